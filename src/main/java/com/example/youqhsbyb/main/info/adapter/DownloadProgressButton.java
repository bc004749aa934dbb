/*
 * A TextView that paints its own pill-shaped background: a gray rounded track at full size and,
 * while state is nonzero, a blue copy of the same shape clipped to the progress share, with the
 * text drawn on top. setProgress and setState both trigger a redraw.
 */
package com.example.youqhsbyb.main.info.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 下载进度按钮：文字后面按进度填充
 */
public class DownloadProgressButton extends TextView {
    // 0 未开始，1 下载中（显示进度）
    private int state;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Values are clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(0xFFE3E3E3);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (state != 0 && progress > 0) {
            // 同样的圆角形状，只画出进度所占的左边部分
            canvas.save();
            // For a 200 px wide button at progress 30 the clip ends at 200 * 30 / 100 = 60 px.
            canvas.clipRect(0, 0, getWidth() * progress / 100f, getHeight());
            paint.setColor(0xFF8CBFFF);
            canvas.drawRoundRect(rect, radius, radius, paint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
