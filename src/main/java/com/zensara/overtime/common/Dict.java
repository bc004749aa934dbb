/*
 * Static name/value lists for pickers and linear lookups between display names and stored codes.
 * ATTEND_CYCLE and LEAVE_WORK_TYPE are filled once in the static block. The overtime options are
 * rebuilt on each call from the saved multipliers and the computed hourly pay, so their values are
 * pay strings rather than fixed codes. Every lookup returns the first match, or null if nothing
 * matches.
 */
package com.zensara.overtime.common;

import android.content.Context;

import com.zensara.overtime.bean.NameValueItem;
import com.zensara.overtime.util.CalculatorUtil;
import com.zensara.overtime.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class Dict {
    /**
     * 考勤周期选项
     */
    public static List<NameValueItem> ATTEND_CYCLE = new ArrayList<>();
    // 请假类型
    public static List<NameValueItem> LEAVE_WORK_TYPE = new ArrayList<>();

    static {
        // These values equal Constant's cycle strings and are what AttendanceCycleFragment saves
        // under "attendance_cycle_setup".
        ATTEND_CYCLE.add(new NameValueItem("本月1号到月底", "1-end"));
        ATTEND_CYCLE.add(new NameValueItem("本月10号到下月9号", "10-10"));
        ATTEND_CYCLE.add(new NameValueItem("本月15号到下月15号", "15-15"));

        // Leave codes are "0" and "1"; ConfirmOverTimeDialog defaults to "1".
        LEAVE_WORK_TYPE.add(new NameValueItem("带薪休假", String.valueOf(0)));
        LEAVE_WORK_TYPE.add(new NameValueItem("事假", String.valueOf(1)));
    }

    /**
     * 得到字典key
     */
    public static ArrayList<String> keyList(List<NameValueItem> list) {
        // Keeps list order, so index i of keyList lines up with index i of codeList.
        ArrayList<String> keys = new ArrayList<String>();
        for (NameValueItem item : list) {
            keys.add(item.getName());
        }
        return keys;
    }

    /**
     * 得到字典value
     */
    public static ArrayList<String> codeList(List<NameValueItem> list) {
        ArrayList<String> codes = new ArrayList<String>();
        for (NameValueItem item : list) {
            codes.add(item.getValue());
        }
        return codes;
    }


    /**
     * 根据name得到字典的具体value
     */
    public static String keyToCode(List<NameValueItem> l, String key) {
        // A linear scan where the first match wins. A null key matches nothing and returns null,
        // but each item's name must be non-null.
        for (NameValueItem item : l) {
            if (item.getName().equals(key)) {
                return item.getValue();
            }
        }
        return null;
    }

    /**
     * 根据key值获取 item
     */
    public static NameValueItem itemFromKey(List<NameValueItem> datas, String key) {
        for (NameValueItem item : datas) {
            if (item.getName().equals(key)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据value值获取 item  ,eg:value="1"
     */
    public static NameValueItem itemFromValue(List<NameValueItem> datas, String value) {
        // Matches on value instead of name. A stored value that is not in the list gives null,
        // which the caller must handle.
        for (NameValueItem item : datas) {
            if (item.getValue().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据code得到字典name
     */
    public static String codeToKey(List<NameValueItem> l, String code) {
        for (NameValueItem item : l) {
            if (item.getValue().equals(code)) {
                return item.getName();
            }
        }
        return null;
    }

    /**
     * 获取加班工资倍数相关
     */
    public static List<NameValueItem> getOverTimeTypeConfig(Context context) {

        // A fresh list on each call, so it reflects the current saved multipliers and wage.
        List<NameValueItem> configList = new ArrayList<NameValueItem>();

        String weekNormalWorkMulty = SPUtils.getString(context, "normal_work_multy");
        String weekendMulty = SPUtils.getString(context, "weekend_work_multy");
        String hopitalWorkMulty = SPUtils.getString(context, "hopital_work_multy");

        String weekNormalWageHour = CalculatorUtil.calNormalHourPay(context);
        String weekendWageHour = CalculatorUtil.calWeekendHourPay(context);
        String hopitalWageHour = CalculatorUtil.calHospitalHourPay(context);


        // For example, a multiplier of "1.5" and an hourly pay of "45" give "工作日1.5倍(45元/小时)".
        String normalName = "工作日" + weekNormalWorkMulty + "倍" + "(" + weekNormalWageHour + "元/小时" + ")";
        String weekendName = "休息日" + weekendMulty + "倍" + "(" + weekendWageHour + "元/小时" + ")";
        String hopitalName = "节假日" + hopitalWorkMulty + "倍" + "(" + hopitalWageHour + "元/小时" + ")";

        // The value is the hourly pay, not the multiplier. If two types have equal pay, a lookup
        // by value returns the first of them, the workday entry.
        NameValueItem item = new NameValueItem(normalName, weekNormalWageHour);
        configList.add(item);

        item = new NameValueItem(weekendName, weekendWageHour);
        configList.add(item);

        item = new NameValueItem(hopitalName, hopitalWageHour);
        configList.add(item);

        return configList;
    }

    /**
     * 获取请假类型相关
     */
    public static List<NameValueItem> getLeaveTimeConfig() {
        // Returns the shared static list itself, so a caller's changes affect every later lookup.
        return LEAVE_WORK_TYPE;
    }


    public static String getOverTimeTypeName(Context context, String value) {

        // Matching is exact String equality on the pay string, so "45" does not match "45.00".
        List<NameValueItem> configList = getOverTimeTypeConfig(context);

        for (NameValueItem nvi : configList) {

            if (nvi.getValue().equals(value)) {
                return nvi.getName();
            }
        }
        return null;
    }


    public static String getOverTimeTypeValue(Context context, String name) {

        // Matches on the full label, which includes the multiplier and pay. A label built from
        // older settings finds nothing and returns null.
        List<NameValueItem> configList = getOverTimeTypeConfig(context);

        for (NameValueItem nvi : configList) {

            if (nvi.getName().equals(name)) {
                return nvi.getValue();
            }
        }
        return null;
    }

}
