/*
 * Turns the stored wage settings and the current attendance cycle's overtime and leave records
 * into money and hour totals, carried as decimal strings. Rates and the hourly wage are read
 * through SPUtils under keys such as hour_wage. Records come from
 * DaoUtil.loadAllByAttendanceCycle, and each aggregate loops over them, keeping only entries whose
 * type matches the overtime or leave constant. The aggregates add and multiply through the string
 * helpers, which round to two places half-up after every step. calCurWorkHours joins
 * calCurWorkDays, which depends on the cycle start day held in DateUtil, with the rate-weighted
 * overtime and leave hours.
 */
package com.zensara.overtime.util;

import android.content.Context;

import com.zensara.overtime.common.Constant;
import com.zensara.overtime.storage.bean.DaoUtil;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.storage.bean.WorkDayHelper;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds no state; each call reads preferences or the DAO again, so results follow whatever
 * settings and records are saved at that moment.
 */
public class CalculatorUtil {
    /**
     * 计算时薪 = 月工资 ÷（月计薪天数 × 8）
     * 默认月总天数：21.75（(365-52*2)天/12月=21.75天）。周末2【(365-52*2)是除去周六日的天数】
     *
     * @param basePay 基本月工资
     * @return 时薪
     */
    public static String calDefHourPay(String basePay) {
        // basePay must be a plain decimal string; null or non-numeric text makes the BigDecimal
        // constructor throw.
        BigDecimal basePayDecimal = new BigDecimal(basePay);
        // 21.75 is exact in binary, so the double constructor yields exactly 21.75, and times 8
        // gives 174 hours per month.
        BigDecimal curMonthWorkDays = new BigDecimal(21.75);
        BigDecimal workHours = new BigDecimal(8); // 每日工时的8个小时
        BigDecimal hours = curMonthWorkDays.multiply(workHours);
        // Example: a base pay of 5000 divided by 174 is 28.7356…, which rounds half-up to 28.74.
        BigDecimal hourPay = basePayDecimal.divide(hours, 2, BigDecimal.ROUND_HALF_UP);
        return hourPay.toPlainString();
    }

