/*
 * Runs the overtime app's jobs under Robolectric by launching MainActivity and tapping, typing and
 * pressing back as a user would, then checks the views together with stored preferences and
 * database rows. Helpers find views by their shown text, follow each started intent into a
 * ContainerActivity built for the fragment class named in its extra, and pull dialogs out of child
 * fragment managers by class-name tags. Nearly every action is followed by running the main
 * looper, so posted work is done before the next read. Many tests seed wages, work days or
 * overtime records first, so the screens start from known numbers.
 */
package com.zensara.overtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zensara.overtime.common.ActivityCode;
import com.zensara.overtime.common.ContainerActivity;
import com.zensara.overtime.fragment.AboutOurFragment;
import com.zensara.overtime.fragment.AttendanceCycleFragment;
import com.zensara.overtime.fragment.ConfirmOverTimeDialog;
import com.zensara.overtime.fragment.DetailFragment;
import com.zensara.overtime.fragment.SalarySettingFragment;
import com.zensara.overtime.fragment.SelectOverTimeMutiyDialog;
import com.zensara.overtime.fragment.WorkDayFragment;
import com.zensara.overtime.fragment.WriteOverTimeDialog;
import com.zensara.overtime.storage.bean.DaoUtil;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.storage.bean.WorkDayHelper;
import com.zensara.overtime.util.CalculatorUtil;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.SPUtils;
import com.zensara.overtime.view.DateSwitchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the overtime app, each run from the launcher activity as a user taps and types.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Today's date as DateUtil formats it; compared with the home date label and used as the key
     * of today's record.
     */
    private final String today = DateUtil.getTodayDate();

    @After
    public void forgetHomeScreens() {
        // AttendCycleManager is reached through getInstance, so observers registered by one test's
        // screens would otherwise still be notified in later tests.
        AttendCycleManager.getInstance().deleteObservers();
    }

    // ---- helpers: the user's taps, typing and reading ----

    private MainActivity launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task already posted to the main looper, so work posted by clicks and fragment
        // transactions finishes before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        // performClick returns false when no click listener ran, which fails the test instead of
        // letting a dead tap pass.
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    /** Taps a text as a finger would: the touch lands on the nearest clickable view holding it. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the text to its nearest clickable ancestor, as a touch on a label inside a
        // clickable row reaches the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    private static TextView find(View root, String text) {
        TextView found = findOrNull(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    private static TextView findOrNull(View view, String text) {
        // Views not shown are skipped with their subtrees, so a hidden screen's text cannot match;
        // the search is depth-first and returns the first match.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findOrNull(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Follows the activity that the last tap started, as Android would. */
    private static FragmentActivity opened(Activity from, Class<?> fragmentClass) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        // The opened screen is a ContainerActivity whose extra names the fragment it hosts; the
        // check fails if the tap opened another fragment.
        assertEquals(fragmentClass, intent.getSerializableExtra(ActivityCode.FRAGMENT_CLASS));
        FragmentActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static FragmentActivity openFromMe(MainActivity main, String row, Class<?> fragmentClass) {
        tap(main.findViewById(R.id.tab_my));
        tap(root(main), row);
        return opened(main, fragmentClass);
    }

    private static void pressBack(Activity activity) {
        // A down and an up key event together make one back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static View dialog(Fragment host, Class<? extends DialogFragment> type) {
        // Dialogs are looked up in the host's child fragment manager by a tag equal to their
        // class's full name, so this depends on the app showing them under that tag.
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(type.getName());
        assertNotNull(type.getSimpleName() + " not shown", dialog);
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = (RecyclerView) root.findViewById(id);
        // Gives the list 480 px of width and up to 2000 px of height and lays it out, so its rows
        // get view holders; findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    private static void tapRow(RecyclerView list, int position) {
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private void setWage(String baseWage) {
        // Stores a base wage together with the hourly wage derived from it, as the salary screen
        // does; 5000 gives 28.74.
        SPUtils.put(ctx, "base_wage", baseWage);
        SPUtils.put(ctx, "hour_wage", CalculatorUtil.calDefHourPay(baseWage));
    }

    /** Opens the write-overtime sheet from Home and taps an hour; gives the confirm dialog. */
    private View writeHours(MainActivity main, String tab, int hourPosition) {
        tap(main.findViewById(R.id.msv_write_overtime));
        Fragment home = fragment(main, com.zensara.overtime.fragment.HomeFragment.class);
        View sheet = dialog(home, WriteOverTimeDialog.class);
        tap(sheet, tab);
        // Hour rows are picked by position; the tests pair position 3 with 2.0 hours and position
        // 7 with 4.0 hours.
        tapRow(list(sheet, R.id.recyclerView), hourPosition);
        // The confirm dialog belongs to the write sheet, not to Home, so it is found in the
        // sheet's own child fragment manager.
        Fragment write = home.getChildFragmentManager().findFragmentByTag(WriteOverTimeDialog.class.getName());
        return dialog(write, ConfirmOverTimeDialog.class);
    }

    private static void allDays(Context ctx, boolean workDay) {
        // Writes the week as a JSON array of seven day objects indexed 1 to 7, all with the same
        // workDay flag.
        SPUtils.put(ctx, "work_day", "[" + day("周一", 1, workDay) + "," + day("周二", 2, workDay) + ","
                + day("周三", 3, workDay) + "," + day("周四", 4, workDay) + "," + day("周五", 5, workDay) + ","
                + day("周六", 6, workDay) + "," + day("周日", 7, workDay) + "]");
    }

    private static String day(String name, int index, boolean workDay) {
        return "{\"name\":\"" + name + "\",\"index\":" + index + ",\"workDay\":" + workDay + "}";
    }

    private void record(String date, int type, String multy, String pay, String hours) {
        // Inserts a record straight into the database as date, type, multiplier, pay and hours;
        // these tests use type 1 for overtime and type 2 for leave.
        DaoUtil.getInstance().insert(ctx, new OverTimePayBean(date, type, multy, pay, hours));
    }

    // ---- start ----

    @Test
    public void startShowsHomeStoresDefaultsAndSwitchesTabs() {
        // Set before launch, so the start-up defaults must keep an existing cycle rather than
        // overwrite it.
        SPUtils.put(ctx, "attendance_cycle_setup", "15-15");
        MainActivity main = launch();

        assertEquals("0", SPUtils.getString(ctx, "base_wage"));
        assertEquals("1.5", SPUtils.getString(ctx, "normal_work_multy"));
        assertEquals("2", SPUtils.getString(ctx, "weekend_work_multy"));
        assertEquals("3", SPUtils.getString(ctx, "hopital_work_multy"));
        assertEquals("15-15", SPUtils.getString(ctx, "attendance_cycle_setup"));
        assertEquals(15, DateUtil.getFirstDay());
        // Default week: seven days with five work days, and the entry at index 5 a rest day.
        List<com.zensara.overtime.bean.WorkDayBean> days = WorkDayHelper.getInstance(ctx).getWorkDayBeans();
        assertEquals(7, days.size());
        assertEquals(5, WorkDayHelper.getInstance(ctx).getWorkDaysWithWeek());
        assertEquals("周六", days.get(5).getName());
        assertFalse(days.get(5).isWorkDay());

        Fragment home = fragment(main, com.zensara.overtime.fragment.HomeFragment.class);
        Fragment stat = fragment(main, com.zensara.overtime.fragment.StatFragment.class);
        Fragment me = fragment(main, com.zensara.overtime.fragment.MyFragment.class);
        assertFalse(home.isHidden());
        assertTrue(stat.isHidden());
        assertTrue(me.isHidden());

        tap(main.findViewById(R.id.tab_stat));
        assertTrue(home.isHidden());
        assertFalse(stat.isHidden());
        // No records yet, so the stat tab shows zero overtime pay.
        assertEquals("加班工资:0.0", text(stat.getView(), R.id.tv_overtime_wage));
        tap(main.findViewById(R.id.tab_my));
        assertTrue(stat.isHidden());
        assertFalse(me.isHidden());
    }

    // ---- home ----

    @Test
    public void homeShowsCycleAndPromptsForSalaryFirst() {
        MainActivity main = launch();
        assertEquals(DateUtil.attendanceCycleStr("1-end"), text(root(main), R.id.tv_attend_cycle));
        assertEquals("0.00", text(root(main), R.id.tv_month_income));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_basesalary_set).getVisibility());

        tap(main.findViewById(R.id.msv_write_overtime));
        // With the base wage still 0, the write button only shows a toast and no write sheet is
        // added.
        assertEquals("请先设置一下低薪", ShadowToast.getTextOfLatestToast());
        Fragment home = fragment(main, com.zensara.overtime.fragment.HomeFragment.class);
        assertNull(home.getChildFragmentManager().findFragmentByTag(WriteOverTimeDialog.class.getName()));

        tap(main.findViewById(R.id.tv_basesalary_set));
        opened(main, SalarySettingFragment.class);
        tap(main.findViewById(R.id.ll_detail));
        opened(main, DetailFragment.class);
    }

    @Test
    public void dateSwitcherStepsWithinCycleAndNotPastToday() {
        // On the first of the month yesterday falls in the previous 1-end cycle, so a 10-10 cycle
        // is used to keep yesterday and today in one cycle.
        boolean firstOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1;
        SPUtils.put(ctx, "attendance_cycle_setup", firstOfMonth ? "10-10" : "1-end");
        setWage("5000");
        Date yesterday = DateUtil.getYesterdayDate(new Date());
        record(DateUtil.getStrByDate(yesterday), 1, "1.5", "43.11", "1");
        MainActivity main = launch();
        View left = main.findViewById(R.id.iv_left);
        View right = main.findViewById(R.id.iv_right);
        // Today is the newest date the switcher allows, so the right arrow stays unclickable until
        // the date steps back.
        assertFalse(right.isClickable());
        assertEquals(View.VISIBLE, main.findViewById(R.id.msv_write_overtime).getVisibility());

        tap(left);
        assertEquals(DateUtil.getStrByDate(yesterday), text(root(main), R.id.tv_date));
        assertEquals(DateUtil.dateToWeek(yesterday), text(root(main), R.id.tv_week));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_day_overtime_detail).getVisibility());
        // Yesterday's seeded record shows as its pay with a plus sign and a unit suffix.
        assertEquals("+43.11元", text(root(main), R.id.tv_day_overtime_income));
        assertTrue(right.isClickable());

        tap(right);
        assertEquals(today, text(root(main), R.id.tv_date));
        assertFalse(right.isClickable());
        // Today has no record, so the day detail is hidden again.
        assertEquals(View.GONE, main.findViewById(R.id.ll_day_overtime_detail).getVisibility());

        ((DateSwitchView) main.findViewById(R.id.dsv)).setDate(yesterday);
        assertEquals(DateUtil.getStrByDate(yesterday), text(root(main), R.id.tv_date));
    }

    // ---- record overtime ----

    @Test
    public void recordOvertimeAtChosenPayRefreshesHome() {
        // 5003 gives an hourly wage of 28.75: 28.75 × 1.5 = 43.125, shown as 43.13, and 28.75 × 2
        // = 57.50.
        setWage("5003");
        MainActivity main = launch();
        View confirm = writeHours(main, "加班", 3);

        assertEquals("加班时长", text(confirm, R.id.title));
        // The preselected multiplier depends on whether today is a work day under the default
        // week.
        String defaultMulty = WorkDayHelper.getInstance(ctx).isWorkDay(new Date()) ? "工作日1.5倍(43.13元/小时)" : "休息日2倍(57.50元/小时)";
        assertEquals(defaultMulty, text(confirm, R.id.tv_set_multy));

        tap(confirm.findViewById(R.id.tv_set_multy));
        Fragment write = fragment(main, com.zensara.overtime.fragment.HomeFragment.class).getChildFragmentManager()
                .findFragmentByTag(WriteOverTimeDialog.class.getName());
        Fragment confirmFragment = write.getChildFragmentManager().findFragmentByTag(ConfirmOverTimeDialog.class.getName());
        View select = dialog(confirmFragment, SelectOverTimeMutiyDialog.class);
        assertEquals("选择加班工资", text(select, R.id.title));
        RecyclerView pays = list(select, R.id.recyclerView);
        // Three pay choices; row 0 is the work-day 1.5 rate.
        assertEquals(3, pays.getAdapter().getItemCount());
        tapRow(pays, 0);
        assertEquals("工作日1.5倍(43.13元/小时)", text(confirm, R.id.tv_set_multy));

        tap(confirm.findViewById(R.id.msv_save));
        OverTimePayBean saved = DaoUtil.getInstance().query(ctx, today);
        assertEquals(1, saved.getType());
        assertEquals("2.0", saved.getOverTimeHour());
        assertEquals("1.5", saved.getOverTimeMulty());
        // 2 hours × 1.5 × 28.75 = 86.25, so the pay is figured from the unrounded rate and not as
        // 2 × 43.13 = 86.26.
        assertEquals("86.25", saved.getOverTimePay());
        assertEquals("86.25", text(root(main), R.id.tv_overtime_income));
        assertEquals("2.00", text(root(main), R.id.tv_overtime_hours));
        assertEquals("+86.25元", text(root(main), R.id.tv_day_overtime_income));
        // Once today has a record, the write button is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.msv_write_overtime).getVisibility());
    }

    // ---- record leave ----

    @Test
    public void recordLeaveOnWorkDayDeductsIt() {
        setWage("5000");
        // Every day is made a work day, so leave is allowed whatever weekday today is.
        allDays(ctx, true);
        MainActivity main = launch();
        View confirm = writeHours(main, "请假", 7);
        assertEquals("请假类型", text(confirm, R.id.title));
        assertEquals("事假", text(confirm, R.id.tv_set_multy));

        tap(confirm.findViewById(R.id.msv_save));
        OverTimePayBean saved = DaoUtil.getInstance().query(ctx, today);
        assertEquals(2, saved.getType());
        assertEquals("1", saved.getOverTimeMulty());
        // Leave is priced at multiplier 1: 4 hours × 28.74 = 114.96.
        assertEquals("114.96", saved.getOverTimePay());
        assertEquals("请假", text(root(main), R.id.tv_type));
        assertEquals("4.0小时", text(root(main), R.id.tv_day_leave_hour));
        // The home month income must match what CalculatorUtil computes for the month once the
        // leave is saved.
        assertEquals(CalculatorUtil.calCurMonthTotalPay(ctx), text(root(main), R.id.tv_month_income));
    }

    @Test
    public void leaveTabIsRefusedOnRestDay() {
        setWage("5000");
        allDays(ctx, false);
        MainActivity main = launch();
        View confirm = writeHours(main, "请假", 1);
        // With every day a rest day, the leave tab is refused with a toast and the confirm dialog
        // keeps the overtime title.
        assertEquals("休息日无需请假", ShadowToast.getTextOfLatestToast());
        assertEquals("加班时长", text(confirm, R.id.title));
    }

    // ---- salary settings ----

    @Test
    public void salarySettingsDeriveHourlyAndOvertimePays() {
        MainActivity main = launch();
        FragmentActivity salary = openFromMe(main, "工资设定", SalarySettingFragment.class);
        EditText base = (EditText) salary.findViewById(R.id.et_base_pay);

        base.setText("5000");
        // Each change to the base field is saved at once; hourly 28.74 gives the overtime fields
        // at ×1.5, ×2 and ×3: 43.11, 57.48 and 86.22.
        assertEquals("28.74", SPUtils.getString(ctx, "hour_wage"));
        assertEquals("28.74", text(root(salary), R.id.et_hour_pay));
        assertEquals("43.11", text(root(salary), R.id.et_peacetime_pay));
        assertEquals("57.48", text(root(salary), R.id.et_weekend_pay));
        assertEquals("86.22", text(root(salary), R.id.et_hosliday_pay));

        // Empty, zero and incomplete decimal inputs are ignored, leaving the stored base wage at
        // 5000.
        for (String ignored : new String[]{"", "0", "0.", ".5"}) {
            base.setText(ignored);
            assertEquals("5000", SPUtils.getString(ctx, "base_wage"));
        }
        ((EditText) salary.findViewById(R.id.et_hour_pay)).setText("30");
        ((EditText) salary.findViewById(R.id.et_weekend_num)).setText("2.5");
        // Hourly pay 30 drives the other fields: 30 × 1.5 = 45.00, and the weekend multiplier 2.5
        // gives 75.00.
        assertEquals("45.00", text(root(salary), R.id.et_peacetime_pay));
        assertEquals("75.00", text(root(salary), R.id.et_weekend_pay));
        assertEquals("2.5", SPUtils.getString(ctx, "weekend_work_multy"));

        EditText hour = (EditText) salary.findViewById(R.id.et_hour_pay);
        hour.getText().clear();
        for (String key : new String[]{"3", "2", ".", "5"}) {
            // Inserting one key at a time at the caret, rather than setText, checks that the
            // field's input handling keeps the caret after each key so the digits stay in typed
            // order.
            hour.getText().insert(hour.getSelectionEnd(), key);    // each key lands at the caret
        }
        assertEquals("32.5", hour.getText().toString());
        assertEquals("32.5", SPUtils.getString(ctx, "hour_wage"));

        tap(salary.findViewById(R.id.iv_back));
        assertTrue(salary.isFinishing());
    }

    // ---- attendance cycle ----

    @Test
    public void choosingCycleSavesItAndBackResetsHome() {
        MainActivity main = launch();
        FragmentActivity cycle = openFromMe(main, "考勤周期", AttendanceCycleFragment.class);
        int highlight = ctx.getResources().getColor(R.color.theme_text_import);
        // The current cycle, 1-end by default, is drawn in the highlight colour.
        assertEquals(highlight, find(root(cycle), "本月1号到月底").getCurrentTextColor());

        tap(root(cycle), "本月10号到下月9号");
        assertEquals("10-10", SPUtils.getString(ctx, "attendance_cycle_setup"));
        // getFirstDay reads the start day of the saved 10-10 cycle.
        assertEquals(10, DateUtil.getFirstDay());
        assertEquals(highlight, find(root(cycle), "本月10号到下月9号").getCurrentTextColor());
        assertFalse(highlight == find(root(cycle), "本月1号到月底").getCurrentTextColor());

        pressBack(cycle);
        assertTrue(cycle.isFinishing());
        // Leaving the cycle screen makes Home show the new cycle without a relaunch.
        assertEquals(DateUtil.attendanceCycleStr("10-10"), text(root(main), R.id.tv_attend_cycle));
    }

    @Test
    public void cycleChangeAfterAppWasLeftAndReopenedResetsNewHome() {
        // A first MainActivity is backed out and destroyed before the second launch, to check that
        // a cycle change made afterwards reaches the new Home.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        pressBack(first.get());
        assertTrue(first.get().isFinishing());
        first.pause().stop().destroy();

        MainActivity main = launch();
        FragmentActivity cycle = openFromMe(main, "考勤周期", AttendanceCycleFragment.class);
        tap(root(cycle), "本月15号到下月15号");
        pressBack(cycle);
        assertEquals(DateUtil.attendanceCycleStr("15-15"), text(root(main), R.id.tv_attend_cycle));
    }

    // ---- work days ----

    @Test
    public void workDayTogglesAreSavedByBackAndBySave() {
        MainActivity main = launch();
        FragmentActivity workDays = openFromMe(main, "工作日设定", WorkDayFragment.class);
        RecyclerView rows = list(root(workDays), R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        // Row 5 is a rest day under the defaults; tapping toggles it, and back saves, giving six
        // work days.
        tapRow(rows, 5);
        pressBack(workDays);
        assertTrue(workDays.isFinishing());
        assertEquals(6, WorkDayHelper.getInstance(ctx).getWorkDaysWithWeek());

        workDays = openFromMe(main, "工作日设定", WorkDayFragment.class);
        // Toggling row 0 off and saving with the button brings the count back to five.
        tapRow(list(root(workDays), R.id.recyclerView), 0);
        tap(workDays.findViewById(R.id.msv_save));
        assertTrue(workDays.isFinishing());
        assertEquals(5, WorkDayHelper.getInstance(ctx).getWorkDaysWithWeek());
    }

    // ---- statistics ----

    @Test
    public void statisticsShowPayPartsAndOpenDetail() {
        setWage("5000");
        record(today, 1, "1.5", "43.11", "1");
        MainActivity main = launch();
        tap(main.findViewById(R.id.tab_stat));
        Fragment stat = fragment(main, com.zensara.overtime.fragment.StatFragment.class);
        assertEquals("加班工资:43.11", text(stat.getView(), R.id.tv_overtime_wage));
        // Base pay is compared with what CalculatorUtil.calBasePay gives for today.
        assertEquals("基本工资:" + CalculatorUtil.calBasePay(ctx, new Date()), text(stat.getView(), R.id.tv_base_wage));
        assertEquals("请假扣款:0.0", text(stat.getView(), R.id.tv_leave_deduction));
        assertEquals(CalculatorUtil.calCurMonthTotalPay(ctx), text(stat.getView(), R.id.tv_month_income));

        tap(stat.getView().findViewById(R.id.stv_watch_detail));
        opened(main, DetailFragment.class);
    }

    @Test
    public void statisticsAfterTurningThePhoneHasNoHomeUnderIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // recreate rebuilds the activity as a configuration change would, restoring its fragments;
        // after the stat tab is tapped, no HomeFragment among them may be visible.
        MainActivity main = controller.recreate().get();
        idle();
        tap(main.findViewById(R.id.tab_stat));
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof com.zensara.overtime.fragment.HomeFragment && shown.isVisible());
        }
        assertTrue(fragment(main, com.zensara.overtime.fragment.StatFragment.class).isVisible());
    }

    // ---- detail ----

    @Test
    public void detailListsCycleOvertimeAndLeaveHours() {
        SPUtils.put(ctx, "attendance_cycle_setup", "15-15");
        setWage("5000");
        String start = DateUtil.attendCycles("15-15")[0];
        // One overtime record on the cycle's first day and one leave record on its second, both
        // inside the 15-15 cycle.
        record(start, 1, "1.5", "43.11", "1");
        record(DateUtil.attendCycles("15-15")[1], 2, "0", "0.00", "2");
        MainActivity main = launch();
        tap(main.findViewById(R.id.ll_detail));
        FragmentActivity detail = opened(main, DetailFragment.class);

        Calendar now = Calendar.getInstance();
        int month = DateUtil.strToMMdd(start)[0];
        // Calendar.MONTH counts from 0, hence the +1; a cycle starting in a later month than the
        // current one, such as a December start seen in January, began last year.
        int year = now.get(Calendar.YEAR) - (month > now.get(Calendar.MONTH) + 1 ? 1 : 0);
        assertEquals(year + "年" + month + "月", text(root(detail), R.id.title));

        RecyclerView rows = list(root(detail), R.id.recyclerview);
        // Only the overtime record is listed; the leave record appears under the other tab.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        find(row, "43.11");
        find(row, "1");
        find(row, year + "." + month + "." + DateUtil.strToMMdd(start)[1]);

        // The other tab is expected to show the seeded two leave hours as 2.00h, along with a 0h
        // text.
        tap(root(detail), "休假明细");
        find(root(detail), "2.00h");
        find(root(detail), "0h");
    }

    @Test
    public void detailShowsEmptyViewWithoutOvertime() {
        MainActivity main = launch();
        tap(main.findViewById(R.id.ll_detail));
        FragmentActivity detail = opened(main, DetailFragment.class);
        list(root(detail), R.id.recyclerview);
        // With no records in the cycle, the list shows its empty text.
        find(root(detail), "本周期暂无加班记录");
    }

    // ---- me, about ----

    @Test
    public void meRowsOpenTheirScreensAndAboutShowsAppName() {
        MainActivity main = launch();
        tap(main.findViewById(R.id.tab_my));
        find(root(main), "个人中心");
        tap(root(main), "工资设定");
        opened(main, SalarySettingFragment.class);
        tap(root(main), "考勤周期");
        opened(main, AttendanceCycleFragment.class);
        tap(root(main), "工作日设定");
        opened(main, WorkDayFragment.class);
        tap(root(main), "关于我们");
        FragmentActivity about = opened(main, AboutOurFragment.class);

        // The about screen shows the app name string resource.
        assertEquals(ctx.getString(R.string.mapp_name), text(root(about), R.id.tv_app_name));
        tap(about.findViewById(R.id.iv_back));
        assertTrue(about.isFinishing());
    }
}
