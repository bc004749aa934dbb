/*
 * Holds one hour amount as a BigDecimal plus a checked flag, the pair OverTimeHourAdapter reads to
 * label and highlight each chip.
 */
package com.zensara.overtime.bean;

import java.math.BigDecimal;

public class HourBean extends BaseBean {
    private boolean isCheck;
    private BigDecimal hour;

    /**
     * Leaves hour null and isCheck false.
     */
    public HourBean() {
    }

    public HourBean(boolean isCheck, BigDecimal hour) {
        this.isCheck = isCheck;
        this.hour = hour;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public BigDecimal getHour() {
        return hour;
    }

    public void setHour(BigDecimal hour) {
        this.hour = hour;
    }
}
