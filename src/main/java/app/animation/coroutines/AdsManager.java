package app.animation.coroutines;

import j.e.e.m0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import slender.man.creepy.pasta.button.MainActivity;

// Starts the ad SDK for the activity with the kept consent, and loads and shows its interstitial.
public final class AdsManager {
    public final MainActivity activity;

    public AdsManager(MainActivity activity) {
        this.activity = activity;
        final m0 sdk = m0.c.a;
        sdk.start(activity);
        sdk.consent = activity.data.getConsent();
        sdk.e_3.load();
    }

    public boolean isAdReady() {
        return m0.c.a.e_3.isReady();
    }

    // Once the ad closes, the feature that waited for it runs once, and the next ad loads.
    public void showAd() {
        m0.c.a.e_3.show(() -> {
            final Function0<Unit> feature = activity.featureFunction;
            activity.featureFunction = null;
            if (feature != null) {
                feature.invoke();
            }
            m0.c.a.e_3.load();
        });
    }
}
