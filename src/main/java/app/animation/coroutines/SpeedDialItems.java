package app.animation.coroutines;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The speed-dial menu's items, and the dp to pixel conversion its dialogs use.
public final class SpeedDialItems {
    public static final class MenuItem {
        public final String label;
        public final int iconRes;
        public final int fabId;
        // When true and an ad is ready, the ad is shown before the action runs.
        public final boolean adFirst;
        public final Function0<Unit> action;

        public MenuItem(String label, int iconRes, int fabId, boolean adFirst, Function0<Unit> action) {
            this.label = label;
            this.iconRes = iconRes;
            this.fabId = fabId;
            this.adFirst = adFirst;
            this.action = action;
        }
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
