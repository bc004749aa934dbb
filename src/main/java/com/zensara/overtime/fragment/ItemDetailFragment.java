/*
 * Fills one detail tab from the cycle's records, chosen by the int type in its arguments. For the
 * overtime type it lists every record except leave ones in a RecyclerView; for any other type it
 * hides the list and shows two summed leave-hour totals split by the multiplier field. Records are
 * loaded once, in onViewDidLoad.
 */
package com.zensara.overtime.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.zensara.overtime.R;
import com.zensara.overtime.base.BaseFragment;
import com.zensara.overtime.common.Constant;
import com.zensara.overtime.storage.bean.DaoUtil;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.util.CalculatorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ItemDetailFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_leave)
    LinearLayout ll_leave;
    @BindView(R.id.stv_leave_with_pay)
    SuperTextView stv_leave_with_pay;
    @BindView(R.id.stv_leave_no_pay)
    SuperTextView stv_leave_no_pay;

    /**
     * Argument key shared by newInstance and onViewDidLoad.
     */
    private static String TYPE = "type";

    public static ItemDetailFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt(TYPE,type);
        ItemDetailFragment fragment = new ItemDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_item_detail;
    }

    @Override
    protected void onViewDidLoad(View view) {
        // The fragment must be built through newInstance; without arguments getArguments() returns
        // null and this line throws.
        int type = getArguments().getInt(TYPE);
        List<OverTimePayBean> list = DaoUtil.getInstance().loadAllByAttendanceCycle(mActivity);
        if (type == Constant.OPT_PAY_TYPE_OVERTIME){
            if (null == list) list = new ArrayList<>();
            recyclerView.setVisibility(View.VISIBLE);
            ll_leave.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            ListIterator<OverTimePayBean> iterator = list.listIterator();
            // Removes leave records in place from the list the DAO returned, so that list must
            // support remove; records of any other type stay.
            while (iterator.hasNext()){
                OverTimePayBean bena = iterator.next();
                if (bena.getType() == Constant.OPT_PAY_TYPE_LEAVE) iterator.remove();
            }
            ItemDetailAdapter adapter = new ItemDetailAdapter(list);
            recyclerView.setAdapter(adapter);
            // Binding must come before setEmptyView(int), which inflates the empty layout into the
            // bound RecyclerView and fails if none is bound.
            adapter.bindToRecyclerView(recyclerView);
            adapter.setEmptyView(R.layout.layout_empty);
        }else {
            if (null == list) list = new ArrayList<>();
            recyclerView.setVisibility(View.GONE);
            ll_leave.setVisibility(View.VISIBLE);
            ListIterator<OverTimePayBean> iterator = list.listIterator();
            String leaveWithPay = String.valueOf(0);
            String leaveNopay = String.valueOf(0);
            while (iterator.hasNext()){
                OverTimePayBean bena = iterator.next();
                if (bena.getType() == Constant.OPT_PAY_TYPE_LEAVE){
                    // Multiplier "0" counts toward the paid total, anything else toward the other;
                    // leave records with multipliers "0", "1", "0" and hours 2, 3, 1 add 2 and 1
                    // to the first total and 3 to the second, summed as text by calAdd2Str from a
                    // start of 0.
                    if (bena.getOverTimeMulty().equals(String.valueOf(0))){
                        leaveWithPay = CalculatorUtil.calAdd2Str(leaveWithPay,bena.getOverTimeHour());
                    }else {
                        leaveNopay = CalculatorUtil.calAdd2Str(leaveNopay,bena.getOverTimeHour());
                    }
                }
            }
            stv_leave_with_pay.setRightString(leaveWithPay+"h");
            stv_leave_no_pay.setRightString(leaveNopay+"h");
        }
    }
}
