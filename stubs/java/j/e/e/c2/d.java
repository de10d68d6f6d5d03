// Stand-in, shrunk name: the ad SDK's logger, handing on to android.util.Log.
package j.e.e.c2;

import android.util.Log;

public class d {
    public enum a { API }

    public void a(a tag, String message, int level) {
        Log.d(tag.name(), message);
    }

    public void b(a tag, String message, Throwable thrown) {
        Log.e(tag.name(), message, thrown);
    }
}
