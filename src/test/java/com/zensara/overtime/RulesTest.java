/*
 * Robolectric tests that check the overtime pay calculator, work-day counting, the date-keyed
 * record store and its cycle filter, cycle-bound strings and the dictionaries against numbers
 * worked out by hand or rebuilt from java.util.Calendar. Before each test, setUp seeds shared
 * preferences with an hourly wage of 28.75, three multipliers and Monday to Friday as work days,
 * and tests change these as they need. Tests that depend on the current cycle call cycle() first,
 * so the stored setting and DateUtil's static cycle agree before any bound or total is read.
 * Records go through the DaoUtil singleton keyed by "M月d日" strings, and shift() turns today's
 * cycle bounds into such keys, so those tests pass on any run date.
 */
package com.zensara.overtime;

import android.content.Context;

import com.zensara.overtime.bean.NameValueItem;
import com.zensara.overtime.bean.WorkDayBean;
import com.zensara.overtime.common.Dict;
import com.zensara.overtime.storage.bean.DaoUtil;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.storage.bean.WorkDayHelper;
import com.zensara.overtime.util.CalculatorUtil;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.JsonUtils;
import com.zensara.overtime.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the overtime jobs rest on: pay math, work-day counting, the record store and its
 * attendance-cycle filter, cycle bounds and the dictionaries.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * 183 days in milliseconds; shift uses it to decide whether a yearless month-day belongs to
     * last year, this year or next year relative to today.
     */
    private static final long HALF_YEAR_MS = 183L * 24 * 3600 * 1000;

    private Context ctx;

    @Before
    public void setUp() {
        // Robolectric's application context, shared by every preference, store and calculator call
        // in the test.
        ctx = RuntimeEnvironment.getApplication();
        // Every pay expectation below derives from these strings: 28.75 × 1.5 = 43.125, × 2 =
        // 57.5, × 3 = 86.25.
        SPUtils.put(ctx, "hour_wage", "28.75");
        SPUtils.put(ctx, "normal_work_multy", "1.5");
        SPUtils.put(ctx, "weekend_work_multy", "2");
        SPUtils.put(ctx, "hopital_work_multy", "3");
        // Indexes 1 to 5 are Monday to Friday, so Saturday and Sunday are rest days unless a test
        // calls putWorkDays again.
        putWorkDays(1, 2, 3, 4, 5);
    }

    // ---- Pay math -------------------------------------------------------------------------

    @Test
    public void defHourPayIsBaseOver174RoundedHalfUp() {
        // 5000 / 174 = 28.7356…, which gives 28.74 at two places.
        assertEquals("28.74", CalculatorUtil.calDefHourPay("5000"));
        // 1740.87 / 174 = 10.005 exactly: half-up gives 10.01 (half-even would give 10.00)
        assertEquals("10.01", CalculatorUtil.calDefHourPay("1740.87"));
    }

    @Test
    public void divideRoundsANonTerminatingQuotientHalfUp() {
        // 2 / 3 = 0.666… never terminates; two places half-up gives 0.67.
        assertEquals("0.67", CalculatorUtil.calDivide2Str("2", "3"));
    }

    @Test
    public void overtimeHourPaysUseStoredWageAndTheirOwnMultiplier() {
        // 28.75 x 1.5 = 43.125, rounded half-up
        assertEquals("43.13", CalculatorUtil.calNormalHourPay(ctx));
        // 28.75 × 2 = 57.5, shown with two decimals.
        assertEquals("57.50", CalculatorUtil.calWeekendHourPay(ctx));
        assertEquals("86.25", CalculatorUtil.calHospitalHourPay(ctx));
    }

    @Test
    public void dayPayRoundsOnceAtTheEnd() {
        // 28.75 x 0.5 x 1.5 = 21.5625; rounding 14.375 or 43.125 first would give 21.57
        assertEquals("21.56", CalculatorUtil.calDayPay(ctx, new BigDecimal("0.5"), new BigDecimal("1.5")));
    }

    @Test
    public void cycleTotalsAddOvertimeSubtractLeaveAndSkipOtherCycles() {
        // 1-end makes today's calendar month the cycle, and cycle() stores it for the totals to
        // read.
        cycle("1-end");
        String[] bounds = DateUtil.attendCycles("1-end");
        // Type 1 adds to the totals and type 2 subtracts, so the net is 100.50 − 30.25 = 70.25;
        // the record dated the day before the start bound lies outside the cycle, so its 999.00
        // and 9 hours count nowhere.
        record(shift(bounds[0], 0), 1, "1.5", "100.50", "2");
        record(shift(bounds[1], 0), 2, "1", "30.25", "1");
        record(shift(bounds[0], -1), 1, "2", "999.00", "9");     // last month's cycle
        assertEquals("70.25", CalculatorUtil.calTotalOverTimePay(ctx));
        assertEquals("100.50", CalculatorUtil.calOverTimePay(ctx));
        assertEquals("30.25", CalculatorUtil.calLeavePay(ctx));
        assertEquals("2.00", CalculatorUtil.calToatlOverTimeHours(ctx));
        assertEquals("1.00", CalculatorUtil.calTotalLeaveHours(ctx));
    }

    @Test
    public void workHoursAreEightPerWorkDayPlusWeightedOvertimeMinusWeightedLeave() {
        cycle("1-end");
        String start = DateUtil.attendCycles("1-end")[0];
        // For leave, the multy value acts as the weight: 1.5 × 3 adds 4.5, 1 × 2 removes 2 and 0 ×
        // 4 removes nothing, for a net of +2.5.
        record(shift(start, 0), 1, "1.5", "0", "3");   // +4.5 weighted hours
        record(shift(start, 1), 2, "1", "0", "2");     // 事假 (code 1): -2
        record(shift(start, 2), 2, "0", "0", "4");     // 带薪休假 (code 0): weight 0
        Date sat = date(2026, 12, 12);                 // 9 work days under 1-end
        // December 2026 under 1-end has 9 work days before Saturday the 12th, giving 72 h, and 72
        // + 4.5 − 2 = 74.5; base pay uses the 72 h alone, and 72 × 28.75 = 2070.
        assertEquals("74.50", CalculatorUtil.calCurWorkHours(ctx, sat));
        assertEquals("2070.00", CalculatorUtil.calBasePay(ctx, sat));   // 72 h x 28.75

        // the month total uses today: (8 h x Mon-Fri days from the 1st to yesterday + 2.5) x 28.75
        Calendar day = Calendar.getInstance();
        // Counts Monday to Friday from the 1st to yesterday and leaves today out; on the 1st the
        // count stays 0 and the total is just 2.5 × 28.75.
        int today = day.get(Calendar.DAY_OF_MONTH);
        int workDays = 0;
        for (int d = 1; d < today; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int dow = day.get(Calendar.DAY_OF_WEEK);
            if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) workDays++;
        }
        String expected = new BigDecimal(8 * workDays).add(new BigDecimal("2.5"))
                .multiply(new BigDecimal("28.75")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        assertEquals(expected, CalculatorUtil.calCurMonthTotalPay(ctx));
    }

    // ---- Work-day math --------------------------------------------------------------------

    @Test
    public void curWorkDaysOnSaturday20261212UnderEachCycle() {
        Date sat = date(2026, 12, 12);
        // This sets only DateUtil's static cycle and does not write the preference, so
        // calCurWorkDays is expected to follow the static state.
        DateUtil.initAttendCycle("1-end");
        // Dec 1 2026 is a Tuesday and the Saturday itself is not counted: 4 + 5 = 9.
        assertEquals(9, CalculatorUtil.calCurWorkDays(ctx, sat));    // Dec 1-4, 7-11
        DateUtil.initAttendCycle("10-10");
        // The 10-10 cycle starts on Thursday Dec 10, leaving only Thursday and Friday.
        assertEquals(2, CalculatorUtil.calCurWorkDays(ctx, sat));    // Dec 10, 11
        DateUtil.initAttendCycle("15-15");
        // from Sunday Nov 15: Nov 16-20, 23-27, Nov 30-Dec 4, Dec 7-11
        assertEquals(20, CalculatorUtil.calCurWorkDays(ctx, sat));
    }

    @Test
    public void curWorkDaysBeforeStartDayUseLastMonthsLengthAndWeekday() {
        // Thursday 2026-02-12 under 15-15: cycle from Thursday 2026-01-15 (January has 31 days).
        // Jan 15-16, 19-23, 26-30, Feb 2-6, 9-11 = 2 + 5 + 5 + 5 + 3 = 20. February's 28 days
        // would give 15, February 15's weekday (Sunday) 18. (2026-03-05 can't tell: February 2026
        // is exactly four weeks, so Feb 15 and Mar 15 share a weekday and 31 - 28 < 7.)
        DateUtil.initAttendCycle("15-15");
        assertEquals(20, CalculatorUtil.calCurWorkDays(ctx, date(2026, 2, 12)));
    }

    @Test
    public void workDayHelperMapsMondayTo1AndSundayTo7() {
        // Overrides setUp's Monday-Friday with Monday (1) and Sunday (7) only, to check both ends
        // of the index mapping.
        putWorkDays(1, 7);
        WorkDayHelper helper = WorkDayHelper.getInstance(ctx);
        assertTrue(helper.isWorkDay(date(2026, 12, 13)));     // Sunday
        assertTrue(helper.isWorkDay(date(2026, 12, 14)));     // Monday
        assertFalse(helper.isWorkDay(date(2026, 12, 12)));    // Saturday
        assertFalse(helper.isWorkDay(date(2026, 12, 15)));    // Tuesday
        assertEquals(2, helper.getWorkDaysWithWeek());
        // Of indexes 5, 6 and 7 (Friday, Saturday, Sunday), only Sunday is a work day now.
        assertEquals(1, helper.getWorkdaysOfWeek(new int[]{5, 6, 7}));
    }

    // ---- Record store ---------------------------------------------------------------------

    @Test
    public void insertSameDateReplacesAndQueryFindsByStringOrDate() {
        Date day = date(2026, 12, 11);
        String key = DateUtil.getStrByDate(day);
        record(key, 1, "1.5", "43.13", "1");
        record("12月10日", 1, "1.5", "10.00", "1");
        record(key, 2, "1", "57.50", "2");
        assertEquals(2, DaoUtil.getInstance().loadAll(ctx).size());
        // Lookup by Date is expected to hit the same key as the string form, returning the type 2
        // record.
        OverTimePayBean got = DaoUtil.getInstance().query(ctx, day);
        assertEquals(2, got.getType());
        assertEquals("57.50", got.getOverTimePay());
        assertEquals("10.00", DaoUtil.getInstance().query(ctx, "12月10日").getOverTimePay());
        // No record was stored for this day, so the lookup returns null rather than an empty bean.
        assertNull(DaoUtil.getInstance().query(ctx, "12月09日"));
    }

    @Test
    public void deleteRemovesOnlyThatDate() {
        record("12月10日", 1, "1.5", "10.00", "1");
        record("12月11日", 1, "1.5", "20.00", "2");
        // The bean carries only a date, so delete is expected to match on date alone.
        DaoUtil.getInstance().delete(ctx, new OverTimePayBean("12月11日"));
        assertNull(DaoUtil.getInstance().query(ctx, "12月11日"));
        assertNotNull(DaoUtil.getInstance().query(ctx, "12月10日"));
        assertEquals(1, DaoUtil.getInstance().loadAll(ctx).size());
    }

    @Test
    public void cycleFilterKeepsBothBoundsAndDropsTheDaysOutside() {
        // On 2026-12-12 the 10-10 cycle (12月10日-1月9日) runs over the year's end.
        for (String set : new String[]{"1-end", "10-10", "15-15"}) {
            // Blanks attendance_data before each round so records from the previous setting cannot
            // reach this round's kept list.
            SPUtils.put(ctx, "attendance_data", "");
            cycle(set);
            String[] bounds = DateUtil.attendCycles(set);
            // shift with delta 0 rewrites a bound in getStrByDate's unpadded form, since
            // attendCycles pads the start day.
            String start = shift(bounds[0], 0);
            String end = shift(bounds[1], 0);
            // One day on each side of the cycle plus both bounds; under 10-10 near year end, shift
            // moves the day after the end into the next year.
            for (String d : new String[]{shift(bounds[0], -1), start, end, shift(bounds[1], 1)}) {
                record(d, 1, "1.5", "1.00", "1");
            }
            List<String> kept = new ArrayList<>();
            for (OverTimePayBean bean : DaoUtil.getInstance().loadAllByAttendanceCycle(ctx)) {
                kept.add(bean.getDate());
            }
            // The list compare also checks order, so the filter must keep both inclusive bounds in
            // insertion order.
            assertEquals(set, Arrays.asList(start, end), kept);
        }
    }

    // ---- Cycle bounds ---------------------------------------------------------------------

    @Test
    public void cycleBoundsFollowTodaysCalendarAndWrapAtYearEnd() {
        for (String set : new String[]{"1-end", "10-10", "15-15"}) {
            // expected from Calendar alone: the last start day on or before today, to the day
            // before the same day of the next month
            Calendar start = Calendar.getInstance();
            int startDay = set.equals("1-end") ? 1 : Integer.parseInt(set.split("-")[0]);
            // Before the start day the cycle began last month: on Dec 5 under 10-10 it runs Nov 10
            // to Dec 9.
            if (start.get(Calendar.DAY_OF_MONTH) < startDay) start.add(Calendar.MONTH, -1);
            start.set(Calendar.DAY_OF_MONTH, startDay);
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.MONTH, 1);
            // End is one month after start minus a day, so 1-end from Feb 1 2026 ends Feb 28 and
            // 10-10 from Dec 10 ends Jan 9 of the next year.
            end.add(Calendar.DATE, -1);
            int m0 = start.get(Calendar.MONTH) + 1;
            int m1 = end.get(Calendar.MONTH) + 1;
            int d1 = end.get(Calendar.DAY_OF_MONTH);
            // attendCycles pads only the start day and never the months, while attendanceCycleStr
            // pads both days, so on 2026-12-12 10-10 gives "12.10-1.09".
            assertArrayEquals(set, new String[]{m0 + "月" + pad(startDay) + "日", m1 + "月" + d1 + "日"},
                    DateUtil.attendCycles(set));
            assertEquals(set, m0 + "." + pad(startDay) + "-" + m1 + "." + pad(d1),
                    DateUtil.attendanceCycleStr(set));
        }
    }

    @Test
    public void initAttendCycleSetsFirstAndLastDay() {
        DateUtil.initAttendCycle("1-end");
        assertEquals(1, DateUtil.getFirstDay());
        // Under 1-end the last day is the current month's length, which makes this assertion
        // depend on the run date.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), DateUtil.getLastDay());
        DateUtil.initAttendCycle("10-10");
        assertEquals(10, DateUtil.getFirstDay());
        assertEquals(9, DateUtil.getLastDay());
        DateUtil.initAttendCycle("15-15");
        assertEquals(15, DateUtil.getFirstDay());
        assertEquals(14, DateUtil.getLastDay());
        // Nov 15 starts a 15-15 cycle and Dec 14 ends the one after it.
        assertTrue(DateUtil.isFirstDayAttendaceCycle(date(2026, 11, 15)));
        assertFalse(DateUtil.isFirstDayAttendaceCycle(date(2026, 11, 14)));
        assertTrue(DateUtil.isLastDayAttendanceCycle(date(2026, 12, 14)));
    }

    @Test
    public void strToMMddReadsPaddedAndUnpaddedAndZeroesGarbage() {
        assertArrayEquals(new int[]{1, 9}, DateUtil.strToMMdd("01月09日"));
        assertArrayEquals(new int[]{1, 9}, DateUtil.strToMMdd("1月9日"));
        assertArrayEquals(new int[]{12, 31}, DateUtil.strToMMdd("12月31日"));
        assertArrayEquals(new int[]{2, 29}, DateUtil.strToMMdd("02月29日"));
        // Text with no month or day yields {0, 0} instead of throwing.
        assertArrayEquals(new int[]{0, 0}, DateUtil.strToMMdd("x"));
    }

    @Test
    public void compareOrdersByYearMonthDayIgnoringTime() {
        Calendar early = Calendar.getInstance();
        early.setTime(date(2026, 12, 12));
        early.set(Calendar.HOUR_OF_DAY, 0);
        // date() sets noon and this copy midnight of the same day; compare returns 0, so the time
        // of day is ignored.
        assertEquals(0, DateUtil.compare(early.getTime(), date(2026, 12, 12)));
        assertTrue(DateUtil.compare(date(2027, 1, 1), date(2026, 12, 31)) > 0);
        assertTrue(DateUtil.compare(date(2026, 11, 30), date(2026, 12, 1)) < 0);
    }

    // ---- Dictionaries ---------------------------------------------------------------------

    @Test
    public void dictLookupsByNameAndCode() {
        // keyToCode maps a display name to its code; a code given in place of a name returns null.
        assertEquals("10-10", Dict.keyToCode(Dict.ATTEND_CYCLE, "本月10号到下月9号"));
        assertNull(Dict.keyToCode(Dict.ATTEND_CYCLE, "10-10"));
        assertEquals("事假", Dict.codeToKey(Dict.LEAVE_WORK_TYPE, "1"));
        assertEquals("带薪休假", Dict.codeToKey(Dict.LEAVE_WORK_TYPE, "0"));
        assertEquals("本月15号到下月15号", Dict.itemFromValue(Dict.ATTEND_CYCLE, "15-15").getName());
        // 20-20 is not a listed cycle value, so the lookup yields null.
        assertNull(Dict.itemFromValue(Dict.ATTEND_CYCLE, "20-20"));
    }

    @Test
    public void overTimeTypeConfigShowsStoredMultipliersAndHourPays() {
        // New wage and weekend multiplier: 28.74 × 1.5 = 43.11, × 2.5 = 71.85, × 3 = 86.22.
        SPUtils.put(ctx, "hour_wage", "28.74");
        SPUtils.put(ctx, "weekend_work_multy", "2.5");
        List<NameValueItem> items = Dict.getOverTimeTypeConfig(ctx);
        assertEquals(3, items.size());
        // Each label shows the multiplier as stored ("1.5", "2.5", "3"), while the hour pay always
        // has two places.
        assertEquals("工作日1.5倍(43.11元/小时)", items.get(0).getName());
        assertEquals("43.11", items.get(0).getValue());
        assertEquals("休息日2.5倍(71.85元/小时)", items.get(1).getName());
        assertEquals("71.85", items.get(1).getValue());
        assertEquals("节假日3倍(86.22元/小时)", items.get(2).getName());
        assertEquals("86.22", items.get(2).getValue());
    }

    @Test
    public void overTimeTypeNameAndValueRoundTrip() {
        for (NameValueItem item : Dict.getOverTimeTypeConfig(ctx)) {
            assertEquals(item.getName(), Dict.getOverTimeTypeName(ctx, item.getValue()));
            assertEquals(item.getValue(), Dict.getOverTimeTypeValue(ctx, item.getName()));
        }
        // 28.75 is the wage, not any type's hour pay, and "工作日1倍" matches no label, so both
        // lookups return null.
        assertNull(Dict.getOverTimeTypeName(ctx, "28.75"));
        assertNull(Dict.getOverTimeTypeValue(ctx, "工作日1倍"));
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Stores work_day as MainActivity writes it: WorkDayBean(name, index 1 = Mon .. 7 = Sun, workDay). */
    private void putWorkDays(int... workIndexes) {
        List<WorkDayBean> days = new ArrayList<>();
        for (int index = 1; index <= DateUtil.WEEKDAYS; index++) {
            boolean work = false;
            // An index can be listed more than once, and any index outside 1 to WEEKDAYS is
            // ignored.
            for (int w : workIndexes) work |= w == index;
            // For the last index the modulo gives 0, so it takes the first entry of WEEK.
            days.add(new WorkDayBean(DateUtil.WEEK[index % DateUtil.WEEKDAYS], index, work));
        }
        // Written as JSON through dateGson, replacing the whole work_day value.
        SPUtils.put(ctx, "work_day", JsonUtils.dateGson().toJson(days));
    }

    private void cycle(String set) {
        // Both stores are written so that code reading the preference and code reading DateUtil's
        // static fields see the same cycle.
        SPUtils.put(ctx, "attendance_cycle_setup", set);
        DateUtil.initAttendCycle(set);
    }

    private void record(String date, int type, String multy, String pay, String hour) {
        // Argument order is date key, type, multiplier, pay, hours, all passed as strings except
        // the type.
        DaoUtil.getInstance().insert(ctx, new OverTimePayBean(date, type, multy, pay, hour));
    }

    private static Date date(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time and milliseconds, so the only time fields left are the
        // ones set next.
        c.clear();
        // Calendar months are zero-based; noon keeps the date on the intended day even if a clock
        // change moves the time by an hour.
        c.set(year, month - 1, day, 12, 0);
        return c.getTime();
    }

    /** "M月d日" near today (a bound of today's cycle) moved by delta days, as getStrByDate writes it. */
    private static String shift(String monthDay, int delta) {
        int[] md = DateUtil.strToMMdd(monthDay);
        Calendar today = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        // The string has no year, so today's year is tried first.
        c.set(today.get(Calendar.YEAR), md[0] - 1, md[1]);
        long diff = c.getTimeInMillis() - today.getTimeInMillis();
        // If the guess lies more than half a year away it moves by one year: on Dec 30, "1月9日"
        // lands about 355 days back and becomes next January.
        if (diff > HALF_YEAR_MS) c.add(Calendar.YEAR, -1);
        if (diff < -HALF_YEAR_MS) c.add(Calendar.YEAR, 1);
        c.add(Calendar.DATE, delta);
        // The shifted day is written back through getStrByDate so it matches the keys that inserts
        // and queries use.
        return DateUtil.getStrByDate(c.getTime());
    }

    private static String pad(int n) {
        // Adds a leading zero below 10, matching how attendCycles and attendanceCycleStr print
        // padded days.
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
