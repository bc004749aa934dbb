/*
 * Lets the user pick the attendance cycle. It reads the saved cycle value from preferences, shows
 * its label in stvSet, and adds one TextView row per Dict.ATTEND_CYCLE entry to llSet, tagging
 * each row with its NameValueItem. Tapping a row saves the value, resets the cycle dates through
 * DateUtil and restyles the rows. Leaving by the back icon or the hardware back key first notifies
 * AttendCycleManager observers, so they are told once on exit rather than on every tap.
 */
package com.zensara.overtime.fragment;

import android.support.v4.app.ActivityCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.zensara.overtime.R;
import com.zensara.overtime.AttendCycleManager;
import com.zensara.overtime.base.BaseFragment;
import com.zensara.overtime.bean.NameValueItem;
import com.zensara.overtime.common.Dict;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.DensityUtil;
import com.zensara.overtime.util.SPUtils;

import java.util.List;

public class AttendanceCycleFragment extends BaseFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stv_set)
    SuperTextView stvSet;
    @BindView(R.id.ll_set)
    LinearLayout llSet;

    @Override
    public int layoutId() {
        return R.layout.fragment_attendance_cycle;
    }

    @Override
    protected void onViewDidLoad(View view) {

        // Order matters: initData sets the stvSet tag that loadView compares each row against.
        title();

        initData();

        loadView();
    }

    private void title() {
        title.setText("考勤周期");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies before popping, so observers run while this screen is still attached.
                AttendCycleManager.getInstance().notifyObservers();
                mActivity.popBack();
            }
        });
    }

    private void initData() {
        String curAttendCycleSetup = SPUtils.getString(mActivity, "attendance_cycle_setup");
        // 找到当前考勤周期的 item
        NameValueItem displaySet = Dict.itemFromValue(Dict.ATTEND_CYCLE, curAttendCycleSetup);
        stvSet.setRightString(displaySet.getName());
        // loadView reads this tag to choose the row to highlight.
        stvSet.setTag(displaySet);
    }

    private void loadView() {
        List<String> keyList = Dict.keyList(Dict.ATTEND_CYCLE);
        for (String key : keyList) {
            TextView textView = new TextView(mActivity);
            // Full-width rows, each 44dp high.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(mActivity, 44));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTextColor(ActivityCompat.getColor(mActivity, R.color.theme_text_gray));
            textView.setText(key);
            // The tag is the same instance that is held in Dict.ATTEND_CYCLE. The stvSet tag comes
            // from that list too, so the equals check below matches by identity.
            NameValueItem nvi = Dict.itemFromKey(Dict.ATTEND_CYCLE, key);
            textView.setTag(nvi);
            llSet.addView(textView);
        }

        // This loop runs after every row is added and casts each child to TextView, so llSet must
        // hold only these rows.
        for (int i = 0; i < llSet.getChildCount(); i++) {
            TextView textV = (TextView) llSet.getChildAt(i);
            if (textV.getTag().equals(stvSet.getTag())) {
                // The initial highlight uses a scale of 1.2, while a tap uses 1.3 through
                // setListViewStyle.
                textV.setTextScaleX(1.2f);
                textV.setTextColor(ActivityCompat.getColor(mActivity, R.color.theme_text_import));
            }

            textV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击textView
                    NameValueItem nvi = (NameValueItem) v.getTag();
                    stvSet.setRightString(nvi.getName());
                    // Saves first, then resets the cycle dates from the same value, so the stored
                    // setting and the date range agree.
                    SPUtils.put(mActivity, "attendance_cycle_setup", nvi.getValue());
                    DateUtil.initAttendCycle(nvi.getValue());   //重新设置考勤周期开始和结束时间参数
                    setListViewStyle(nvi);
                }
            });
        }

    }

    /**
     * 改变list view的样式，使选中目标高亮放大，未选中恢复默认
     */
    private void setListViewStyle(NameValueItem nvi) {

        // Each row is compared by equals with the tapped item, and all rows share the Dict
        // instances.
        for (int i = 0; i < llSet.getChildCount(); i++) {

            TextView tv = (TextView) llSet.getChildAt(i);
            NameValueItem rowItem = (NameValueItem) tv.getTag();
            if (rowItem.equals(nvi)) {
                tv.setTextColor(ActivityCompat.getColor(mActivity, R.color.theme_text_import));
                tv.setTextScaleX(1.3f);
            } else {
                tv.setTextColor(ActivityCompat.getColor(mActivity, R.color.theme_text_gray));
                // Unselected rows also get their size reset, not just their colour and scale.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setTextScaleX(1.0f);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 按键事件监听
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) { //点击物理返回键
            // Only the back key triggers the notification, and the event is still passed on to
            // super.
            AttendCycleManager.getInstance().notifyObservers();
        }

        return super.onKeyDown(keyCode, event);
    }
}
