/*
 * Reserves space above and below each RecyclerView row and paints coloured bars into that space,
 * both sized from the Divider the subclass returns for the row's adapter position. getItemOffsets
 * and onDraw ask getDivider about the same position and both size lines through lineWidth, so each
 * drawn bar fills exactly the gap that was reserved for it. A null Divider leaves the row with no
 * gap and no bar.
 */
package com.zensara.overtime.view.divide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zensara.overtime.util.DensityUtil;

/**
 * Draws the lines that getDivider gives for each row position.
 */
public abstract class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    /**
     * One Paint is reused for every bar; its colour is set again before each draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Called once per row when offsets are measured and again for each visible child on every
     * draw; returning null skips the row.
     */
    public abstract Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Divider divider = getDivider(parent.getChildAdapterPosition(view));
        if (divider == null) {
            return;
        }
        outRect.set(0, lineWidth(divider.topSideLine), 0, lineWidth(divider.bottomSideLine));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Divider divider = getDivider(parent.getChildAdapterPosition(child));
            if (divider == null) {
                continue;
            }
            // The top bar starts one line width above the child so it lands inside the top offset;
            // a 2 px line on a child whose top is 100 is drawn from 98 to 100.
            int top = child.getTop() - lineWidth(divider.topSideLine);
            drawLine(c, child, divider.topSideLine, top);
            drawLine(c, child, divider.bottomSideLine, child.getBottom());
        }
    }

    private void drawLine(Canvas c, View child, Divider.SideLine line, int top) {
        int width = lineWidth(line);
        if (width == 0) {
            return;
        }
        paint.setColor(line.color);
        c.drawRect(child.getLeft() + DensityUtil.dp2px(context, line.startPaddingDp), top,
                child.getRight() - DensityUtil.dp2px(context, line.endPaddingDp), top + width, paint);
    }

    /**
     * A line whose has flag is false takes no space; otherwise the dp width is converted to pixels
     * and kept at one pixel at least, so a thin width that converts to 0 still shows.
     */
    private int lineWidth(Divider.SideLine line) {
        return line.has ? Math.max(1, DensityUtil.dp2px(context, line.widthDp)) : 0;
    }
}
