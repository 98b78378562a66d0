// Stand-in for Merhold's ExtensiblePageIndicator: draws one dot per page of a ViewPager, the
// current page's dot stretched into a bar, and follows the pager's page changes.
package com.merhold.extensiblepageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dot radius (4dp) and colors are fixed, and with onPageScrolled empty the wide dot only jumps
 * when a page is selected, unlike the library, whose indicator stretches toward the next dot as
 * the page is dragged.
 */
public class ExtensiblePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int count;
    private int current;

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void initViewPager(ViewPager viewPager) {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        requestLayout();
        invalidate();
    }

    // Dots of diameter 2r with gaps of 2r; the current one is 4r wide.
    private float contentWidth() {
        return count * 4 * radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize((int) contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - contentWidth()) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float width = i == current ? 4 * radius : 2 * radius;
            paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawRoundRect(x, cy - radius, x + width, cy + radius, radius, radius, paint);
            x += width + 2 * radius;
        }
    }
}
