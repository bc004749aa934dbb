/*
 * Record-type codes and the attendance-cycle strings that match Dict.ATTEND_CYCLE values.
 */
package com.zensara.overtime.common;

public class Constant {

    /**
     * These are the OPT_TYPE values ConfirmOverTimeDialog receives and stores with setType.
     */
    public static final int OPT_PAY_TYPE_NORMAL = 0;  // 正常工资
    public static final int OPT_PAY_TYPE_OVERTIME = 1;  // 加班工资
    public static final int OPT_PAY_TYPE_LEAVE = 2;  // 请假扣工资

    /**
     * 考勤周期开始结束
     * 1-end：本月1号到月底
     * 15-15：本月15号到下月15号
     */
    public static final String ATTENDANCE_CYCLE_ONE = "1-end";
    /**
     * Runs from the 10th to the 9th of the next month, going by its Dict label.
     */
    public static final String ATTENDANCE_CYCLE_TWO = "10-10";
    public static final String ATTENDANCE_CYCLE_THREE = "15-15";

}
