/*
 * Finds four views by id (a title, a back icon, a SuperTextView and a LinearLayout) and assigns
 * them to AttendanceCycleFragment's fields; unbind sets each back to null and clears the target.
 * No click listeners are attached here.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zensara.overtime.R;

/**
 * Binds AttendanceCycleFragment's views.
 */
public class AttendanceCycleFragment_ViewBinding implements Unbinder {
  private AttendanceCycleFragment target;

  @UiThread
  public AttendanceCycleFragment_ViewBinding(AttendanceCycleFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view must be a SuperTextView, otherwise the lookup throws.
    target.stvSet = Utils.findRequiredViewAsType(source, R.id.stv_set, "field 'stvSet'", SuperTextView.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCycleFragment target = this.target;
    // Unbinding twice throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references into the old view tree.
    target.title = null;
    target.ivBack = null;
    target.stvSet = null;
    target.llSet = null;
  }
}
