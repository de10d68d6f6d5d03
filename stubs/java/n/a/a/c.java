// Stand-in, shrunk name: android-gif-drawable's GifDrawable (native decoder): shows the first frame.
package n.a.a;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class c extends BitmapDrawable implements Animatable {
    private boolean running;

    public c(Resources resources, int id) {
        super(resources, BitmapFactory.decodeResource(resources, id));
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void seekTo(int milliseconds) {
    }
}
