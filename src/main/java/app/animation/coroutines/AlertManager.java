/*
 * Builds the activity's two alerts: OK on the ad alert asks AdsManager to show the ad, and either
 * answer to the consent dialog goes through keepConsent.
 */
package app.animation.coroutines;

import android.app.AlertDialog;

import j.e.e.m0;

import slender.man.creepy.pasta.button.*;

// The activity's alerts: the one before an ad and the consent dialog.
public final class AlertManager {
    public final MainActivity context;
    private final AppData data;

    public AlertManager(MainActivity context, AppData data) {
        this.context = context;
        this.data = data;
    }

    public void showAdAlert() {
        new AlertDialog.Builder(context).setMessage(R.string.ad_alert)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context.adsManager.showAd()).show();
    }

    public void showConsentDialog() {
        new AlertDialog.Builder(context).setMessage(R.string.consent_question)
                .setPositiveButton(R.string.accept, (dialog, which) -> keepConsent(true))
                .setNegativeButton(R.string.decline, (dialog, which) -> keepConsent(false)).show();
    }

    /**
     * The answer is saved in AppData for later starts and set on the ad SDK at once, so the
     * running session does not wait for the next AdsManager to read it.
     */
    private void keepConsent(boolean consent) {
        data.setConsent(consent);
        m0.c.a.consent = consent;
    }
}
