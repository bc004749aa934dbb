/*
 * Lets the user edit a base wage, an hourly wage and three overtime multipliers, saving each
 * accepted value through SPUtils and showing the overtime hourly pay that CalculatorUtil derives.
 * onViewDidLoad first fills the fields from the stored keys through initSetup, and only then
 * attaches one watcher per editable field, so the initial fill does not save anything. A base-pay
 * edit stores "base_wage" and writes a derived hourly wage into etHourPay, whose own watcher then
 * refreshes all three overtime pay fields. Each watcher compares with the stored value before
 * writing, which stops the setText calls made inside watchers from looping.
 */
package com.zensara.overtime.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.widget.MsgView;
import com.zensara.overtime.R;
import com.zensara.overtime.base.BaseFragment;
import com.zensara.overtime.listener.MyTextWatcher;
import com.zensara.overtime.util.CalculatorUtil;
import com.zensara.overtime.util.SPUtils;

/**
 * 工资设定
 */

public class SalarySettingFragment extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.et_base_pay)
    EditText etBasePay;//基本工资
    @BindView(R.id.et_hour_pay)
    EditText etHourPay;//基本时薪

    /**
     * Each *Num field holds a multiplier stored under a "*_work_multy" key. The matching *Pay
     * field is set from CalculatorUtil and has no watcher of its own.
     */
    @BindView(R.id.et_peacetime_num)
    EditText etPeacetimeNum;
    @BindView(R.id.et_peacetime_pay)
    EditText etPeacetimePay;
    @BindView(R.id.et_weekend_num)
    EditText etWeekendNum;
    @BindView(R.id.et_weekend_pay)
    EditText etWeekendPay;
    @BindView(R.id.et_hosliday_num)
    EditText etHoslidayNum;
    @BindView(R.id.et_hosliday_pay)
    EditText etHoslidayPay;
    @BindView(R.id.msv_save)
    MsgView msvSave;

    @Override
    public int layoutId() {
        return R.layout.fragment_salary_setup;
    }


    @Override
    protected void onViewDidLoad(View view) {
        title.setText("工资设定");

        // initSetup returns true, so the watchers are attached right after the fill. Attaching
        // them afterwards keeps the restored values from being saved again or cascading.
        boolean isInitSuccess = initSetup();
        if (isInitSuccess) {
            etBasePay.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String basePay = s.toString().trim();
//                    这里需要检测是否是特殊的输入：0 .0 0.
                    boolean special = isSpecialInput(basePay);
                    // Empty or partial input such as "" or "0." returns without saving, so the
                    // stored value stays the last complete one.
                    if (special) {
                        return;
                    }
                    // Only a changed value is saved and propagated. Re-entering the same text, or
                    // the echo of a setText, stops here.
                    String lastBasePay = SPUtils.getString(mActivity, "base_wage");
                    if (!lastBasePay.equals(basePay)) {
                        SPUtils.put(mActivity, "base_wage", basePay);
//                        计算工资 记录
                        String hourPay = CalculatorUtil.calDefHourPay(basePay);
                        // notifyHourPay puts the derived hourly wage into etHourPay. That setText
                        // fires etHourPay's watcher, which refreshes the overtime pay fields, so a
                        // base-pay edit reaches all three pay fields through this chain.
                        notifyHourPay(hourPay);
                    }
                }
            });
            etHourPay.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String hourPay = s.toString().trim();
//                    这里需要检测是否是特殊的输入：0 .0 0.
                    boolean special = isSpecialInput(hourPay);
                    if (special) {
                        return;
                    }
                    // For typed input this saves "hour_wage". When the text came from
                    // notifyHourPay, the value is already stored and the call does nothing.
                    notifyHourPay(hourPay);
                    // The three pay fields are recomputed on every non-special change, even when
                    // the hourly wage equals the stored one.
                    notifyOverTimeHourPay();//更新加班工资
                }
            });
            etHoslidayNum.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String hoslidayNum = s.toString().trim();
//                    这里需要检测是否是特殊的输入：0 .0 0.
                    boolean special = isSpecialInput(hoslidayNum);
                    if (special) {
                        return;
                    }
                    String lastHospitalNum = SPUtils.getString(mActivity, "hopital_work_multy");
                    if (!lastHospitalNum.equals(hoslidayNum)) {
                        // The value is stored before setText. The setText re-enters this watcher,
                        // which then finds the stored value equal and stops instead of looping.
                        // The pay calculation receives only mActivity, not the typed text, so the
                        // save must come first.
                        SPUtils.put(mActivity, "hopital_work_multy", hoslidayNum);
                        etHoslidayNum.setText(hoslidayNum);
                        etHoslidayPay.setText(CalculatorUtil.calHospitalHourPay(mActivity));
                        // Replacing the text moves the cursor, so it is put back at the end; for
                        // "1.5" the selection is 3.
                        int selection = etHoslidayNum.getText().toString().trim().length();
                        etHoslidayNum.setSelection(selection);
                    }
                }
            });
            etWeekendNum.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String weekendNum = s.toString().trim();
