/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout, written for this project.
 * A scrollable row of text tabs for a ViewPager, with an indicator line under the selected tab
 * that follows the paging.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * These colours are fixed in this stub; the library's tl_ XML attributes, such as its
     * indicator and text colours, are not read.
     */
    private static final int BAR_COLOR = 0xFF2E7CF6;
    private static final int UNSELECTED_TEXT = 0xFF333333;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorHeight;

    private ViewPager viewPager;
    /** Page the pager is scrolled to, and how far (0..1) it is towards the next page. */
    private int scrollPosition;
    private float scrollOffset;
    private boolean indicatorWidthEqualTitle;

    private final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    scrollPosition = position;
                    scrollOffset = positionOffset;
                    invalidate();
                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);

        indicatorHeight = dp(2);
        indicatorPaint.setColor(BAR_COLOR);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page of the pager's adapter and follows the pager from now on.
     * The pager must already have its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter is null");
        }
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);

        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        selectTab(viewPager.getCurrentItem());
        jumpIndicatorTo(viewPager.getCurrentItem());
    }

    /**
     * Selects the tab and shows its page.
     */
    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab, false);
        }
        selectTab(currentTab);
        jumpIndicatorTo(currentTab);
    }

    /**
     * true: the indicator is as wide as the tab's title text; false: as wide as the whole tab.
     */
    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        this.indicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setSingleLine(true);
        tab.setPadding(dp(16), dp(10), dp(16), dp(10));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        // Equal weights: the tabs share the width when they fit, and scroll when they do not.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        tabsContainer.addView(tab, params);
    }

    /**
     * Moves the indicator straight to the tab, without waiting for paging events.
     */
    private void jumpIndicatorTo(int position) {
        scrollPosition = position;
        scrollOffset = 0f;
        invalidate();
    }

    /**
     * Marks the tab as selected; the indicator follows the pager's scroll events.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? BAR_COLOR : UNSELECTED_TEXT);
        }
        scrollToTab(position);
        invalidate();
    }

    /**
     * Scrolls so the tab is centred when possible.
     */
    private void scrollToTab(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int target = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null || isInEditMode()) {
            return;
        }
        float left = indicatorLeft(scrollPosition);
        float right = indicatorRight(scrollPosition);
        // While paging, slide the indicator towards the next tab.
        if (scrollOffset > 0f && scrollPosition + 1 < tabsContainer.getChildCount()) {
            left = left + (indicatorLeft(scrollPosition + 1) - left) * scrollOffset;
            right = right + (indicatorRight(scrollPosition + 1) - right) * scrollOffset;
        }
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, bottom - indicatorHeight, right, bottom, indicatorPaint);
    }

    private float indicatorLeft(int position) {
        View tab = tabsContainer.getChildAt(position);
        float left = tabsContainer.getLeft() + tab.getLeft();
        return left + (tab.getWidth() - indicatorWidth(position)) / 2f;
    }

    private float indicatorRight(int position) {
        return indicatorLeft(position) + indicatorWidth(position);
    }

    private float indicatorWidth(int position) {
        TextView tab = (TextView) tabsContainer.getChildAt(position);
        if (indicatorWidthEqualTitle) {
            float textWidth = tab.getPaint().measureText(tab.getText().toString());
            return Math.min(textWidth, tab.getWidth());
        }
        return tab.getWidth();
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
