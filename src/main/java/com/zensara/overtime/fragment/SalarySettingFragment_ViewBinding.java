/*
 * Connects SalarySettingFragment's annotated fields to views in the inflated layout and routes
 * clicks on the back icon to onViewClicked. The constructor looks up each view by id and assigns
 * it to the fragment. unbind clears those fields and the listener, and it works once only: a
 * second call finds target null and throws.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.zensara.overtime.R;

/**
 * 工资设定
 */

public class SalarySettingFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SalarySettingFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public SalarySettingFragment_ViewBinding(final SalarySettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only looked up and cast to their field types; none of them gets a
    // listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etPeacetimeNum = Utils.findRequiredViewAsType(source, R.id.et_peacetime_num, "field 'etPeacetimeNum'", EditText.class);
    target.etPeacetimePay = Utils.findRequiredViewAsType(source, R.id.et_peacetime_pay, "field 'etPeacetimePay'", EditText.class);
    target.etWeekendNum = Utils.findRequiredViewAsType(source, R.id.et_weekend_num, "field 'etWeekendNum'", EditText.class);
    target.etWeekendPay = Utils.findRequiredViewAsType(source, R.id.et_weekend_pay, "field 'etWeekendPay'", EditText.class);
    target.etHoslidayNum = Utils.findRequiredViewAsType(source, R.id.et_hosliday_num, "field 'etHoslidayNum'", EditText.class);
    target.etHoslidayPay = Utils.findRequiredViewAsType(source, R.id.et_hosliday_pay, "field 'etHoslidayPay'", EditText.class);
    target.msvSave = Utils.findRequiredViewAsType(source, R.id.msv_save, "field 'msvSave'", MsgView.class);
    target.etBasePay = Utils.findRequiredViewAsType(source, R.id.et_base_pay, "field 'etBasePay'", EditText.class);
    target.etHourPay = Utils.findRequiredViewAsType(source, R.id.et_hour_pay, "field 'etHourPay'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalarySettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.etPeacetimeNum = null;
    target.etPeacetimePay = null;
    target.etWeekendNum = null;
    target.etWeekendPay = null;
    target.etHoslidayNum = null;
    target.etHoslidayPay = null;
    target.msvSave = null;
    target.etBasePay = null;
    target.etHourPay = null;

    // Removing the listener drops its reference to the fragment, which the anonymous class
    // captured as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
