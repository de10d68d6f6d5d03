package app.animation.coroutines;

import android.content.Context;
import android.content.SharedPreferences;

import slender.man.creepy.pasta.button.MainActivity;

// The data the app keeps between runs: the user's consent to personalised ads.
public final class AppData {
    private final SharedPreferences preferences;

    public AppData(MainActivity activity) {
        preferences = activity.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public boolean getConsent() {
        return preferences.getBoolean("consent", false);
    }

    public void setConsent(boolean consent) {
        preferences.edit().putBoolean("consent", consent).apply();
    }
}
