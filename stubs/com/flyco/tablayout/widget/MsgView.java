/*
 * Stand-in for FlycoTabLayout's MsgView, written for this project.
 * A TextView drawn on a rounded rectangle whose fill, stroke colour and stroke width can be changed.
 *
 * XML attributes (res-auto namespace): mv_backgroundColor, mv_strokeColor (colours),
 * mv_strokeWidth, mv_cornerRadius (dimensions; a plain number means dp).
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class MsgView extends TextView {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private int fillColor;
    private int strokeColor;
    /** Stroke width in pixels. */
    private int strokeWidthPx;
    /** Corner radius in pixels. */
    private float cornerRadiusPx;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without mv_backgroundColor, a plain android:background colour is kept as the fill.
        int defaultFill = Color.TRANSPARENT;
        Drawable oldBackground = getBackground();
        if (oldBackground instanceof ColorDrawable) {
            defaultFill = ((ColorDrawable) oldBackground).getColor();
        }

        // The library's mv_isRadiusHalfHeight and mv_isWidthHeightEqual attributes are ignored in
        // this stub, so the corners always keep the mv_cornerRadius value, however tall the view
        // is.
        fillColor = readColor(attrs, "mv_backgroundColor", defaultFill);
        strokeColor = readColor(attrs, "mv_strokeColor", Color.TRANSPARENT);
        strokeWidthPx = Math.round(readDimension(attrs, "mv_strokeWidth", 0));
        cornerRadiusPx = readDimension(attrs, "mv_cornerRadius", 0);
        updateBackground();
    }

    /**
     * Sets the fill colour of the rounded background (not a flat colour).
     */
    @Override
    public void setBackgroundColor(int color) {
        fillColor = color;
        updateBackground();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        updateBackground();
    }

    /**
     * Sets the stroke width in dp.
     */
    public void setStrokeWidth(int strokeWidth) {
        strokeWidthPx = Math.round(strokeWidth * getResources().getDisplayMetrics().density);
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(cornerRadiusPx);
        drawable.setStroke(strokeWidthPx, strokeColor);
        setBackground(drawable);
    }

    /**
     * Reads a colour given as a "#RRGGBB"/"#AARRGGBB" literal or as a @color reference.
     */
    private int readColor(AttributeSet attrs, String name, int defaultColor) {
        if (attrs == null) {
            return defaultColor;
        }
        int resId = attrs.getAttributeResourceValue(NS, name, 0);
        if (resId != 0) {
            return ContextCompat.getColor(getContext(), resId);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return defaultColor;
        }
        try {
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * Reads a dimension and returns it in pixels. A plain number means dp; "dp", "dip", "sp" and
     * "px" suffixes and @dimen references are also accepted.
     */
    private float readDimension(AttributeSet attrs, String name, float defaultPx) {
        if (attrs == null) {
            return defaultPx;
        }
        int resId = attrs.getAttributeResourceValue(NS, name, 0);
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return defaultPx;
        }
        value = value.trim();
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        if (value.endsWith("dip")) {
            value = value.substring(0, value.length() - 3);
        } else if (value.endsWith("dp")) {
            value = value.substring(0, value.length() - 2);
        } else if (value.endsWith("sp")) {
            value = value.substring(0, value.length() - 2);
            unit = TypedValue.COMPLEX_UNIT_SP;
        } else if (value.endsWith("px")) {
            value = value.substring(0, value.length() - 2);
            unit = TypedValue.COMPLEX_UNIT_PX;
        }
        try {
            return TypedValue.applyDimension(unit, Float.parseFloat(value),
                    getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return defaultPx;
        }
    }
}
