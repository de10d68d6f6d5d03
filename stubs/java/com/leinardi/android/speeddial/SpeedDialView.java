// Stand-in for the speed-dial library's view (needs AndroidX, not served): a main button and a row per action.
package com.leinardi.android.speeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;

import java.util.ArrayList;
import java.util.List;

public class SpeedDialView extends LinearLayout {
    public interface OnActionSelectedListener {
        boolean onActionSelected(SpeedDialActionItem item);
    }

    public static final class State {
        public boolean a;
    }

    public final List<SpeedDialActionItem> b = new ArrayList<>();
    public final State a_4 = new State();
    private final Button mainFab;
    private int closedColor;
    private int openedColor;
    private OnActionSelectedListener listener;

    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mainFab = new Button(context);
        mainFab.setText("+");
        mainFab.setOnClickListener(view -> show(!a_4.a));
        addView(mainFab);
    }

    private void show(boolean open) {
        a_4.a = open;
        mainFab.setBackgroundColor(open ? openedColor : closedColor);
        for (int i = 0; i < b.size(); i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }

    public void c() {
        show(false);
    }

    public void setMainFabClosedBackgroundColor(int color) {
        closedColor = color;
        show(a_4.a);
    }

    public void setMainFabOpenedBackgroundColor(int color) {
        openedColor = color;
        show(a_4.a);
    }

    public void setOnActionSelectedListener(OnActionSelectedListener listener) {
        this.listener = listener;
    }

    // Adds the action's row; returning false from the listener closes the menu.
    public void a(SpeedDialActionItem item, int position, boolean animate) {
        TextView label = new TextView(getContext());
        label.setText(item.builder.e);
        label.setTextColor(item.builder.h);
        label.setBackgroundColor(item.builder.i);
        ImageView fab = new ImageView(getContext());
        fab.setImageResource(item.builder.icon);
        fab.setBackgroundColor(item.builder.g);
        LinearLayout row = new LinearLayout(getContext());
        row.setId(item.builder.id);
        row.addView(label);
        row.addView(fab);
        row.setOnClickListener(view -> {
            if (listener == null || !listener.onActionSelected(item)) {
                c();
            }
        });
        // animate is ignored, so rows show or hide at once; each row goes at index position, ahead
        // of the main button added in the constructor, which stays after all rows.
        b.add(position, item);
        addView(row, position);
        show(a_4.a);
    }
}
