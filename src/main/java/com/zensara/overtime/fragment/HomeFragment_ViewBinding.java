/*
 * Binds HomeFragment's annotated fields to views of an inflated layout and routes taps on three of
 * them to onViewClicked. The constructor looks up each id under source, checks its type and
 * assigns it straight into the target's fields, which therefore cannot be private. unbind later
 * drops every reference and listener. Each instance binds once, in its constructor, and may be
 * unbound exactly once.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.zensara.overtime.R;
import com.zensara.overtime.view.DateSwitchView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; null here marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * The three clickable views are kept so unbind can remove the listeners attached to them.
   */
  private View tvBasesalarySetView;

  private View llDetailView;

  private View msvWriteOverTimeView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so each id bound here must exist
    // in the home layout; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_basesalary_set, "field 'tvBasesalarySet' and method 'onViewClicked'");
    target.tvBasesalarySet = Utils.castView(view, R.id.tv_basesalary_set, "field 'tvBasesalarySet'", MsgView.class);
    tvBasesalarySetView = view;
    // DebouncingOnClickListener shares one enabled flag across listeners and turns it back on by
    // posting to the view, so a second tap on any bound view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also fails when the view exists but is not of the requested class.
    target.tvOvertimeIncome = Utils.findRequiredViewAsType(source, R.id.tv_overtime_income, "field 'tvOvertimeIncome'", TextView.class);
    target.tvOvertimeIncomeTag = Utils.findRequiredViewAsType(source, R.id.tv_overtime_income_tag, "field 'tvOvertimeIncomeTag'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    target.tvMonthIncomeTag = Utils.findRequiredViewAsType(source, R.id.tv_month_income_tag, "field 'tvMonthIncomeTag'", TextView.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    target.tvOvertimeHours = Utils.findRequiredViewAsType(source, R.id.tv_overtime_hours, "field 'tvOvertimeHours'", TextView.class);
    target.tvOvertimeHoursTag = Utils.findRequiredViewAsType(source, R.id.tv_overtime_hours_tag, "field 'tvOvertimeHoursTag'", TextView.class);
    target.llHours = Utils.findRequiredViewAsType(source, R.id.ll_hours, "field 'llHours'", LinearLayout.class);
    target.dsv = Utils.findRequiredViewAsType(source, R.id.dsv, "field 'dsv'", DateSwitchView.class);
    target.flSwitch = Utils.findRequiredViewAsType(source, R.id.fl_switch, "field 'flSwitch'", FrameLayout.class);
    // Same steps as for tvBasesalarySet: required lookup, cast, kept reference, listener
    // forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onViewClicked'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msv_write_overtime, "field 'msvWriteOverTime' and method 'onViewClicked'");
    target.msvWriteOverTime = Utils.castView(view, R.id.msv_write_overtime, "field 'msvWriteOverTime'", MsgView.class);
    msvWriteOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOvertimeMulty = Utils.findRequiredViewAsType(source, R.id.tv_overtime_multy, "field 'tvOvertimeMulty'", TextView.class);
    target.tvDayOvertimeIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_overtime_income, "field 'tvDayOvertimeIncome'", TextView.class);
    target.tvDayOvertimeHour = Utils.findRequiredViewAsType(source, R.id.tv_day_overtime_hour, "field 'tvDayOvertimeHour'", TextView.class);
    target.llDayOvertimeDetail = Utils.findRequiredViewAsType(source, R.id.ll_day_overtime_detail, "field 'llDayOvertimeDetail'", LinearLayout.class);
    target.clSet = Utils.findRequiredViewAsType(source, R.id.cl_set, "field 'clSet'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llLeave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'llLeave'", LinearLayout.class);
    target.llOverTime = Utils.findRequiredViewAsType(source, R.id.ll_overtime, "field 'llOverTime'", LinearLayout.class);
    target.tvDayLeaveHour = Utils.findRequiredViewAsType(source, R.id.tv_day_leave_hour, "field 'tvDayLeaveHour'", TextView.class);
    target.tvAttendCycle = Utils.findRequiredViewAsType(source, R.id.tv_attend_cycle, "field 'tvAttendCycle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields lets the check above catch a repeated call.
    this.target = null;

    target.tvBasesalarySet = null;
    target.tvOvertimeIncome = null;
    target.tvOvertimeIncomeTag = null;
    target.tvMonthIncome = null;
    target.tvMonthIncomeTag = null;
    target.llMonth = null;
    target.tvOvertimeHours = null;
    target.tvOvertimeHoursTag = null;
    target.llHours = null;
    target.dsv = null;
    target.flSwitch = null;
    target.llDetail = null;
    target.msvWriteOverTime = null;
    target.tvOvertimeMulty = null;
    target.tvDayOvertimeIncome = null;
    target.tvDayOvertimeHour = null;
    target.llDayOvertimeDetail = null;
    target.clSet = null;
    target.tvType = null;
    target.llLeave = null;
    target.llOverTime = null;
    target.tvDayLeaveHour = null;
    target.tvAttendCycle = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment.
    tvBasesalarySetView.setOnClickListener(null);
    tvBasesalarySetView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    msvWriteOverTimeView.setOnClickListener(null);
    msvWriteOverTimeView = null;
  }
}
