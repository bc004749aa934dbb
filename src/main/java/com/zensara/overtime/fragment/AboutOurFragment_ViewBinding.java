/*
 * Looks up three views by id in the given root, stores them into the fragment's fields, and on
 * unbind nulls those fields and drops the target.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensara.overtime.R;

/**
 * Binds AboutOurFragment's views.
 */
public class AboutOurFragment_ViewBinding implements Unbinder {
  private AboutOurFragment target;

  @UiThread
  public AboutOurFragment_ViewBinding(AboutOurFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes ButterKnife throw; the quoted string names the
    // field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutOurFragment target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivBack = null;
    target.tvAppName = null;
  }
}
