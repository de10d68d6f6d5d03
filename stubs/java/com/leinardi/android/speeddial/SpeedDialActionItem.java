// Stand-in for the speed-dial library's action item and builder b (needs AndroidX, not served).
package com.leinardi.android.speeddial;

public class SpeedDialActionItem {
    public final b builder;

    public SpeedDialActionItem(b builder, Object unused) {
        this.builder = builder;
    }

    public static class b {
        public final int id;
        public final int icon;
        public String e;
        public int g;
        public int h;
        public int i;
        public int k;

        public b(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }
    }
}
