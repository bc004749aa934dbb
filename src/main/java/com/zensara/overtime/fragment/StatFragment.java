/*
 * Statistics tab showing this month's income, broken into overtime pay, base pay and leave
 * deduction, all computed by CalculatorUtil. The figures are filled in onHiddenChanged each time
 * the tab becomes visible, not in onViewDidLoad, so they are recomputed whenever the tab is shown
 * again. Tapping the detail row opens DetailFragment in ContainerActivity.
 */
package com.zensara.overtime.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.zensara.overtime.R;
import com.zensara.overtime.common.ContainerActivity;
import com.zensara.overtime.util.CalculatorUtil;

import java.util.Date;

/**
 * 统计
 */

public class StatFragment extends TabFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;//本月收入
    @BindView(R.id.stv_watch_detail)
    SuperTextView stvWatchDetail;//查看明细
    @BindView(R.id.tv_overtime_wage)
    TextView tvOvertimeWage;//加班工资
    @BindView(R.id.tv_base_wage)
    TextView tvBaseWage;//基本工资
    @BindView(R.id.tv_leave_deduction)
    TextView tvLeaveDeduction;//请假扣款


    /**
     * The arguments are an empty Bundle; the fragment takes no input.
     */
    public static StatFragment newInstance() {

        Bundle args = new Bundle();

        StatFragment fragment = new StatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @Override
    public int layoutId() {
        return R.layout.fragment_stat;
    }


    @Override
    protected void onViewDidLoad(View view) {
        // The back icon is hidden on this tab screen.
        ivBack.setVisibility(View.GONE);
        title.setText("统计");
    }

    @OnClick(R.id.stv_watch_detail)
    public void onViewClicked() {
        startActivity(ContainerActivity.createIntent(mActivity, DetailFragment.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to shown recomputes; hiding leaves the text as it is. Base pay is
        // computed for the month of new Date(), while the other values are computed from mActivity
        // alone.
        if (!hidden) {
//            初始化数据
            String curTotalOverTimePay = CalculatorUtil.calOverTimePay(mActivity);
            tvOvertimeWage.setText("加班工资:" + curTotalOverTimePay);
            String curMonthPay = CalculatorUtil.calBasePay(mActivity, new Date());
            tvBaseWage.setText("基本工资:" + curMonthPay);
            tvLeaveDeduction.setText("请假扣款:" + CalculatorUtil.calLeavePay(mActivity));
            tvMonthIncome.setText(CalculatorUtil.calCurMonthTotalPay(mActivity));
        }
    }

}
