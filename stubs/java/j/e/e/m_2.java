// Stand-in, shrunk name: the ad SDK's manager, with one interstitial that closes once shown.
package j.e.e;

public class m_2 {
    public Boolean k;
    private boolean loaded;

    public void load() {
        loaded = m0.c.a.fill;
    }

    public boolean isReady() {
        return loaded;
    }

    public void show(Runnable onClosed) {
        loaded = false;
        onClosed.run();
    }
}
