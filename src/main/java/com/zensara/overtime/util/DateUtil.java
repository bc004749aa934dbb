/*
 * Keeps the attendance-cycle settings and provides the date helpers used by the pay calculations
 * and for display. initAttendCycle stores the cycle's start and end day in static fields. Those
 * fields are read by getFirstDay, getLastDay, the attendance-cycle day checks and
 * getFirstDayOfWeekByMonth, so it must run before these return anything but the defaults. The
 * cycle strings 1-end, 10-10 and 15-15 are matched in three places, and any other value falls back
 * to the calendar month. The other helpers format dates as MM月dd日, name weekdays from the WEEK
 * table, and renumber Calendar's Sunday-first weekdays to Monday=1 through Sunday=7.
 */
package com.zensara.overtime.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Every member is static, so the cycle fields are shared by all callers in the process.
 */
public class DateUtil {
    /**
     * Used both to print dates and, with a year pattern prepended, to parse them in strToMMdd.
     */
    public static final String FORMAT_CHINA_YM = "MM月dd日";        //格式化输出显示日期
    public static final int WEEKDAYS = 7;                           //一周的天数
    public static String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};    //数组顺序按照Calendar.DAY_OF_WEEK从周日开始排序
    /**
     * The default of 1 means the cycle is the calendar month until initAttendCycle runs;
     * calCurWorkDays subtracts this value from the day of the month.
     */
    private static int firstDay = 1;            //考勤周期从每月这天开始，不一定为1号
    /**
     * Left at 0 until initAttendCycle runs, so isLastDayAttendanceCycle returns false for every
     * date before then.
     */
    private static int lastDay;             //考勤周期到这天结束，不一定为最后一天


    /**
     * 更新考勤周期的开始与结束日期
     *
     * @param attendanceCycleSet
     */
    public static void initAttendCycle(String attendanceCycleSet) {
        // For the calendar month, lastDay is fixed from the current month's length at the moment
        // of the call, for example 28 or 29 in February.
        if (attendanceCycleSet.equals("1-end")) {
            firstDay = 1;
            lastDay = DateUtil.getDaysOfMonthByDate(new Date());
        } else if (attendanceCycleSet.equals("10-10")) {
            firstDay = 10;
            lastDay = 9;
        } else if (attendanceCycleSet.equals("15-15")) {
            firstDay = 15;
            lastDay = 14;
        }else{
            firstDay = 1;
            lastDay = DateUtil.getDaysOfMonthByDate(new Date());
        }
    }


    public static int getFirstDay() {
        return firstDay;
    }

    public static int getLastDay() {
        return lastDay;
    }

    /**
     * Returns {start, end} labels for the cycle containing today. The first case pads the start
     * day as 01日, while end days are written without padding.
     */
    public static String[] attendCycles(String attendanceCycleSet) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        String[] strs = new String[2];
        if (attendanceCycleSet.equals("1-end")) {
            strs[0] = curMonth + "月" + "01日";
            strs[1] = curMonth + "月" + getDaysOfMonthByDate(new Date()) + "日";
        } else if (attendanceCycleSet.equals("10-10")) {
            // Before the 10th, today still belongs to the cycle that began on the 10th of last
            // month; months wrap at the year's end (12 is followed by 1).
            if (curDay < 10) {
                strs[0] = prevMonth(curMonth) + "月" + "10日";
                strs[1] = curMonth + "月" + "9日";
            } else {
                strs[0] = curMonth + "月" + "10日";
                strs[1] = nextMonth(curMonth) + "月" + "9日";
            }
        } else if (attendanceCycleSet.equals("15-15")) {
            if (curDay < 15) {
                strs[0] = prevMonth(curMonth) + "月" + "15日";
                strs[1] = curMonth + "月" + "14日";
            } else {
                strs[0] = curMonth + "月" + "15日";
                strs[1] = nextMonth(curMonth) + "月" + "14日";
            }
        }else{
            strs[0] = curMonth + "月" + "01日";
            strs[1] = curMonth + "月" + getDaysOfMonthByDate(new Date()) + "日";
        }
        return strs;
    }

    private static int prevMonth(int month) {
        return month == 1 ? 12 : month - 1;
    }

    private static int nextMonth(int month) {
        return month == 12 ? 1 : month + 1;
    }

    /**
     * The year of a month of the current attendance cycle: a month after this month belongs to a
     * cycle that began last December.
     */
    public static int yearOfCycleMonth(int month) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Example: in January, month 12 is greater than 1, so last year is returned, while month 1
        // returns this year.
        return month > calendar.get(Calendar.MONTH) + 1 ? year - 1 : year;
    }

    public static String current() {
        Calendar c = Calendar.getInstance();

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;//Calendar的月份从0开始
        int day = c.get(Calendar.DAY_OF_MONTH);

        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);

        // Fields are joined without zero padding, so a minute of 5 prints as 5.
        return year + "年" + month + "月" + day + "日" + hour + "时" + minute + "分" + second + "秒";
    }


    /**
     * 把MM月dd日形式的字符串转换为{月, 日}
     *
     * @param MMdd MM月dd日
     * @return {月, 日}，解析失败时为{0, 0}
     */
    public static int[] strToMMdd(String MMdd) {
        // Parsed in the leap year 2000, so 02月29日 stays 29 February; only month and day are read
        // back.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy" + FORMAT_CHINA_YM);
        int[] monthDay = new int[2];
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 02月30日 rolls
            // into the next month instead of failing.
            Date date = simpleDateFormat.parse("2000" + MMdd);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            monthDay[0] = c.get(Calendar.MONTH) + 1;
            monthDay[1] = c.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthDay;
    }


    /**
     * 得到昨天的时间字符串
     *
     * @return MM月dd日
     */
    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's current time and default time zone; the format drops the year.
        calendar.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_CHINA_YM);
        return sdf.format(calendar.getTime());
    }

    /**
     * 返回字符串表示现在的时间
     *
     * @return MM月dd日
     */
    public static String getTodayDate() {
        Date date = new Date();
        return getStrByDate(date);
    }

    /**
     * 将Date转换为MMdd格式的字符串
     *
     * @param date
     * @return 例如：MM月dd日
     */
    public static String getStrByDate(Date date) {
        // A new formatter is built for each call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_CHINA_YM);
        return sdf.format(date);
    }

    /**
     * 传进一个Date,返回后一天的Date
     *
     * @param date 当天
     * @return 明天date
     */
    public static Date getTomorrowDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year ends, so the last day of a month yields the first
        // of the next.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * 传进一个Date,返回前一天的Date
     *
     * @param date 当天
     * @return 昨天date
     */
    public static Date getYesterdayDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime();
    }

    /**
     * 判断是不是当前月的第一天
     *
     * @param date
     * @return
     */
    public static boolean isFirstDayWithMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE);
        return day == 1;
    }

    /**
     * 判断是不是考勤周期的第一天,进行判断前必须得先调用initAttendCycle
     *
     * @param date
     * @return
     */
    public static boolean isFirstDayAttendaceCycle(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DATE);
        // Compares with the stored firstDay, so under the default of 1 the 1st of every month
        // matches.
        return day == firstDay;
    }

    /**
     * 判断是不是考勤周期的最后一天
     *
     * @param date
     * @return
     */
    public static boolean isLastDayAttendanceCycle(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Under the 10-10 and 15-15 cycles lastDay is 9 or 14; under 1-end it is the month length
        // captured when initAttendCycle ran.
        return day == lastDay;
    }


    /**
     * 判断是不是当月的最后一天
     *
     * @param date
     * @return
     */
    public static boolean isLastDayWithMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);      //day获得某一天是某月的第几天
        // The date's day is compared with the length of its own month, so the 29th of a leap-year
        // February matches.
        return day == DateUtil.getDaysOfMonthByDate(date);
    }

    /**
     * 返回date是几日
     *
     * @param date 天
     * @return
     */
    public static int getDayByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 传进一个date型日期，返回该月的天数
     *
     * @param date
     * @return
     */
    public static int getDaysOfMonthByDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * 显示格式化后的时间
     *
     * @param timeStamp 秒级时间戳
     * @return
     */
    public static String convertTimeToFormat(long timeStamp) {
        long curTime = System.currentTimeMillis() / 1000;
        long time = curTime - timeStamp;
        // timeStamp is in seconds. A timestamp in the future makes time negative and falls through
        // to the final branch.
        if (time < 60 && time >= 0) {
            return "刚刚";
        } else if (time >= 60 && time < 3600) {
            return (time / 60) + "分钟前";
        } else if (time >= 3600 && time < 3600 * 24) {
            return (time / 3600) + "小时前";
        } else if (time >= 3600 * 24 && time < 3600 * 24 * 30) {
            // Example: 90000 seconds is at least 86400, so it shows as 1天前.
            return time / 3600 / 24 + "天前";
        } else if (time >= 3600 * 24 * 30 && time < 3600 * 24 * 30 * 12) {
            // Months and years are approximated as 30 and 360 days; 3600*24*30*12 is 31,104,000,
            // which fits in an int.
            return time / 3600 / 24 / 30 + "个月前";
        } else if (time >= 3600 * 24 * 30 * 12) {
            return time / 3600 / 24 / 30 / 12 + "年前";
        } else {
            return "刚刚";
        }
    }


    /**
     * 将指定Date转换为星期几
     *
     * @param date 当前date类型
     * @return 该日期是星期几
     */
    public static String dateToWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar numbers Sunday 1 through Saturday 7, so subtracting 1 indexes WEEK, whose first
        // entry is Sunday.
        if (dayIndex < 1 || dayIndex > WEEKDAYS) {
            return null;
        } else {
            return WEEK[dayIndex - 1];
        }
    }

    /**
     * 根据date返回一个星期几字符串，和MM月dd日格式的日期字符串
     *
     * @param date date型
     * @return
     */
    public static String[] getFormatStrByDate(Date date) {
        String[] strs = new String[2];
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_CHINA_YM);
        // Index 0 holds the date label and index 1 the weekday name.
        strs[0] = sdf.format(date);
        strs[1] = dateToWeek(date);
        return strs;
    }

    /**
     * 根据date返回该月考勤周期第一天周几
     *
     * @param date date型
     * @return 数字从周一开始，一直到周日为7
     */
    public static int getFirstDayOfWeekByMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Moves to the cycle's start day within the month of date, so the caller must pass a date
        // in the month the cycle began, as calCurWorkDays does with cycleMonth.
        calendar.set(Calendar.DAY_OF_MONTH, DateUtil.getFirstDay());
        int dayOfweek = calendar.get(Calendar.DAY_OF_WEEK);
        // Converts Sunday-first numbering to Monday=1: Monday, which Calendar numbers 2, becomes
        // 1, and Sunday, numbered 1, becomes 7.
        if (dayOfweek > 1) return dayOfweek - 1;
        else return dayOfweek + 6;
    }

    /**
     * 获取当前天周几
     *
     * @param date
     * @return 数字从周一开始，一直到周日为7
     */
    public static int getCurDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK);
        // Same conversion as getFirstDayOfWeekByMonth, applied to the date itself.
        if (dayIndex > 1) return dayIndex - 1;
        else return dayIndex + 6;
    }

    /**
     * 对比两个日期大小,如果date1>date2,返回值大于0,否则小于等于0
     *
     * @param date1
     * @param date2
     * @return
     */
    public static int compare(Date date1, Date date2) {
        // Only calendar days are compared, with time of day ignored. Year, then month, then day
        // are compared as numbers, and the result is exactly -1, 0 or 1.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String[] strs1 = sdf.format(date1).split("-");
        String[] strs2 = sdf.format(date2).split("-");
        int[] ints1 = new int[3];
        for (int i = 0; i < strs1.length; i++) {
            ints1[i] = Integer.parseInt(strs1[i]);
        }
        int[] ints2 = new int[3];
        for (int i = 0; i < strs2.length; i++) {
            ints2[i] = Integer.parseInt(strs2[i]);
        }
        int res = 0;
        if (ints1[0] > ints2[0]) {
            res = 1;
        } else if (ints1[0] < ints2[0]) {
            res = -1;
        } else {
            if (ints1[1] > ints2[1]) {
                res = 1;
            } else if (ints1[1] < ints2[1]) {
                res = -1;
            } else {
                if (ints1[2] > ints2[2]) {
                    res = 1;
                } else if (ints1[2] < ints2[2]) {
                    res = -1;
                } else {
                    res = 0;
                }
            }
        }
        return res;
    }


    /**
     * 转换考勤周期以供当做标题显示，如1.01-1.31
     *
     * @param set
     * @return
     */
    public static String attendanceCycleStr(String set) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Uses the same cycle rules as attendCycles but produces a title of the form
        // month.day-month.day.
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String str = "";
        if (set.equals("1-end")) {
            // For the calendar month, the end is the current month's length, for example 28 or 29
            // in February.
            str = curMonth + ".01-" + curMonth + "." + maxDayOfMonth;
        } else if (set.equals("10-10")) {
            if (curDay < 10) {
                // Mirrors attendCycles: before the 10th the title shows last month's 10th through
                // this month's 09, with the months wrapping at the year's end.
                str = prevMonth(curMonth) + ".10-" + curMonth + "." + "09";
            } else {
                str = curMonth + ".10-" + nextMonth(curMonth) + ".09";
            }
        } else if (set.equals("15-15")) {
            // The 15-15 cycle splits at the 15th in the same way, showing 15 through 14.
            if (curDay < 15) {
                str = prevMonth(curMonth) + ".15-" + curMonth + "." + "14";
            } else {
                str = curMonth + ".15-" + nextMonth(curMonth) + ".14";
            }
        }else{
            str = curMonth + ".01-" + curMonth + "." + maxDayOfMonth;//默认是自然月
        }
        return str;
    }
}
