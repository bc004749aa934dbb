/*
 * Runs the personal-center tab: hides the header's back button, sets its title and turns taps on
 * four setting rows into new screens. Each row starts ContainerActivity with the fragment class it
 * should host, so every setting opens in its own activity.
 */
package com.zensara.overtime.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.zensara.overtime.R;
import com.zensara.overtime.common.ContainerActivity;

public class MyFragment extends TabFragment {

    @BindView(R.id.stv_wage_setup)
    SuperTextView stvWageSetup;
    @BindView(R.id.stv_attendance)
    SuperTextView stvAttendance;
    @BindView(R.id.stv_about_our)
    SuperTextView stvAboutOur;
    @BindView(R.id.stv_workday_setup)
    SuperTextView stvWorkdaySetup;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    public static MyFragment newInstance() {

        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Only the header needs setting up here; ButterKnife wires the four rows' clicks to
     * onViewClicked.
     */
    @Override
    protected void onViewDidLoad(View view) {
        ivBack.setVisibility(View.GONE);
        title.setText("个人中心");
    }

    /**
     * Each branch builds an intent naming the fragment class for ContainerActivity to show; an id
     * outside the four listed does nothing.
     */
    @OnClick({R.id.stv_wage_setup, R.id.stv_attendance, R.id.stv_workday_setup, R.id.stv_about_our})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.stv_wage_setup){
            startActivity(ContainerActivity.createIntent(mActivity, SalarySettingFragment.class));
        }else if (view.getId() == R.id.stv_attendance) {
            startActivity(ContainerActivity.createIntent(mActivity, AttendanceCycleFragment.class));
        }else if (view.getId() == R.id.stv_about_our){
            startActivity(ContainerActivity.createIntent(mActivity, AboutOurFragment.class));
        }else if (view.getId() == R.id.stv_workday_setup){
            startActivity(ContainerActivity.createIntent(mActivity, WorkDayFragment.class));
        }
    }
}
