// Stand-in for the support library's RecyclerView: creates and binds one ViewHolder per adapter
// item (no recycling), lays the item views out as a vertical list that scrolls by dragging, and
// draws its ItemDecorations over the children. Smooth scrolls jump straight to their target.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures and stacks every child itself, with or without a LayoutManager; in the library the
 * LayoutManager places the children, and a RecyclerView without one lays out nothing. Here the
 * LayoutManager only routes smooth scrolls to scrollToTarget, which shifts the view's own scroll
 * offset.
 */
public class RecyclerView extends ViewGroup {
    private final List<ItemDecoration> decorations = new ArrayList<ItemDecoration>();
    private final State state = new State();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private SmoothScroller pendingScroller;
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(ItemDecoration decor) {
        decorations.add(decor);
        invalidate();
    }

    public void smoothScrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.smoothScrollToPosition(this, state, position);
        }
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        scrollTo(0, 0);
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = getPaddingTop() + getPaddingBottom();
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, unspecified, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        contentHeight = height;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            y += lp.topMargin;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        contentHeight = y + getPaddingBottom();
        scrollTo(0, getScrollY());
        if (pendingScroller != null) {
            scrollToTargetNow(pendingScroller);
            pendingScroller = null;
        }
    }

    // Scrolls so the scroller's target child shows, at the edge its snap preference asks for;
    // again after the next layout if one is pending.
    void scrollToTarget(SmoothScroller scroller) {
        pendingScroller = isLayoutRequested() ? scroller : null;
        if (isLaidOut()) {
            scrollToTargetNow(scroller);
        }
    }

    private void scrollToTargetNow(SmoothScroller scroller) {
        int position = scroller.getTargetPosition();
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        View child = getChildAt(position);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int top = child.getTop() - lp.topMargin - getScrollY();
        int bottom = child.getBottom() + lp.bottomMargin - getScrollY();
        int boxTop = getPaddingTop();
        int boxBottom = getHeight() - getPaddingBottom();
        int snap = scroller instanceof LinearSmoothScroller
                ? ((LinearSmoothScroller) scroller).getVerticalSnapPreference()
                : LinearSmoothScroller.SNAP_TO_ANY;
        int dy;
        if (snap == LinearSmoothScroller.SNAP_TO_START) {
            dy = top - boxTop;
        } else if (snap == LinearSmoothScroller.SNAP_TO_END) {
            dy = bottom - boxBottom;
        } else {
            // A child reaching past the bottom scrolls at most until its top meets boxTop, so a
            // tall child keeps its top shown: box 0 to 500, child 400 to 1100 gives min(600, 400)
            // = 400, where the library's LinearSmoothScroller scrolls 600.
            dy = top < boxTop ? top - boxTop : bottom > boxBottom ? Math.min(bottom - boxBottom, top - boxTop) : 0;
        }
        scrollBy(0, dy);
    }

    /**
     * Moves the view's own scroll offset, clamped from 0 to contentHeight minus height, and
     * scrollBy and dragging go through it; the library's RecyclerView ignores scrollTo and scrolls
     * by offsetting its children, so its getScrollY stays 0.
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = Math.max(0, contentHeight - getHeight());
        super.scrollTo(0, Math.max(0, Math.min(y, max)));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (lastY - e.getY()));
            lastY = e.getY();
        }
        return true;
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : decorations) {
            decor.onDrawOver(c, this, state);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            onBindViewHolder(holder, position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /**
     * Carries nothing here, unlike the library's State, which reports the item count and the
     * smooth scroll's target position.
     */
    public static class State {
    }

    public abstract static class ItemDecoration {
        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getItemCount() {
            Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
        }

        public void startSmoothScroll(SmoothScroller smoothScroller) {
            smoothScroller.layoutManager = this;
            if (recyclerView != null) {
                recyclerView.scrollToTarget(smoothScroller);
            }
        }
    }

    public abstract static class SmoothScroller {
        LayoutManager layoutManager;
        private int targetPosition = -1;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        public int getTargetPosition() {
            return targetPosition;
        }
    }
}
