/*
 * A custom date bar shows one date with its weekday between a left and a right arrow, and each
 * arrow click steps the date back or forward one day. setDate installs the starting date and
 * refreshes the labels. Each click moves the stored date, rewrites the labels, tells the
 * registered ICheckDateListener, and then recomputes which arrows stay enabled. An arrow's
 * selected state doubles as its clickable state, so a disabled arrow both looks different and
 * ignores taps.
 */
package com.zensara.overtime.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensara.overtime.R;
import com.zensara.overtime.listener.ICheckDateListener;
import com.zensara.overtime.util.DateUtil;

import java.util.Date;

public class DateSwitchView extends LinearLayout implements View.OnClickListener {

    private ImageView iv_left;
    private ImageView iv_right;

    private TextView tv_date;
    private TextView tv_week;

    /**
     * Null until setDate is called; arrow clicks assume it is set, because onClick hands it to
     * DateUtil without a null check.
     */
    private Date date;
    private ICheckDateListener checkDateListener;

    public void setCheckDateListener(ICheckDateListener checkDateListener) {
        this.checkDateListener = checkDateListener;
    }

    public DateSwitchView(Context context) {
        super(context);
        initView(context);
    }

    public DateSwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DateSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // so findViewById on the returned root finds them.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_date_switch, this, true);
        iv_left = rootView.findViewById(R.id.iv_left);
        iv_right = rootView.findViewById(R.id.iv_right);
        tv_date = rootView.findViewById(R.id.tv_date);
        tv_week = rootView.findViewById(R.id.tv_week);
        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);
    }

    public void setDate(Date date) {
        this.date = date;
        initSet();
    }

    public Date getDate() {
        return date;
    }

    private void initSet() {

        // A null date leaves the previous labels and arrow states untouched.
        if (date != null) {

            String curDate = DateUtil.getStrByDate(date);
            String week = DateUtil.dateToWeek(date);

            tv_date.setText(curDate);
            tv_week.setText(week);

            setLeftBtnStatus();
            setRightBtnStatus();
        }
    }

    private void setLeftBtnStatus() {

        // Backward stepping stops on the first day of the attendance cycle, as judged by
        // DateUtil.isFirstDayAttendaceCycle.
        iv_left.setSelected(!DateUtil.isFirstDayAttendaceCycle(date));
        iv_left.setClickable(iv_left.isSelected());
    }

    private void setRightBtnStatus() {

        // Forward stepping is allowed only while DateUtil.compare of the current time against the
        // shown date is positive.
        iv_right.setSelected(DateUtil.compare(new Date(), date) > 0);
        iv_right.setClickable(iv_right.isSelected());
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_left) {

            date = DateUtil.getYesterdayDate(date);
            notify(date);

            if (checkDateListener != null) {
                checkDateListener.onCheckDate(date);
            }

            // Arrow states are recomputed after the move, so an arrow that has reached a boundary
            // is disabled before the next tap.
            setLeftBtnStatus();
            setRightBtnStatus();

        } else if (v.getId() == R.id.iv_right) {

            date = DateUtil.getTomorrowDate(date);
            notify(date);

            if (checkDateListener != null) {
                checkDateListener.onCheckDate(date);
            }

            setLeftBtnStatus();
            setRightBtnStatus();
        }
    }

    /**
     * After a click, the labels come from getFormatStrByDate, with index 0 as the date text and
     * index 1 as the weekday. This is a different DateUtil path from the one setDate uses.
     */
    private void notify(Date date) {
        String[] strs = DateUtil.getFormatStrByDate(date);
        tv_date.setText(strs[0]);
        tv_week.setText(strs[1]);
    }
}
