/*
 * Draws a drawable as a horizontal line beneath each visible child of a recycler view, inset from
 * the left and right edges. The constructor loads the drawable once. onDrawOver runs after the
 * children are drawn, so the lines appear on top of them.
 */
package com.valrovex.pri.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int endOffset;
    private Context context;
    private Drawable mDivider;
    private int startOffset;

    public DividerItemDecoration(Context context, int resId, int startOffset, int endOffset) {
        this.startOffset = startOffset;
        this.context = context;
        this.endOffset = endOffset;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.mDivider = context.getDrawable(resId);
        } else {
            this.mDivider = ContextCompat.getDrawable(context, resId);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Offsets are given in dp and scaled by density. For example, start 16 at density 2 with
        // no padding gives left = 32, and a 720 px wide list with end 16 gives right = 720 - 32 =
        // 688.
        int left = (int) (parent.getPaddingLeft() + this.startOffset * this.context.getResources().getDisplayMetrics().density);
        int right = (int) (parent.getWidth() - parent.getPaddingRight() - this.endOffset * this.context.getResources().getDisplayMetrics().density);
        int childCount = parent.getChildCount();
        // No divider is drawn below the last child
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.mDivider.getIntrinsicHeight();
            this.mDivider.setBounds(left, top, right, bottom);
            this.mDivider.draw(c);
        }
    }
}
