// Stand-in for AndroidX's DrawerLayout (not served): gravity children are drawers, shown when opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int edge(int gravity) {
        return gravity == LayoutParams.UNSPECIFIED_GRAVITY ? 0
                : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private int edge(View child) {
        return edge(((LayoutParams) child.getLayoutParams()).gravity);
    }

    private boolean isDrawer(View child) {
        return edge(child) != 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public View d(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) == edge(gravity)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * AndroidX gives LEFT or RIGHT for those gravities; this stub always gives hex.
     */
    public static String i(int gravity) {
        return Integer.toHexString(gravity);
    }

    /**
     * animate is ignored: the drawer appears at once instead of sliding in.
     */
    public void n(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child) && child.isShown() && event.getAction() == MotionEvent.ACTION_DOWN
                    && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                child.setVisibility(GONE);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
