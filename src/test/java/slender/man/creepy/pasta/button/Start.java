/*
 * Not a check but a runnable start command. It launches MainActivity against the apps.url
 * property, or localhost:8000 when that is unset, and waits up to 100 × 50 ms = 5 s for apps. It
 * then draws the window with native graphics and writes it as a PNG into target.
 */
package slender.man.creepy.pasta.button;

import android.graphics.*;
import android.view.View;
import android.widget.LinearLayout;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

// The start command (README), not a test: the app's screen saved as target/screen.png.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends Launch {
    @Test
    public void start() throws Exception {
        MainActivity activity = launch(System.getProperty("apps.url", "http://localhost:8000/"), false).get();
        LinearLayout apps = activity.findViewById(R.id.apps);
        // await's result is ignored, so the screen is saved even when no apps arrive.
        await(() -> apps.getChildCount() > 0);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
