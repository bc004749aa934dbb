/*
 * Binds StatFragment's annotated fields to views in its layout and routes clicks on the detail row
 * to the no-argument onViewClicked. unbind nulls the fields and the listener, and it throws if
 * called a second time.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zensara.overtime.R;

/**
 * 统计
 */

public class StatFragment_ViewBinding implements Unbinder {
  private StatFragment target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View stvWatchDetailView;

  @UiThread
  public StatFragment_ViewBinding(final StatFragment target, View source) {
    this.target = target;

    View view;
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    // The view is looked up once, assigned to the field and given the listener. A missing id
    // throws with this description.
    view = Utils.findRequiredView(source, R.id.stv_watch_detail, "field 'stvWatchDetail' and method 'onViewClicked'");
    target.stvWatchDetail = Utils.castView(view, R.id.stv_watch_detail, "field 'stvWatchDetail'", SuperTextView.class);
    stvWatchDetailView = view;
    // Rapid repeated taps are debounced, so one tap starts DetailFragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvOvertimeWage = Utils.findRequiredViewAsType(source, R.id.tv_overtime_wage, "field 'tvOvertimeWage'", TextView.class);
    target.tvBaseWage = Utils.findRequiredViewAsType(source, R.id.tv_base_wage, "field 'tvBaseWage'", TextView.class);
    target.tvLeaveDeduction = Utils.findRequiredViewAsType(source, R.id.tv_leave_deduction, "field 'tvLeaveDeduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthIncome = null;
    target.stvWatchDetail = null;
    target.ivBack = null;
    target.title = null;
    target.tvOvertimeWage = null;
    target.tvBaseWage = null;
    target.tvLeaveDeduction = null;

    // Clearing the listener removes its reference to the fragment.
    stvWatchDetailView.setOnClickListener(null);
    stvWatchDetailView = null;
  }
}
