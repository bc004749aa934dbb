package com.zensara.overtime.bean;

/**
 * One day of the week: its name as DateUtil.dateToWeek writes it, its index (1 = Monday .. 7 =
 * Sunday, as DateUtil.getCurDayOfWeek) and whether it is a work day.
 */
public class WorkDayBean extends BaseBean {
    private String name;
    private int index;
    private boolean workDay;

    public WorkDayBean(String name, int index, boolean workDay) {
        this.name = name;
        this.index = index;
        this.workDay = workDay;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public boolean isWorkDay() {
        return workDay;
    }

    /**
     * Only the work-day flag can change; the name and index stay as built.
     */
    public void setWorkDay(boolean workDay) {
        this.workDay = workDay;
    }
}
