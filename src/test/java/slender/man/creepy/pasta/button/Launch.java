package slender.man.creepy.pasta.button;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// Starts MainActivity as the host does: the sound's length known to the media player, the backend on this machine.
@RunWith(RobolectricTestRunner.class)
public abstract class Launch {
    static final String NO_BACKEND = "http://127.0.0.1:9/";

    static ActivityController<MainActivity> launch(String appsUrl, boolean adFill) {
        System.setProperty("apps.url", appsUrl);
        j.e.e.m0.c.a.fill = adFill;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://slender.man.creepy.pasta.button/"
                + R.raw.effect), new ShadowMediaPlayer.MediaInfo(2000, 0));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    static MainActivity launch() {
        return launch(NO_BACKEND, false).get();
    }

    static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void idle(int milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    // Runs the main looper until the condition holds, for work posted from other threads.
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        return condition.getAsBoolean();
    }
}
