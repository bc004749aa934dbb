/*
 * Fills ItemDetailFragment's list, leave row and two leave SuperTextViews from the given root, and
 * on unbind clears them and the target, so a second unbind throws. Nothing here sets click
 * listeners.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zensara.overtime.R;

/**
 * Binds ItemDetailFragment's views.
 */
public class ItemDetailFragment_ViewBinding implements Unbinder {
  private ItemDetailFragment target;

  @UiThread
  public ItemDetailFragment_ViewBinding(ItemDetailFragment target, View source) {
    this.target = target;

    // The id here is lower-case recyclerview, unlike WorkDayFragment's recyclerView, so each
    // layout must use its own spelling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ll_leave = Utils.findRequiredViewAsType(source, R.id.ll_leave, "field 'll_leave'", LinearLayout.class);
    // Both SuperTextView lookups throw if their view is missing or of another class.
    target.stv_leave_with_pay = Utils.findRequiredViewAsType(source, R.id.stv_leave_with_pay, "field 'stv_leave_with_pay'", SuperTextView.class);
    target.stv_leave_no_pay = Utils.findRequiredViewAsType(source, R.id.stv_leave_no_pay, "field 'stv_leave_no_pay'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_leave = null;
    target.stv_leave_with_pay = null;
    target.stv_leave_no_pay = null;
  }
}
