/*
 * Stand-in for the SuperTextView library's SuperTextView, written for this project.
 * A clickable row with a left, a centre and a right text; each of them can have a smaller
 * "top" text shown above it.
 *
 * XML attributes (res-auto namespace): sLeftTextString, sCenterTextString, sRightTextString
 * (strings or @string references) for the three main texts.
 */
package com.allen.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private static final int MAIN_TEXT_COLOR = 0xFF333333;
    private static final int TOP_TEXT_COLOR = 0xFF666666;

    private TextView leftTopText;
    private TextView leftText;
    private TextView centerTopText;
    private TextView centerText;
    private TextView rightTopText;
    private TextView rightText;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setMinimumHeight(dp(48));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), getPaddingTop(), dp(15), getPaddingBottom());
        }

        LinearLayout leftGroup = createGroup(Gravity.START);
        leftTopText = createText(leftGroup, 13, TOP_TEXT_COLOR, Gravity.START);
        leftText = createText(leftGroup, 15, MAIN_TEXT_COLOR, Gravity.START);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftGroup, leftParams);

        LinearLayout centerGroup = createGroup(Gravity.CENTER_HORIZONTAL);
        centerTopText = createText(centerGroup, 13, TOP_TEXT_COLOR, Gravity.CENTER_HORIZONTAL);
        centerText = createText(centerGroup, 15, MAIN_TEXT_COLOR, Gravity.CENTER_HORIZONTAL);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerGroup, centerParams);

        LinearLayout rightGroup = createGroup(Gravity.END);
        rightTopText = createText(rightGroup, 13, TOP_TEXT_COLOR, Gravity.END);
        rightText = createText(rightGroup, 15, MAIN_TEXT_COLOR, Gravity.END);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightGroup, rightParams);

        // This stub reads only the three main text attributes; the SuperTextView library also
        // reads attributes for the top texts, text colours and sizes, icons and dividers, which
        // this stub ignores, so its colours and sizes are always the fixed values set above.
        setText(leftText, readString(attrs, "sLeftTextString"));
        setText(centerText, readString(attrs, "sCenterTextString"));
        setText(rightText, readString(attrs, "sRightTextString"));
    }

    public SuperTextView setRightString(String string) {
        setText(rightText, string);
        return this;
    }

    public SuperTextView setLeftTopString(String string) {
        setText(leftTopText, string);
        return this;
    }

    public SuperTextView setCenterTopString(String string) {
        setText(centerTopText, string);
        return this;
    }

    public SuperTextView setRightTopString(String string) {
        setText(rightTopText, string);
        return this;
    }

    /**
     * Shows the text, or hides the view when the text is empty so the rest stays centred.
     */
    private void setText(TextView textView, CharSequence text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private LinearLayout createGroup(int gravity) {
        LinearLayout group = new LinearLayout(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        group.setGravity(gravity);
        return group;
    }

    private TextView createText(LinearLayout group, int sizeSp, int color, int gravity) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        textView.setGravity(gravity);
        textView.setSingleLine(true);
        textView.setVisibility(View.GONE);
        group.addView(textView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Reads a string given literally or as a @string reference.
     */
    private String readString(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int resId = attrs.getAttributeResourceValue(NS, name, 0);
        if (resId != 0) {
            return getContext().getString(resId);
        }
        return attrs.getAttributeValue(NS, name);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
