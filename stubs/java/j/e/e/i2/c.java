// Stand-in, shrunk name: the ad SDK's context provider and its lifecycle listeners.
package j.e.e.i2;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class c {
    public interface a {
        void onResume(Activity activity);

        void onPause(Activity activity);
    }

    private static final c INSTANCE = new c();
    public Activity a;
    public final Map<String, a> b = new HashMap<>();

    public static c b() {
        return INSTANCE;
    }
}
