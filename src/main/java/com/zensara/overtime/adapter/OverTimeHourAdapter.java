/*
 * Binds each HourBean to a MsgView chip that shows its hour. A checked bean gets a filled theme
 * background with white text; an unchecked one gets a white background, dark text and a one-pixel
 * outline.
 */
package com.zensara.overtime.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.widget.MsgView;
import com.zensara.overtime.R;
import com.zensara.overtime.bean.HourBean;

import java.util.List;

public class OverTimeHourAdapter extends BaseQuickAdapter<HourBean, BaseViewHolder> {
    public OverTimeHourAdapter(int layoutResId, @Nullable List<HourBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HourBean item) {
        MsgView msgView = helper.getView(R.id.msv);
        // getHour must be non-null, or toString throws a NullPointerException.
        msgView.setText(item.getHour().toString());
        if (item.isCheck()) {
            msgView.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.theme_navigation));
            msgView.setTextColor(ActivityCompat.getColor(mContext, R.color.white));
            // Recycled views keep their earlier styling, so the checked branch sets the stroke to
            // 0 to clear an outline left by the unchecked branch.
            msgView.setStrokeWidth(0);
        } else {
            msgView.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.white));
            msgView.setTextColor(ActivityCompat.getColor(mContext, R.color.theme_text_import));
            msgView.setStrokeColor(ActivityCompat.getColor(mContext, R.color.line));
            msgView.setStrokeWidth(1);
        }
    }
}
