/*
 * Two immutable side-line specs, top and bottom, each with an on flag, color, width and start and
 * end padding; the constructors have package access, so only code in this package, such as
 * DividerBuilder, creates them.
 */
package com.zensara.overtime.view.divide;

/**
 * The lines drawn above and below one list row; sizes in dp.
 */
public class Divider {

    static class SideLine {
        final boolean has;
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(boolean has, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.has = has;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    final SideLine topSideLine;
    final SideLine bottomSideLine;

    Divider(SideLine topSideLine, SideLine bottomSideLine) {
        this.topSideLine = topSideLine;
        this.bottomSideLine = bottomSideLine;
    }
}
