// Stand-in for android-gif-drawable's GifDrawable (native decoder): shows the first frame.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

/**
 * Draws one still bitmap, unlike the library's animated GIF; seekTo does nothing.
 */
public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifDrawable(Resources resources, int id) {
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
