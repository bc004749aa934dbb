/*
 * Stand-in for FlycoTabLayout's SegmentTabLayout, written for this project.
 * A row of equally wide text tabs inside a thin border. The selected tab is filled with the bar
 * colour and has white text; the other tabs are white with dark text.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {

    /**
     * These colours are fixed in this stub; the library's tl_ XML attributes for bar, indicator
     * and text colours are not read.
     */
    private static final int BAR_COLOR = 0xFF2E7CF6;
    private static final int UNSELECTED_FILL = 0xFFFFFFFF;
    private static final int UNSELECTED_TEXT = 0xFF333333;
    private static final int SELECTED_TEXT = Color.WHITE;

    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);

        // A thin border around all tabs in the bar colour.
        int border = dp(1);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(UNSELECTED_FILL);
        frame.setStroke(border, BAR_COLOR);
        setBackground(frame);
        setPadding(border, border, border, border);
    }

    /**
     * Replaces the tabs with one tab per title.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine(true);
            tab.setPadding(dp(8), dp(6), dp(8), dp(6));
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            addView(tab, params);

            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(position);
                }
            });
        }
        updateTabStyles();
    }

    /**
     * Selects a tab without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClicked(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        // Select first, so the listener may call setCurrentTab to move the selection back.
        setCurrentTab(position);
        if (listener != null) {
            listener.onTabSelect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setBackgroundColor(selected ? BAR_COLOR : UNSELECTED_FILL);
            tab.setTextColor(selected ? SELECTED_TEXT : UNSELECTED_TEXT);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
