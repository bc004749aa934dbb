/*
 * Bottom dialog where the user picks overtime or leave for one date and a number of hours, then
 * hands off to a confirmation dialog. newInstance stores the date in the arguments. initView binds
 * the views, initData reads that date, fills the header and tabs and builds the hour list, and
 * loadView attaches a six-column grid adapter over that list. Picking an hour opens
 * ConfirmOverTimeDialog with the date, the current optType and the hour. Any record that dialog
 * returns is passed on to the callback set through setCallback.
 */
package com.zensara.overtime.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zensara.overtime.R;
import com.zensara.overtime.adapter.OverTimeHourAdapter;
import com.zensara.overtime.bean.HourBean;
import com.zensara.overtime.common.Constant;
import com.zensara.overtime.listener.DefaultCallback;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.storage.bean.WorkDayHelper;
import com.zensara.overtime.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WriteOverTimeDialog extends BaseBottomDialogFragment implements View.OnClickListener {

    TextView tvDate, tvWeek, tvOvertimeHours;
    RecyclerView recyclerView;
    private OverTimeHourAdapter adapter;
    public static String CURRENT_DATE = "curDate";
    private Date curDate;
    private List<HourBean> data;
    private HourBean curSelectOverTimeHour;
    private DefaultCallback<OverTimePayBean> callback;
    /**
     * Set by initData and the tab listener from the Constant pay types, and passed to the confirm
     * dialog when an hour is picked.
     */
    private int optType = 0; // 类型：0-【无】，1：加班，2：请假
    private SegmentTabLayout tabLayout;
    /**
     * Maps tab 0 to overtime and tab 1 to leave. Leave is refused on a day the stored weekly
     * schedule does not mark as a workday: a toast is shown, the tabs jump back to tab 0, and
     * optType is not changed here.
     */
    private OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            if(position==0){
                optType = Constant.OPT_PAY_TYPE_OVERTIME;
            }else if(position==1){
                // 如果是休息和请假 判断--如果是休息日 不允许设置
                if(WorkDayHelper.getInstance(context).isWorkDay(curDate)){
                    optType = Constant.OPT_PAY_TYPE_LEAVE;
                }else{
                    Toast.makeText(context,"休息日无需请假",Toast.LENGTH_SHORT).show();
                    tabLayout.setCurrentTab(0);
                }
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    };

    /**
     * Optional; when null, the record produced by the confirm dialog is not forwarded anywhere.
     */
    public void setCallback(DefaultCallback<OverTimePayBean> callback) {
        this.callback = callback;
    }

    /**
     * The date travels in the arguments bundle under CURRENT_DATE, and initData reads it back from
     * there.
     */
    public static WriteOverTimeDialog newInstance(Date curDate) {
        Bundle args = new Bundle();
        args.putSerializable(CURRENT_DATE, curDate);
        WriteOverTimeDialog fragment = new WriteOverTimeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * init view find id
     *
     * @param rootView
     */
    @Override
    protected void initView(View rootView) {
        // bind view
        tvDate = rootView.findViewById(R.id.tv_date);
        tvWeek = rootView.findViewById(R.id.tv_week);
        tvOvertimeHours = rootView.findViewById(R.id.tv_overtime_hours);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        tabLayout = rootView.findViewById(R.id.tabLayout);


        // Views are bound first because initData writes into them, and initData must run before
        // loadView because the adapter is built on the hour list it creates.
        initData();

        loadView();
    }

    /**
     * layout resource
     *
     * @return
     */
    @Override
    public int fragmentLayoutId() {
        return R.layout.fragment_write_overtime;
    }

    /**
     * init data
     *
     */
    private void initData() {
        // Requires the fragment to have been made through newInstance; curDate is later read by
        // the tab listener and by the item click.
        curDate = (Date) getArguments().getSerializable(CURRENT_DATE);
        // Element 0 of the result goes to the date label and element 1 to the weekday label.
        String[] strs = DateUtil.getFormatStrByDate(curDate);
        tvDate.setText(strs[0]);
        tvWeek.setText(strs[1]);
        tvOvertimeHours.setText("0.0"+"小时");

        tabLayout.setTabData(new String[]{"加班", "请假"});
        tabLayout.setCurrentTab(0);
        // Matches the tab selected above; the listener is attached afterwards, so this initial
        // selection does not pass through it.
        optType = Constant.OPT_PAY_TYPE_OVERTIME;
        tabLayout.setOnTabSelectListener(tabSelectListener);

        data = new ArrayList<>();
        // Builds 47 choices from 0.5 to 23.5 hours in half-hour steps. 0.5 is exact as a double
        // and each product keeps one decimal place, so i = 2 gives 1.0 and i = 3 gives 1.5, which
        // is how the hour is later shown in the label.
        BigDecimal bigDecimal = new BigDecimal(0.5d);
         for (int i = 1; i < 48; i++) {
             BigDecimal hourBigDecimal = bigDecimal.multiply(new BigDecimal(i));
             data.add(new HourBean(false, hourBigDecimal));
        }
    }

    private void loadView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6); //创建一个GridLayoutManager，并设置列数为6
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new OverTimeHourAdapter(R.layout.item_overtime, data);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking toggles the item. When it becomes checked, every other item is
                // unchecked, so at most one hour is selected at a time. Unchecking resets the
                // label to 0.0 hours without opening anything.
                curSelectOverTimeHour = (HourBean) adapter.getItem(position); // 点击的项目
                curSelectOverTimeHour.setCheck(!curSelectOverTimeHour.isCheck()); // 选中按钮反选
                if (curSelectOverTimeHour.isCheck()) {
                    for (HourBean datum : data) {// 设置其他项为不选
                        if(datum.getHour().compareTo(curSelectOverTimeHour.getHour())!=0){
                            datum.setCheck(false);
                        }
                    }
                    tvOvertimeHours.setText(curSelectOverTimeHour.getHour() + "小时"); // 设置选中实时显示
                    // 转到弹窗
                    ConfirmOverTimeDialog confirmOverTimeDialog = ConfirmOverTimeDialog.newInstance(curDate, optType, curSelectOverTimeHour.getHour());
                    confirmOverTimeDialog.setCallback(new DefaultCallback<OverTimePayBean>() {
                        @Override
                        public void callback(OverTimePayBean obj) {
                            if (callback != null) {
                                callback.callback(obj);
                            }
                        }
                    });
                    confirmOverTimeDialog.show(getChildFragmentManager(), ConfirmOverTimeDialog.class.getName());
                } else {
                    tvOvertimeHours.setText(String.valueOf(0.0) + "小时"); // 设置选中实时显示
                }
                // Refreshes the whole list, since several items may have changed their check
                // state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

}
