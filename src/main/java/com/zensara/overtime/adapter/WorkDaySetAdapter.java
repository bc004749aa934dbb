/*
 * Shows one row per WorkDayBean in the fixed item_workday_set layout. The row has a check icon
 * when the day is a workday, an empty circle when it is not, and the day's name.
 */
package com.zensara.overtime.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.overtime.R;
import com.zensara.overtime.bean.WorkDayBean;

import java.util.List;

public class WorkDaySetAdapter extends BaseQuickAdapter<WorkDayBean, BaseViewHolder> {
    public WorkDaySetAdapter(@Nullable List<WorkDayBean> data) {
        super(R.layout.item_workday_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkDayBean item) {
        // Each setter returns the holder, so both calls chain.
        helper
                .setImageResource(R.id.iv_check, item.isWorkDay() ? R.mipmap.ic_check : R.mipmap.ic_un_check_circle)
                .setText(R.id.tv_week_day, item.getName());
    }
}
