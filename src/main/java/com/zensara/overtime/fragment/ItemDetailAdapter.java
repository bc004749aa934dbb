/*
 * Renders each record as one SuperTextView row: pay on the left, a year.month.day label in the
 * middle and hours on the right.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.overtime.R;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.util.DateUtil;

import java.util.List;

class ItemDetailAdapter extends BaseQuickAdapter<OverTimePayBean,BaseViewHolder> {

    /**
     * data may be null, as the annotation allows; BaseQuickAdapter then starts from an empty list.
     */
    public ItemDetailAdapter(@Nullable List<OverTimePayBean> data) {
        super(R.layout.item_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverTimePayBean item) {
        SuperTextView superTextView = helper.getView(R.id.stv_overtime);
        superTextView.setLeftTopString(item.getOverTimePay());

        // The record's own date, in the year of the cycle it lies in.
        int[] monthDay = DateUtil.strToMMdd(item.getDate());
        int year = DateUtil.yearOfCycleMonth(monthDay[0]);
        // The label is not zero-padded: a record whose strToMMdd gives {3, 5} prints as the year
        // followed by ".3.5".
        superTextView.setCenterTopString(year + "."+monthDay[0]+"."+monthDay[1]);

        superTextView.setRightTopString(item.getOverTimeHour());
    }
}
