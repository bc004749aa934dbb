/*
 * Drives the home tab, which shows cycle totals, a hint while no positive base wage is stored, the
 * attendance-cycle text, and a card for the record on the day picked in the date switcher, or a
 * button to add one. State lives in curDate and isSetBase. initData rereads storage to refresh
 * every panel, while onCheckDate and the entry-dialog callback redraw only what a change affects.
 * The fragment observes AttendCycleManager from initSet until onDestroyView and resets to today
 * when notified.
 */
package com.zensara.overtime.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.zensara.overtime.AttendCycleManager;
import com.zensara.overtime.R;
import com.zensara.overtime.common.Constant;
import com.zensara.overtime.common.ContainerActivity;
import com.zensara.overtime.listener.DefaultCallback;
import com.zensara.overtime.listener.ICheckDateListener;
import com.zensara.overtime.storage.bean.DaoUtil;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.util.CalculatorUtil;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.SPUtils;
import com.zensara.overtime.view.DateSwitchView;

import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class HomeFragment extends TabFragment implements ICheckDateListener, Observer {

    @BindView(R.id.tv_basesalary_set)
    MsgView tvBasesalarySet;
    @BindView(R.id.tv_overtime_income)
    TextView tvOvertimeIncome;
    @BindView(R.id.tv_overtime_income_tag)
    TextView tvOvertimeIncomeTag;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_month_income_tag)
    TextView tvMonthIncomeTag;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_overtime_hours)
    TextView tvOvertimeHours;
    @BindView(R.id.tv_overtime_hours_tag)
    TextView tvOvertimeHoursTag;
    @BindView(R.id.ll_hours)
    LinearLayout llHours;
    @BindView(R.id.dsv)
    DateSwitchView dsv;
    @BindView(R.id.fl_switch)
    FrameLayout flSwitch;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.msv_write_overtime)
    MsgView msvWriteOverTime;
    @BindView(R.id.tv_overtime_multy)
    TextView tvOvertimeMulty;
    @BindView(R.id.tv_day_overtime_income)
    TextView tvDayOvertimeIncome;
    @BindView(R.id.tv_day_overtime_hour)
    TextView tvDayOvertimeHour;
    @BindView(R.id.ll_day_overtime_detail)
    LinearLayout llDayOvertimeDetail;
    @BindView(R.id.cl_set)
    LinearLayout clSet;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_leave)
    LinearLayout llLeave;
    @BindView(R.id.ll_overtime)
    LinearLayout llOverTime;
    @BindView(R.id.tv_day_leave_hour)
    TextView tvDayLeaveHour;
    @BindView(R.id.tv_attend_cycle)
    TextView tvAttendCycle;

    /**
     * The day the detail card describes; null stands for today, which initSet fills in.
     */
    private Date curDate;
    /**
     * Set by notifyBaseSalaryStatus and read by onViewClicked to hold back the entry dialog until
     * a positive base wage is stored.
     */
    private boolean isSetBase;
    private View rootView;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void onViewDidLoad(View view) {
        rootView = view;

        initSet();
    }

    /**
     * Points the date switcher at curDate and listens for its changes, refreshes the panels, then
     * subscribes to cycle changes; java.util.Observable ignores an observer it already holds, so
     * the repeat call from update does not register twice.
     */
    private void initSet() {
        if(null == curDate) {
            curDate = new Date();
        }

        dsv.setDate(curDate);
        dsv.setCheckDateListener(this);
        initData();
        AttendCycleManager.getInstance().addObserver(this);
    }

    /**
     * Rereads preferences and the DAO each time, so the call from onResume picks up edits made in
     * the screens this fragment starts.
     */
    private void initData() {
        String attendCycleValue = SPUtils.getString(mActivity, "attendance_cycle_setup");

        //设置 考勤周期
        tvAttendCycle.setText(DateUtil.attendanceCycleStr(attendCycleValue));

        notifyBaseSalaryStatus();
        notifyTotalData();
        notifyOverTimeDetail(DaoUtil.getInstance().query(mActivity,curDate));
    }

    private void notifyTotalData() {
        tvOvertimeIncome.setText(CalculatorUtil.calOverTimePay(mActivity));
        String curMonthPay = CalculatorUtil.calCurMonthTotalPay(mActivity);
        tvMonthIncome.setText(curMonthPay);
        tvOvertimeHours.setText(CalculatorUtil.calToatlOverTimeHours(mActivity));
    }

    private void notifyBaseSalaryStatus() {
        String basePay = SPUtils.getString(mActivity, "base_wage");
        isSetBase= CalculatorUtil.isMoreThanZero(basePay);
        // INVISIBLE rather than GONE keeps the hint's layout space, so neighbouring views stay put
        // once a positive base wage is set.
        tvBasesalarySet.setVisibility(isSetBase?View.INVISIBLE:View.VISIBLE);
    }

    private void notifyOverTimeDetail(OverTimePayBean overTimePayBean) {
        List<OverTimePayBean> dataList = DaoUtil.getInstance().loadAllByAttendanceCycle(mActivity);

        // contains relies on OverTimePayBean.equals matching a bean built only from curDate's date
        // string against the loaded records; a date with no matching record shows the entry button
        // instead of the card.
        boolean isSetCurDayOverTime = dataList != null && dataList.size() > 0 && dataList.contains(new OverTimePayBean(DateUtil.getStrByDate(curDate)));
        llDayOvertimeDetail.setVisibility(isSetCurDayOverTime ? View.VISIBLE :View.GONE);
        msvWriteOverTime.setVisibility(isSetCurDayOverTime?View.GONE:View.VISIBLE);
        if (isSetCurDayOverTime && llDayOvertimeDetail.getVisibility() == View.VISIBLE){
            loadOverTimeDetailView(overTimePayBean);
        }
    }

    /**
     * A null bean, or a type other than the two constants, leaves the earlier texts in place; a
     * null multiplier on a leave record throws NullPointerException.
     */
    private void loadOverTimeDetailView(OverTimePayBean overTimePayBean) {
        if (overTimePayBean != null){
            if (overTimePayBean.getType() == Constant.OPT_PAY_TYPE_OVERTIME){
                tvType.setText("加班");
                tvOvertimeMulty.setText(overTimePayBean.getOverTimeMulty()+ "倍");
                llOverTime.setVisibility(View.VISIBLE);
                llLeave.setVisibility(View.GONE);
                tvDayOvertimeHour.setText(overTimePayBean.getOverTimeHour() + "小时");
                tvDayOvertimeIncome.setText("+"+ overTimePayBean.getOverTimePay() + "元");
            }else if (overTimePayBean.getType() == Constant.OPT_PAY_TYPE_LEAVE){
                tvType.setText("请假");
                // For leave records the multiplier field holds the leave kind: the text "0" picks
                // the paid-leave label, any other value the other label.
                if (overTimePayBean.getOverTimeMulty().equals("0")) {
                    tvOvertimeMulty.setText("带薪休假");
                }else {
                    tvOvertimeMulty.setText("事假");
                }
                llOverTime.setVisibility(View.GONE);
                llLeave.setVisibility(View.VISIBLE);
                tvDayLeaveHour.setText(overTimePayBean.getOverTimeHour() + "小时");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view goes away, so update cannot call initSet on views that have
        // been unbound.
        AttendCycleManager.getInstance().deleteObserver(this);
        super.onDestroyView();
    }

    @OnClick({R.id.tv_basesalary_set, R.id.ll_detail, R.id.msv_write_overtime})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_basesalary_set){
            startActivity(ContainerActivity.createIntent(mActivity, SalarySettingFragment.class));
        }else if (view.getId() == R.id.msv_write_overtime){
            // The dialog is only offered once a positive base wage is known; otherwise a toast is
            // shown.
            if (!isSetBase){
                toast("请先设置一下低薪");
            }else {
                WriteOverTimeDialog dialog = WriteOverTimeDialog.newInstance(curDate);
                // After an entry is saved, totals and the day card are recomputed; the card shows
                // the returned bean, while its visibility still comes from the reloaded list.
                dialog.setCallback(new DefaultCallback<OverTimePayBean>() {
                    @Override
                    public void callback(OverTimePayBean bene) {
                        notifyTotalData();
                        notifyOverTimeDetail(bene);
                    }
                });
                dialog.show(getChildFragmentManager(),WriteOverTimeDialog.class.getName());
            }
        }else if (view.getId() == R.id.ll_detail){
            startActivity(ContainerActivity.createIntent(mActivity,DetailFragment.class));
        }
    }

    @Override
    public void onCheckDate(Date date) {
        // A new date only changes the day card; the totals do not depend on it and are left alone.
        curDate = date;
        notifyOverTimeDetail(DaoUtil.getInstance().query(mActivity,curDate));
    }

    @Override
    public void update(Observable o, Object arg) {
        // Clearing curDate makes initSet fall back to today after the cycle changes, then
        // everything is redrawn.
        curDate = null;
        initSet();
    }
}
