// Stand-in for the design library's Snackbar: a SnackbarLayout holding the message TextView
// (id snackbar_text, looked up in the app's ids) that show() adds at the bottom of the screen's
// content frame and takes away again after the duration.
package android.support.design.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        view = new SnackbarLayout(context);
        TextView message = new TextView(context);
        int id = context.getResources().getIdentifier("snackbar_text", "id", context.getPackageName());
        if (id != 0) {
            message.setId(id);
        }
        message.setText(text);
        message.setTextColor(0xFFFFFFFF);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.addView(message);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(findSuitableParent(view), text, duration);
    }

    // The screen's content frame if the view is inside one, else the outermost ViewGroup above it.
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout && v.getId() == android.R.id.content) {
                return (ViewGroup) v;
            }
            // Unlike the library, which checks for a CoordinatorLayout first and only keeps
            // FrameLayouts as a fallback, any ViewGroup can be the fallback here, and null comes
            // back instead of an IllegalArgumentException.
            if (v instanceof ViewGroup) {
                fallback = (ViewGroup) v;
            }
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (parent instanceof FrameLayout) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else {
            parent.addView(view);
        }
        // Any duration other than LENGTH_LONG is removed after 1500 ms, and snackbars shown
        // together stack; the library shows one at a time.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(view);
            }
        }, duration == LENGTH_LONG ? 2750 : 1500);
    }

    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context) {
            super(context);
            float dp = context.getResources().getDisplayMetrics().density;
            setPadding((int) (24 * dp), (int) (14 * dp), (int) (24 * dp), (int) (14 * dp));
            setBackgroundColor(0xFF323232);
        }
    }
}
