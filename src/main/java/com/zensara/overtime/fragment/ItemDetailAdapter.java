package com.zensara.overtime.fragment;

import android.support.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensara.overtime.R;
import com.zensara.overtime.storage.bean.OverTimePayBean;

import java.util.Calendar;
import java.util.List;

/**
 * One row per overtime record, showing pay, a date and hours.
 */
class ItemDetailAdapter extends BaseQuickAdapter<OverTimePayBean,BaseViewHolder> {

    public ItemDetailAdapter(@Nullable List<OverTimePayBean> data) {
        super(R.layout.item_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverTimePayBean item) {
        SuperTextView superTextView = helper.getView(R.id.stv_overtime);
        superTextView.setLeftTopString(item.getOverTimePay());

        // The date shown is today's date for every row, not the record's own date; the month is
        // zero-based, so 1 is added.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        superTextView.setCenterTopString(year + "."+month+"."+day);

        superTextView.setRightTopString(item.getOverTimeHour());
    }
}