    /**
     * 计算平时加班时薪 = 时薪 * 平时加班倍率
     *
     * @return 平时时薪
     */
    public static String calNormalHourPay(Context context) {
        // Both stored values must parse as decimals; a missing or malformed preference makes the
        // constructor throw.
        BigDecimal hourPay = new BigDecimal(SPUtils.getString(context, "hour_wage"));
        BigDecimal normalMulty = new BigDecimal(SPUtils.getString(context, "normal_work_multy"));
        // Example: an hourly wage of 28.74 at a rate of 1.5 gives 43.11.
        return hourPay.multiply(normalMulty).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 计算周末加班时薪 = 时薪*周末加班倍率
     *
     * @return 周末时薪
     */
    public static String calWeekendHourPay(Context context) {
        BigDecimal hourPay = new BigDecimal(SPUtils.getString(context, "hour_wage"));
        BigDecimal weekMulty = new BigDecimal(SPUtils.getString(context, "weekend_work_multy"));
        // Same wage as the weekday rate method; only the multiplier key differs.
        return hourPay.multiply(weekMulty).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 计算假日加班时薪 = 时薪*假日加班倍率
     *
     * @return 假日时薪
     */
    public static String calHospitalHourPay(Context context) {
        BigDecimal hourPay = new BigDecimal(SPUtils.getString(context, "hour_wage"));
        BigDecimal hospitalMulty = new BigDecimal(SPUtils.getString(context, "hopital_work_multy"));
        // Reads the multiplier under the key exactly as written, so whatever saves this rate must
        // use the same key.
        return hourPay.multiply(hospitalMulty).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 判断小时数是否大于0
     *
     * @param hourStr
     * @return
     */
    public static boolean isMoreThanZero(String hourStr) {
        BigDecimal bigDecimal = new BigDecimal(hourStr);
        // compareTo ignores scale, so 0.00 counts as zero and returns false, as do negatives.
        if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 计算一天的收入 = 时薪*时间*加班倍率
     *
     * @param multy
     * @return
     */
    public static String calDayPay(Context context, BigDecimal hour, BigDecimal multy) {
        String hourPay = SPUtils.getString(context, "hour_wage");
        // Both products are formed exactly and rounded once at the end: 28.74 × 3 hours × 2 gives
        // 172.44.
        return new BigDecimal(hourPay).multiply(hour).multiply(multy)
                .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 传两个字符串，相乘后返回相乘后的字符串
     *
     * @param s1
     * @param s2
     * @return
     */
    public static String calMultiply2str(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // The exact product is rounded to two places, so 1.005 × 1 returns 1.01.
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 传两个字符串，相加后返回相加后的字符串
     *
     * @param s1
     * @param s2
     * @return
     */
    public static String calAdd2Str(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 传两个字符串，相减后返回相减后的字符串
     *
     * @param s1
     * @param s2
     * @return
     */
    public static String calSubtract2Str(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 传两个字符串，相除后返回相除后的字符串
     *
     * @param s1
     * @param s2
     * @return
     */
    public static String calDivide2Str(String s1, String s2) {
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // Dividing straight to two places means a quotient such as 10 / 3 returns 3.33 instead of
        // throwing for a non-terminating result; a zero divisor still throws ArithmeticException.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 计算考勤周期的总加班薪水，减去请假的金额
     *
     * @return
     */
    public static String calTotalOverTimePay(Context context) {
        List<OverTimePayBean> overTimePayBeans = DaoUtil.getInstance().loadAllByAttendanceCycle(context);
        // Stays 0.0 when there are no records, or when no record has either type; once anything is
        // added it carries two decimals.
        String totalOverTimePay = "0.0";//0表示本周期没有请过假也没有加过班
        if (overTimePayBeans != null && overTimePayBeans.size() != 0) {     //本周期已有加班或者请假信息
            for (ListIterator<OverTimePayBean> iterator = overTimePayBeans.listIterator(); iterator.hasNext(); ) {
                OverTimePayBean overTimePayBean = iterator.next();
                // Overtime adds and leave subtracts, and records of any other type are skipped.
                // Example: overtime 100.00 and leave 30.00 give 70.00, and more leave than
                // overtime yields a negative string.
                if (overTimePayBean.getType() == Constant.OPT_PAY_TYPE_OVERTIME) {
                    totalOverTimePay = CalculatorUtil.calAdd2Str(totalOverTimePay, overTimePayBean.getOverTimePay());
                } else if (overTimePayBean.getType() == Constant.OPT_PAY_TYPE_LEAVE) {
                    totalOverTimePay = CalculatorUtil.calSubtract2Str(totalOverTimePay, overTimePayBean.getOverTimePay());
                }
            }
        }
        return totalOverTimePay;
    }

    /**
     * 计算当前考勤周期中的所有加班时长
     *
     * @return
     */
    public static String calToatlOverTimeHours(Context context) {
        List<OverTimePayBean> list = DaoUtil.getInstance().loadAllByAttendanceCycle(context);
        String totalOverTimeHour = "0.0";
        if (list != null && list.size() != 0) {
            for (ListIterator<OverTimePayBean> iterator = list.listIterator(); iterator.hasNext(); ) {
                OverTimePayBean bean = iterator.next();
                if (bean.getType() == Constant.OPT_PAY_TYPE_OVERTIME) {
                    // Sums the raw hours without the rate; calCurMonthTotalTime sums the
                    // rate-weighted hours instead.
                    totalOverTimeHour = CalculatorUtil.calAdd2Str(totalOverTimeHour, bean.getOverTimeHour());
                }
            }
        }
        return totalOverTimeHour;
    }

    /**
     * 计算当前考勤周期中的所有请假时长
     *
     * @return
     */
    public static String calTotalLeaveHours(Context context) {
        List<OverTimePayBean> list = DaoUtil.getInstance().loadAllByAttendanceCycle(context);
        String totalLeaveHour = "0.0";
        if (list != null && list.size() != 0) {
            for (ListIterator<OverTimePayBean> iterator = list.listIterator(); iterator.hasNext(); ) {
                OverTimePayBean bean = iterator.next();
                if (bean.getType() == Constant.OPT_PAY_TYPE_LEAVE) {
                    // Raw leave hours, with no multiplier applied.
                    totalLeaveHour = CalculatorUtil.calAdd2Str(totalLeaveHour, bean.getOverTimeHour());
                }
            }
        }
        return totalLeaveHour;
    }

    /**
     * 计算当前考勤周期内的所有加班费用
     *
     * @return
     */
    public static String calOverTimePay(Context context) {
        List<OverTimePayBean> list = DaoUtil.getInstance().loadAllByAttendanceCycle(context);
        String overTimePay = "0.0";
        if (list != null && list.size() != 0) {
            for (ListIterator<OverTimePayBean> iterator = list.listIterator(); iterator.hasNext(); ) {
                OverTimePayBean bean = iterator.next();
                if (bean.getType() == Constant.OPT_PAY_TYPE_OVERTIME) {
                    // Same loop as calTotalOverTimePay but without the leave branch.
                    overTimePay = CalculatorUtil.calAdd2Str(overTimePay, bean.getOverTimePay());
                }
            }
        }
        return overTimePay;
    }

    /**
     * 计算当前考勤周期内的所有请假费用
     *
     * @return
     */
    public static String calLeavePay(Context context) {
        List<OverTimePayBean> list = DaoUtil.getInstance().loadAllByAttendanceCycle(context);
        String leavePay = "0.0";
        if (list != null && list.size() != 0) {
            for (ListIterator<OverTimePayBean> iterator = list.listIterator(); iterator.hasNext(); ) {
                OverTimePayBean overTimePayBean = iterator.next();
                if (overTimePayBean.getType() == Constant.OPT_PAY_TYPE_LEAVE) {
                    // Leave amounts are summed as positive values here, whereas
                    // calTotalOverTimePay subtracts them.
                    leavePay = CalculatorUtil.calAdd2Str(leavePay, overTimePayBean.getOverTimePay());
                }
            }
        }
        return leavePay;
    }

    /**
     * 计算用户当前考勤周期的基本工资
     *
     * @param context
     * @param date
     * @return
     */
    public static String calBasePay(Context context, Date date) {
        // Every counted working day is taken as 8 hours. Example: 15 days give 120 hours, which at
        // 28.74 comes to 3448.80.
        int normalWorkHours = calCurWorkDays(context, date) * 8;
        String hourPay = SPUtils.getString(context, "hour_wage");
        return CalculatorUtil.calMultiply2str(hourPay, String.valueOf(normalWorkHours));
    }

    /**
     * 计算当前考勤周期总工资 = 总工时*时薪
     *
     * @param context
     * @return
     */
    public static String calCurMonthTotalPay(Context context) {
        // Always uses today, unlike calCurWorkHours, which accepts any date; the resulting hour
        // total is then multiplied by the hourly wage.
        String curWorkHours = calCurWorkHours(context, new Date());
        String hourPay = SPUtils.getString(context, "hour_wage");
        return CalculatorUtil.calMultiply2str(curWorkHours, hourPay);
    }

    /**
     * 计算当前月加班时间(加班倍率*加班时间)
     *
     * @param context
     * @return
     */
    public static String calCurMonthTotalTime(Context context) {
        List<OverTimePayBean> overTimePayBeans = DaoUtil.getInstance().loadAllByAttendanceCycle(context);
        String overTimeHours = "0.0";
        if (overTimePayBeans != null && overTimePayBeans.size() != 0) {
            for (ListIterator<OverTimePayBean> iterator = overTimePayBeans.listIterator(); iterator.hasNext(); ) {
                OverTimePayBean overTimePayBean = iterator.next();
                if (overTimePayBean.getType() == Constant.OPT_PAY_TYPE_OVERTIME) {
                    // Each record is weighted by its own stored rate, so 2 hours at 1.5 count as
                    // 3.00.
                    String multyHours = CalculatorUtil.calMultiply2str(overTimePayBean.getOverTimeHour(), overTimePayBean.getOverTimeMulty());
                    overTimeHours = CalculatorUtil.calAdd2Str(overTimeHours, multyHours);
                }
            }
        }
        return overTimeHours;
    }

    /**
     * 计算当前月请假时间(倍率*请假时间)
     *
     * @param context
     * @return
     */
    public static String calCurMonthLeaveHour(Context context) {
        List<OverTimePayBean> overTimePayBeans = DaoUtil.getInstance().loadAllByAttendanceCycle(context);
        String overTimeHours = "0.0";
        if (overTimePayBeans != null && overTimePayBeans.size() != 0) {
            for (ListIterator<OverTimePayBean> iterator = overTimePayBeans.listIterator(); iterator.hasNext(); ) {
                OverTimePayBean overTimePayBean = iterator.next();
                if (overTimePayBean.getType() == Constant.OPT_PAY_TYPE_LEAVE) {
                    // Leave hours are weighted the same way, so 4 hours at a rate of 1 contribute
                    // 4.00.
                    String multyHours = CalculatorUtil.calMultiply2str(overTimePayBean.getOverTimeHour(), overTimePayBean.getOverTimeMulty());
                    overTimeHours = CalculatorUtil.calAdd2Str(overTimeHours, multyHours);
                }
            }
        }
        return overTimeHours;
    }

    /**
     * 计算当前考勤周期从第一天到date前一天的正常工作日数
     *
     * @return
     */
    public static int calCurWorkDays(Context context, Date date) {
        // Relies on DateUtil.initAttendCycle having set the start day; until then the default of 1
        // applies.
        int curFirstDay = DateUtil.getFirstDay();
        int curDay = DateUtil.getDayByDate(date);
        // For example the 17th with a cycle starting on the 1st gives 16 days. Before the start
        // day the cycle began on that day of last month, so last month's days are added.
        int curWorkDays = curDay - curFirstDay;//周期开始到昨天总共的自然日天数
        Calendar cycleMonth = Calendar.getInstance();
        cycleMonth.setTime(date);
        // A negative difference means the date comes before the start day, so the cycle began last
        // month. Example: the 5th with a start day of 10 gives -5, and adding a 30-day month gives
        // 25. cycleMonth then points at the month the cycle started, for the weekday lookup below.
        if (curWorkDays < 0) {
            cycleMonth.add(Calendar.MONTH, -1);
            curWorkDays += cycleMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        int curDayOfWeek = DateUtil.getCurDayOfWeek(date);      //今天周几

        //头不满一周的自然日
        int firstDayOfWeek = DateUtil.getFirstDayOfWeekByMonth(cycleMonth.getTime());       //考勤周期第一天周几，周一为1，周日为7
        // Weekday numbers from the cycle's first day through Sunday. A cycle starting on Wednesday
        // (3) gives {3,4,5,6,7}.
        int[] firstWeekDays = new int[DateUtil.WEEKDAYS - firstDayOfWeek + 1];
        for (int i = 0; i < firstWeekDays.length; i++) {
            firstWeekDays[i] = firstDayOfWeek + i;
        }
        int firstWorkDays = WorkDayHelper.getInstance(context).getWorkdaysOfWeek(firstWeekDays);//从周期第一天到第一个周日的正常工作日

        //尾不满一周的自然日
        int[] curWeekWorkDays = new int[curDayOfWeek - 1];
        for (int i = 0; i < curWeekWorkDays.length; i++) {
            curWeekWorkDays[i] = curDayOfWeek + i - curWeekWorkDays.length;
        }
        int curWorkDaysOfWeek = WorkDayHelper.getInstance(context).getWorkdaysOfWeek(curWeekWorkDays);  //本周一到昨天的正常工作日数

        //剩下满一周的自然日
        //满一周的自然日共有的自然日数 = curWorkDays - firstWeekDays.length - curWeek.length;
        int fullWeekDaysSum = curWorkDays - firstWeekDays.length - curWeekWorkDays.length;//包含的自然日天数;
        //正常工作日数 = 满一周工作日 * fullWeeks
        int workDays = fullWeekDaysSum / DateUtil.WEEKDAYS * WorkDayHelper.getInstance(context).getWorkDaysWithWeek();

        //本周期到今天的天数 = 头不满+尾不满+整周
        //本周期到今天的工作日数 = 头不满工作日+尾不满工作日+整周工作日
        return firstWorkDays + curWorkDaysOfWeek + workDays;
    }

    /**
     * 计算当前考勤周期的总工时 = 8*正常工作日数+加班时长-请假时长
     * 默认：每个工作日都是8个小时
     *
     * @param context
     * @return
     */
    public static String calCurWorkHours(Context context, Date date) {
        // Example: 15 days give 120 hours; add weighted overtime of 3.00 and subtract weighted
        // leave of 8.00 to get 115.00. Both steps round to two places.
        int normalWorkHours = calCurWorkDays(context, date) * 8;
        String overTimeHours = calCurMonthTotalTime(context);
        String leaveHours = calCurMonthLeaveHour(context);

        String overAfterHours = CalculatorUtil.calAdd2Str(String.valueOf(normalWorkHours), overTimeHours);
        return CalculatorUtil.calSubtract2Str(overAfterHours, leaveHours);
    }
}
