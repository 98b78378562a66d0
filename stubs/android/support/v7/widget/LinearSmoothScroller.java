// Stand-in for the support library's LinearSmoothScroller: carries the target and the snap
// preference that RecyclerView's stand-in uses to place the target child.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    // Direction from the first shown item to the target: (0, -1) up, (0, 1) down.
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).computeScrollVectorForPosition(targetPosition) : null;
    }

    /**
     * Fixed at SNAP_TO_ANY; the real one snaps by the scroll direction.
     */
    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }
}
