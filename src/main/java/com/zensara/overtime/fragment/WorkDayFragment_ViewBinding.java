/*
 * Binds WorkDayFragment's back icon, title, list and save view, and routes clicks on the back icon
 * and the save view to one onViewClicked; unbind nulls the four fields, takes both listeners off
 * and clears the target.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.widget.MsgView;
import com.zensara.overtime.R;

/**
 * Binds WorkDayFragment's views and routes back and save to onViewClicked.
 */
public class WorkDayFragment_ViewBinding implements Unbinder {
  private WorkDayFragment target;

  private View ivBackView;

  private View msvSaveView;

  @UiThread
  public WorkDayFragment_ViewBinding(final WorkDayFragment target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up by the id recyclerView; a missing view or another class throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.msv_save, "field 'msvSave' and method 'onViewClicked'");
    // The save control is a MsgView from the tab layout library, cast after the lookup.
    target.msvSave = Utils.castView(view, R.id.msv_save, "field 'msvSave'", MsgView.class);
    msvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back and save share this handler, so the fragment tells them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.recyclerView = null;
    target.msvSave = null;

    // Listeners come off before the stored views are dropped, since only these fields still reach
    // those views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    msvSaveView.setOnClickListener(null);
    msvSaveView = null;
  }
}
