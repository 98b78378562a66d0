// Stand-in for the support library's LinearLayoutManager: the vertical list of RecyclerView's
// stand-in; smooth scrolls go through a LinearSmoothScroller.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    // Only the vertical orientation is laid out; the orientation sets the scroll vector's axis.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return null;
        }
        // Child index equals adapter position here, since this stub's RecyclerView adds one child
        // per item.
        int first = 0;
        while (first < recyclerView.getChildCount() - 1
                && recyclerView.getChildAt(first).getBottom() <= recyclerView.getScrollY()) {
            first++;
        }
        int direction = (targetPosition < first) != reverseLayout ? -1 : 1;
        return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }
}
