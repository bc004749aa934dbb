/*
 * Finds MyFragment's four settings entries, title and back icon, and routes a click on any of the
 * four entries to the single onViewClicked, passing the clicked view. Each clickable view is also
 * kept in a field of its own so that unbind can take its listener off; unbind nulls the fragment's
 * fields, removes the four listeners and drops the target.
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
 * Binds MyFragment's views and routes its four entries to onViewClicked.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Held only so unbind can reach the view after the fragment's field is cleared.
   */
  private View stvWageSetupView;

  private View stvAttendanceView;

  private View stvAboutOurView;

  private View stvWorkdaySetupView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView only checks that the id exists; castView then checks the class, so one
    // lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.stv_wage_setup, "field 'stvWageSetup' and method 'onViewClicked'");
    target.stvWageSetup = Utils.castView(view, R.id.stv_wage_setup, "field 'stvWageSetup'", SuperTextView.class);
    stvWageSetupView = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four entries share this method, so MyFragment must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_attendance, "field 'stvAttendance' and method 'onViewClicked'");
    target.stvAttendance = Utils.castView(view, R.id.stv_attendance, "field 'stvAttendance'", SuperTextView.class);
    stvAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_about_our, "field 'stvAboutOur' and method 'onViewClicked'");
    target.stvAboutOur = Utils.castView(view, R.id.stv_about_our, "field 'stvAboutOur'", SuperTextView.class);
    stvAboutOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_workday_setup, "field 'stvWorkdaySetup' and method 'onViewClicked'");
    target.stvWorkdaySetup = Utils.castView(view, R.id.stv_workday_setup, "field 'stvWorkdaySetup'", SuperTextView.class);
    stvWorkdaySetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and back icon get no listener here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stvWageSetup = null;
    target.stvAttendance = null;
    target.stvAboutOur = null;
    target.stvWorkdaySetup = null;
    target.title = null;
    target.ivBack = null;

    // Removing listeners stops the views from holding the anonymous listeners, and through them
    // the fragment, after unbind.
    stvWageSetupView.setOnClickListener(null);
    stvWageSetupView = null;
    stvAttendanceView.setOnClickListener(null);
    stvAttendanceView = null;
    stvAboutOurView.setOnClickListener(null);
    stvAboutOurView = null;
    stvWorkdaySetupView.setOnClickListener(null);
    stvWorkdaySetupView = null;
  }
}
