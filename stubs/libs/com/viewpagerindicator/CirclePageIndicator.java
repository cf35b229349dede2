/*
 * Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator:library), which the
 * registry serves only as an apklib built on the old support ViewPager. Only the members the app
 * calls. It draws one circle per page of the AndroidX ViewPager it is given, centred, with the
 * current page filled; the fill follows the pager while it scrolls. Colours and sizes are the
 * library's defaults (white fill, light grey outline, radius 3dp).
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * There is no touch handling, so tapping beside the circles does nothing; in the real indicator,
 * such taps move the pager to the previous or next page.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    private ViewPager viewPager;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The indicator's XML attributes and style are not read, so colours, radius and stroke always
     * keep these values. The real indicator takes them from its styleable attributes.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(0x00000000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFFDDDDDD);
        strokePaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius + 1);
        int height = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1 + strokePaint.getStrokeWidth());
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float step = 3 * radius;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float startX = getPaddingLeft() + (width - (count - 1) * step) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * step;
            canvas.drawCircle(cx, cy, radius, pagePaint);
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
        canvas.drawCircle(startX + (currentPage + pageOffset) * step, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
