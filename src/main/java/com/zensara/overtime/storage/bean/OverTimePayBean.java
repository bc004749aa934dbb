/*
 * Plain record of one day's overtime or leave entry, with its hours, multiplier and pay kept as
 * strings and the date string as its identity. equals compares only the date strings. compareTo
 * orders records by the pair of numbers DateUtil.strToMMdd extracts. DaoUtil relies on these to
 * replace records and to filter them by attendance cycle.
 */
package com.zensara.overtime.storage.bean;

import android.support.annotation.Nullable;

import com.zensara.overtime.util.DateUtil;

public class OverTimePayBean implements Comparable<OverTimePayBean> {
    // date
    private String date;
    // type
    private int type;

    private String overTimeMulty;
    // pay
    private String overTimePay;
    // hour
    private String overTimeHour;

    public OverTimePayBean(String date, int type, String overTimeMulty, String overTimePay, String overTimeHour) {
        this.date = date;
        this.type = type;
        this.overTimeMulty = overTimeMulty;
        this.overTimePay = overTimePay;
        this.overTimeHour = overTimeHour;
    }

    /**
     * Date-only form, used as a cycle boundary in comparisons.
     */
    public OverTimePayBean(String date) {
        this.date = date;
    }

    public OverTimePayBean() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOverTimePay() {
        return overTimePay;
    }

    public void setOverTimePay(String overTimePay) {
        this.overTimePay = overTimePay;
    }

    public String getOverTimeHour() {
        return overTimeHour;
    }

    public void setOverTimeHour(String overTimeHour) {
        this.overTimeHour = overTimeHour;
    }

    public String getOverTimeMulty() {
        return overTimeMulty;
    }

    public void setOverTimeMulty(String overTimeMulty) {
        this.overTimeMulty = overTimeMulty;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two records with the same date string are equal whatever their type, hours or pay.
        return this.date.equals(((OverTimePayBean) obj).getDate());
    }

    @Override
    public int compareTo(OverTimePayBean o) {
        // Compares the first values, then the second values on a tie. For example, pairs {3,15}
        // and {3,20} give -1, and equal pairs give 0.
        int[] curMMdd = DateUtil.strToMMdd(this.getDate());
        int[] oMMdd = DateUtil.strToMMdd(o.getDate());
        return (curMMdd[0]<oMMdd[0])?-1:(curMMdd[0]==oMMdd[0])?((curMMdd[1]<oMMdd[1])?-1:(curMMdd[1]==oMMdd[1])?0:1):1;
    }
}