//                    这里需要检测是否是特殊的输入：0 .0 0.
                    boolean special = isSpecialInput(weekendNum);
                    if (special) {
                        return;
                    }
                    String lastWeekendNum = SPUtils.getString(mActivity, "weekend_work_multy");
                    if (!lastWeekendNum.equals(weekendNum)) {
                        // Same order as the etHoslidayNum watcher: save first, so the re-entrant
                        // call caused by setText stops at the equality check.
                        SPUtils.put(mActivity, "weekend_work_multy", weekendNum);
                        etWeekendNum.setText(weekendNum);
                        etWeekendPay.setText(CalculatorUtil.calWeekendHourPay(mActivity));
                        int selection = etWeekendNum.getText().toString().trim().length();
                        etWeekendNum.setSelection(selection);
                    }
                }
            });
            etPeacetimeNum.addTextChangedListener(new MyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String peacetNum = s.toString().trim();
//                    这里需要检测是否是特殊的输入：0 .0 0.
                    boolean special = isSpecialInput(peacetNum);
                    if (special) {
                        return;
                    }
                    String lastPeaceNum = SPUtils.getString(mActivity, "normal_work_multy");
                    if (!lastPeaceNum.equals(peacetNum)) {
                        // Saved before the pay field is recomputed, because calNormalHourPay is
                        // given only mActivity.
                        SPUtils.put(mActivity, "normal_work_multy", peacetNum);
                        etPeacetimeNum.setText(peacetNum);
                        etPeacetimePay.setText(CalculatorUtil.calNormalHourPay(mActivity));
                        int selection = etPeacetimeNum.getText().toString().trim().length();
                        etPeacetimeNum.setSelection(selection);
                    }
                }
            });
        }
    }

    /**
     * Fills the fields from the stored keys and recomputes the pay fields. It runs before any
     * watcher exists, so none of these setText calls save or cascade.
     */
    private boolean initSetup() {
        etBasePay.setText(SPUtils.getString(mActivity, "base_wage"));
        etHourPay.setText(SPUtils.getString(mActivity, "hour_wage"));
        etPeacetimeNum.setText(SPUtils.getString(mActivity, "normal_work_multy"));
        etWeekendNum.setText(SPUtils.getString(mActivity, "weekend_work_multy"));
        etHoslidayNum.setText(SPUtils.getString(mActivity, "hopital_work_multy"));
        notifyOverTimeHourPay();
        return true;
    }

    /**
     * Stores and shows an hourly wage only when it differs from "hour_wage". The guard keeps the
     * setText, which re-enters etHourPay's watcher, from repeating the save. The cursor is then
     * moved to the end of the new text.
     */
    private void notifyHourPay(String hourPay) {
        String lastHourPay = SPUtils.getString(mActivity, "hour_wage");
        if (!lastHourPay.equals(hourPay)) {
            SPUtils.put(mActivity, "hour_wage", hourPay);
            etHourPay.setText(hourPay);
            etHourPay.setSelection(etHourPay.getText().length());
        }
    }

    /**
     * Recomputes all three overtime pay fields. These calls take only mActivity, so callers save
     * the inputs before calling.
     */
    private void notifyOverTimeHourPay() {
        etPeacetimePay.setText(CalculatorUtil.calNormalHourPay(mActivity));
        etWeekendPay.setText(CalculatorUtil.calWeekendHourPay(mActivity));
        etHoslidayPay.setText(CalculatorUtil.calHospitalHourPay(mActivity));
    }

    /**
     * The back icon closes the screen through popBack. Values were already saved while typing, so
     * nothing is written here.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            mActivity.popBack();
        }
    }

    /**
     * Returns true for input that should not be saved yet: empty, "0", "0.", or anything starting
     * with "." such as ".5". For example, "0.5" and "00" return false and are saved.
     */
    private boolean isSpecialInput(String s) {
        //                    这里需要检测是否是特殊的输入：0 .0 0.
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        if (s.equals("0")) {
            return true;
        }
        if (s.startsWith(".")) {
            return true;
        }
        if (s.equals(".0")) {
            return true;
        }
        if (s.equals("0.")) {
            return true;
        }
        return false;
    }
}
