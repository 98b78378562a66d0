// Stand-in for the design library's BottomSheetBehavior: one behavior per sheet view, whose state
// shows the sheet (expanded) or hides it (hidden, or collapsed with a peek height of 0). There is
// no CoordinatorLayout, so the sheet is shown whole rather than slid.
package android.support.design.widget;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final Map<View, BottomSheetBehavior<?>> BEHAVIORS =
            new WeakHashMap<View, BottomSheetBehavior<?>>();

    private final V view;
    private int state = STATE_COLLAPSED;
    private int peekHeight = -1;
    private boolean hideable;

    private BottomSheetBehavior(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<V> behavior = (BottomSheetBehavior<V>) BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior<V>(view);
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (state == STATE_HIDDEN && !hideable) {
            return;
        }
        this.state = state;
        apply();
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        apply();
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    private void apply() {
        boolean shown = state == STATE_EXPANDED || (state == STATE_COLLAPSED && peekHeight != 0);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
