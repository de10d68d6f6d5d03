package app.animation.coroutines;

import com.leinardi.android.speeddial.*;

import slender.man.creepy.pasta.button.MainActivity;

// Runs the chosen speed-dial item's action; a flagged item goes through the ad first when one is ready.
public final class ActionSelectedListener implements SpeedDialView.OnActionSelectedListener {
    private final MainActivity activity;

    public ActionSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onActionSelected(SpeedDialActionItem item) {
        for (SpeedDialItems.MenuItem menuItem : activity.menuItems) {
            if (menuItem.fabId != item.builder.id) {
                continue;
            }
            if (menuItem.adFirst && activity.adsManager.isAdReady()) {
                // AdsManager runs featureFunction once the ad closes.
                activity.featureFunction = menuItem.action;
                activity.alertManager.showAdAlert();
            } else {
                menuItem.action.invoke();
            }
        }
        return false;
    }
}
