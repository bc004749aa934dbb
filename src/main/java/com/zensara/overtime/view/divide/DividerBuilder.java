/*
 * Starts both sides off, transparent and zero-sized, lets each setter replace one side whole, and
 * returns itself so calls chain before create.
 */
package com.zensara.overtime.view.divide;

import android.graphics.Color;

/**
 * Builds a Divider; a side that is not set draws no line.
 */
public class DividerBuilder {

    private Divider.SideLine topSideLine = new Divider.SideLine(false, Color.TRANSPARENT, 0, 0, 0);
    private Divider.SideLine bottomSideLine = new Divider.SideLine(false, Color.TRANSPARENT, 0, 0, 0);

    public DividerBuilder setTopSideLine(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        // A later call for the same side replaces the earlier one entirely.
        topSideLine = new Divider.SideLine(has, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setBottomSideLine(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottomSideLine = new Divider.SideLine(has, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Divider create() {
        // The Divider keeps these same SideLine objects; since they are immutable, create may be
        // called more than once.
        return new Divider(topSideLine, bottomSideLine);
    }
}
