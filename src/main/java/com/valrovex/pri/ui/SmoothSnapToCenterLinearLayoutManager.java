/*
 * Linear layout manager whose smooth scroll moves the target item to the start of the visible
 * area. Each call builds a new smooth scroller that uses this manager's scroll direction, then
 * starts it.
 */
package com.valrovex.pri.ui;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public class SmoothSnapToCenterLinearLayoutManager extends LinearLayoutManager {
    public SmoothSnapToCenterLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothSnapToCenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // Positions at or past the item count are logged and ignored instead of scrolled to. For
        // example, with 5 items, position 5 returns here.
        if (position >= getItemCount()) {
            Log.e("ERROR When Scrolling", "Cannot scroll to " + position + ", item count " + getItemCount());
            return;
        }
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return SmoothSnapToCenterLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target's top with the list's top when scrolling vertically.
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
