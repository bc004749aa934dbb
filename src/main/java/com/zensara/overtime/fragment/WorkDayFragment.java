/*
 * Lets the user mark each stored WorkDayBean as a work day or not, and saves the list under
 * "work_day". initData parses the stored JSON, gives the list to WorkDaySetAdapter and flips a
 * bean on each tap. The list is written back as JSON when leaving by the back icon, the save
 * button or the hardware back key; each path saves and then calls popBack.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.widget.MsgView;
import com.google.gson.reflect.TypeToken;
import com.zensara.overtime.R;
import com.zensara.overtime.adapter.WorkDaySetAdapter;
import com.zensara.overtime.base.BaseFragment;
import com.zensara.overtime.bean.WorkDayBean;
import com.zensara.overtime.util.JsonUtils;
import com.zensara.overtime.util.SPUtils;
import com.zensara.overtime.view.divide.Divider;
import com.zensara.overtime.view.divide.DividerBuilder;
import com.zensara.overtime.view.divide.DividerItemDecoration;

import java.util.List;

/**
 * 工作日设定
 */

public class WorkDayFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.msv_save)
    MsgView msvSave;

    @Override
    public int layoutId() {
        return R.layout.fragment_workday_set;
    }

    @Override
    protected void onViewDidLoad(View view) {
        // The layout manager is set before initData attaches the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        title();
        initData();
    }

    private void title() {
        title.setText("工作日设定");
    }

    private void initData() {
        final String workDayStr = SPUtils.getString(mActivity, "work_day");
        // The adapter is given the list stored under "work_day". Toggles change these objects in
        // place and are saved when leaving through back or save.
        final List<WorkDayBean> workDayBeans = JsonUtils.dateGson()
                .fromJson(workDayStr, new TypeToken<List<WorkDayBean>>() {
        }.getType());
        WorkDaySetAdapter adapter = new WorkDaySetAdapter(workDayBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity) {
            @Nullable
            @Override
            public Divider getDivider(int position) {
                // Draws a bottom line under every row but the last: with 7 beans, positions 0 to 5
                // get a line and position 6 does not.
                return new DividerBuilder()
                        .setBottomSideLine(position < workDayBeans.size() - 1, WorkDayFragment.this.getResources().getColor(R.color.line), 0.5f, 0, 0)
                        .create();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkDayBean workDayBean = (WorkDayBean) adapter.getData().get(position);
                // The toggle changes only the list held in memory; it is written to SPUtils on
                // back or save.
                workDayBean.setWorkDay(!workDayBean.isWorkDay());
                // notifyDataSetChanged redraws all rows so the new state shows.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.msv_save})
    public void onViewClicked(View view) {
        // Back and the save button both save the list and close the screen.
        if (view.getId() == R.id.iv_back || view.getId() == R.id.msv_save) {
            // Reads the adapter's current list, which carries the toggles made on tap.
            List<WorkDayBean> datas = ((BaseQuickAdapter) recyclerView.getAdapter()).getData();
            SPUtils.put(mActivity, "work_day", JsonUtils.dateGson().toJson(datas));
            mActivity.popBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key saves the same way as the back icon. Other keys pass straight
        // through, and in both cases the method returns super.onKeyDown's result rather than true.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            List<WorkDayBean> datas = ((BaseQuickAdapter) recyclerView.getAdapter()).getData();
            SPUtils.put(mActivity, "work_day", JsonUtils.dateGson().toJson(datas));
            mActivity.popBack();
        }
        return super.onKeyDown(keyCode, event);
    }
}
