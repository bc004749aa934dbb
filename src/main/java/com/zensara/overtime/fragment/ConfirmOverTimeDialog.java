/*
 * Bottom dialog that confirms one day's overtime or leave and saves it. newInstance packs the
 * date, type and hours into arguments. initView preselects either the weekday's overtime
 * multiplier or leave code "1". Tapping the option row opens SelectOverTimeMutiyDialog to change
 * curOverTimeMulty. Save builds an OverTimePayBean, inserts it through DaoUtil, dismisses the
 * dialog and passes the bean to the callback. The same field holds a multiplier for overtime and a
 * leave-type code for leave, and both feed calDayPay as a BigDecimal.
 */
package com.zensara.overtime.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.widget.MsgView;
import com.google.gson.reflect.TypeToken;
import com.zensara.overtime.R;
import com.zensara.overtime.bean.NameValueItem;
import com.zensara.overtime.bean.WorkDayBean;
import com.zensara.overtime.common.Constant;
import com.zensara.overtime.common.Dict;
import com.zensara.overtime.listener.DefaultCallback;
import com.zensara.overtime.listener.OnSelectBottomItemClickListener;
import com.zensara.overtime.storage.bean.DaoUtil;
import com.zensara.overtime.storage.bean.OverTimePayBean;
import com.zensara.overtime.util.CalculatorUtil;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.JsonUtils;
import com.zensara.overtime.util.SPUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ConfirmOverTimeDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_set_multy;
    private MsgView msv_cancel;
    private MsgView msv_save;

    /**
     * Set in initView only for the overtime and leave types, and it must parse as a BigDecimal by
     * the time save runs.
     */
    private String curOverTimeMulty;

    private Date curDate;

    /**
     * The date argument reuses WriteOverTimeDialog's CURRENT_DATE key, so both dialogs read the
     * date under one name.
     */
    private static final String OVER_TIME_HOUR = "over_time_hour";

    public static final String OPT_TYPE = "opt_type";

    private DefaultCallback<OverTimePayBean> callback;

    /**
     * Optional, since save skips it when it is null.
     */
    public void setCallback(DefaultCallback callback) {
        this.callback = callback;
    }

    /**
     * overTimeHour must be non-null, because save calls toPlainString on it.
     */
    public static ConfirmOverTimeDialog newInstance(Date curDate, int optType, BigDecimal overTimeHour) {
        Bundle args = new Bundle();
        args.putSerializable(WriteOverTimeDialog.CURRENT_DATE, curDate);
        args.putInt(OPT_TYPE, optType);
        args.putSerializable(OVER_TIME_HOUR, overTimeHour);
        ConfirmOverTimeDialog fragment = new ConfirmOverTimeDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View rootView) {
        // Neither the back key nor an outside touch closes the dialog; only cancel or save
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        tv_title = rootView.findViewById(R.id.title);
        tv_set_multy = rootView.findViewById(R.id.tv_set_multy);
        msv_cancel = rootView.findViewById(R.id.msv_cancel);
        msv_save = rootView.findViewById(R.id.msv_save);

        tv_set_multy.setOnClickListener(this);
        msv_cancel.setOnClickListener(this);
        msv_save.setOnClickListener(this);

        curDate = (Date) getArguments().getSerializable(WriteOverTimeDialog.CURRENT_DATE);

        // Defaults to 0 when absent. A type other than overtime or leave leaves the title and
        // curOverTimeMulty unset.
        int optType = getArguments().getInt(OPT_TYPE, 0);
        if (optType == Constant.OPT_PAY_TYPE_OVERTIME) {
            tv_title.setText("加班时长");
            curOverTimeMulty = getCurDayOverTimeTypeMulty();
            String NormalHourWage = SPUtils.getString(context, "hour_wage");

            // Current overtime hourly pay is the multiplier times the base hourly wage, for
            // example 1.5 × 30 = 45.
            String CurOverTimeHourWage = CalculatorUtil.calMultiply2str(curOverTimeMulty, NormalHourWage);

            // Finds the label by matching this pay string against the option values, so it must be
            // formatted the same way as CalculatorUtil's hour-pay results; if it is not, the label
            // is null.
            tv_set_multy.setText(Dict.getOverTimeTypeName(context, CurOverTimeHourWage));

        } else if (optType == Constant.OPT_PAY_TYPE_LEAVE) {
            tv_title.setText("请假类型");
            // Code "1" is 事假 in Dict.LEAVE_WORK_TYPE.
            curOverTimeMulty = String.valueOf(1);  // 默认事假
            tv_set_multy.setText(Dict.codeToKey(Dict.LEAVE_WORK_TYPE, curOverTimeMulty));
        }

    }

    @Override
    public int fragmentLayoutId() {
        return R.layout.fragment_dialog_confirm_overtime;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_set_multy) {
            String title;
            List<NameValueItem> selectDatas = null;
            // Any type other than overtime is treated as leave here.
            int optType = getArguments().getInt(OPT_TYPE);
            if (optType == Constant.OPT_PAY_TYPE_OVERTIME) {
                title = "选择加班工资";
                selectDatas = Dict.getOverTimeTypeConfig(context);
            } else {
                title = "选择请假类型";
                selectDatas = Dict.getLeaveTimeConfig();
            }

            // The listener is attached after show, which is fine because it fires only on a later
            // tap.
            final SelectOverTimeMutiyDialog dialog = SelectOverTimeMutiyDialog.newInstance(title, selectDatas);
            dialog.show(getChildFragmentManager(), SelectOverTimeMutiyDialog.class.getName());
            dialog.setOnSelectBottomItemClickListener(new OnSelectBottomItemClickListener() {
                @Override
                public void onSelectItemClick(NameValueItem nameValueItem) {
                    dialog.dismiss();
                    tv_set_multy.setText(nameValueItem.getName());

                    int optType = getArguments().getInt(OPT_TYPE);
                    if (optType == Constant.OPT_PAY_TYPE_OVERTIME) {
                        String hourWage = SPUtils.getString(context, "hour_wage");
                        // An overtime option's value is its hourly pay from getOverTimeTypeConfig,
                        // not its multiplier.
                        BigDecimal bd = new BigDecimal(nameValueItem.getValue());

                        // Recovers the multiplier as chosen hourly pay divided by base hourly pay,
                        // to 2 places since the pay is rounded: 45 / 30 and 43.13 / 28.75 give 1.5.
                        curOverTimeMulty = bd.divide(new BigDecimal(hourWage), 2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString(); //选择的加班工资倍数

                    } else {
                        // For leave, the value is the type code "0" or "1".
                        curOverTimeMulty = nameValueItem.getValue();   //请假类型code
                    }
                }
            });


        } else if (v.getId() == R.id.msv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.msv_save) {
            OverTimePayBean bean = new OverTimePayBean();

            String date = DateUtil.getStrByDate(curDate);
            bean.setDate(date);

            bean.setType(getArguments().getInt(OPT_TYPE));
            BigDecimal overTimeHour = (BigDecimal) getArguments().getSerializable(OVER_TIME_HOUR);
            // toPlainString avoids exponent form, so an hour of 1E+1 is stored as "10".
            bean.setOverTimeHour(overTimeHour.toPlainString());  // 加班时长单位小时
            bean.setOverTimeMulty(curOverTimeMulty);

            // Pay is computed from the hours and curOverTimeMulty, which for leave is the type
            // code.
            bean.setOverTimePay(CalculatorUtil.calDayPay(context, overTimeHour, new BigDecimal(curOverTimeMulty))); // 加班工资

            // 保存当天的记录到数据表
            DaoUtil.getInstance().insert(context, bean);

            // Dismisses after the insert and before the callback runs.
            dismiss();

            //在此调用回调，返回一个数据，然后在调用此dialog的地方处理后续逻辑
            if (callback != null) {
                callback.callback(bean);
            }
        }
    }

    /**
     * 根据当前时间获取对应的加班倍数
     */
    private String getCurDayOverTimeTypeMulty() {
        // "work_day" holds a JSON list of WorkDayBean and must be present, because the loop calls
        // size() on the parsed result.
        String workdaySet = SPUtils.getString(context, "work_day");
        List<WorkDayBean> workDayList = JsonUtils.dateGson().fromJson(workdaySet, new TypeToken<List<WorkDayBean>>() {
        }.getType());

        // Rows are matched by the weekday name from DateUtil.dateToWeek, so the stored names must
        // use the same text.
        String weekDate = DateUtil.dateToWeek(curDate);
        String curDayMulty;
        for (int i = 0; i < workDayList.size(); i++) {
            if (workDayList.get(i).getName().equals(weekDate)) {
                // Workdays use the normal multiplier and rest days the weekend one; the holiday
                // multiplier is never chosen here.
                if (workDayList.get(i).isWorkDay()) {
                    curDayMulty = SPUtils.getString(context, "normal_work_multy");
                } else {
                    curDayMulty = SPUtils.getString(context, "weekend_work_multy");
                }
                return curDayMulty;
            }
        }

        // If no row matches the weekday, it falls back to the normal multiplier.
        return SPUtils.getString(context, "normal_work_multy");
    }

}
