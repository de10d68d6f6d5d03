// Stand-in, shrunk name: the ad SDK (not rebuilt, no network): it has an ad only when a test sets fill.
package j.e.e;

import android.app.Activity;

import j.e.e.c2.d;

public class m0 {
    public static final class c {
        public static final m0 a = new m0();
    }

    public Activity r;
    public final d f = new d();
    public m_2 e_3;
    public Boolean consent;
    public boolean fill;

    public void start(Activity activity) {
        r = activity;
        e_3 = new m_2();
    }
}
