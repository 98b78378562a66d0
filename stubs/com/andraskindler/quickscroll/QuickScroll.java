// Stand-in for Andras Kindler's QuickScroll: a strip beside a ListView; touching or dragging on it
// maps the finger's height to a list position, shows that position's indicator text next to the
// finger and moves the list to the position the Scrollable gives. The indicator is added to the
// strip's parent (a RelativeLayout or FrameLayout, as the real library expects) and placed by x/y.
package com.andraskindler.quickscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

public class QuickScroll extends View {
    private final TextView indicator;
    private final Paint handlePaint = new Paint();
    private ListView list;
    private Scrollable scrollable;
    private float touchY = -1;

    public QuickScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new TextView(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setVisibility(GONE);
        indicator.setLayoutParams(new ViewGroup.LayoutParams(dp(36), dp(36)));
        handlePaint.setColor(0xFF888888);
    }

    // The type and style only choose the real library's look; this stand-in has one.
    public void init(int type, ListView list, Scrollable scrollable, int style) {
        this.list = list;
        this.scrollable = scrollable;
        if (indicator.getParent() == null && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).addView(indicator);
        }
    }

    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        params.width = dp(width);
        params.height = dp(height);
        indicator.setLayoutParams(params);
    }

    public void setTextSize(int unit, float size) {
        indicator.setTextSize(unit, size);
    }

    public void setIndicatorColor(int backgroundResource, int borderColor, int textColor) {
        indicator.setBackgroundResource(backgroundResource);
        indicator.setTextColor(textColor);
        handlePaint.setColor(borderColor);
    }

    // A wrap_content strip is 32dp wide.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dp(32), widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (list == null || list.getAdapter() == null || getHeight() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            indicator.setVisibility(GONE);
            touchY = -1;
            invalidate();
            return true;
        }
        int count = list.getAdapter().getCount();
        if (count == 0) {
            return true;
        }
        touchY = Math.max(0, Math.min(event.getY(), getHeight() - 1));
        int position = (int) (touchY * count / getHeight());
        indicator.setText(scrollable.getIndicatorForPosition(position, 0));
        indicator.setVisibility(VISIBLE);
        ViewGroup.LayoutParams size = indicator.getLayoutParams();
        indicator.setX(getLeft() - size.width - dp(8));
        indicator.setY(getTop() + touchY - size.height / 2f);
        list.setSelection(scrollable.getScrollPosition(position, 0));
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (touchY >= 0) {
            canvas.drawRect(0, touchY - dp(12), getWidth(), touchY + dp(12), handlePaint);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
