/*
 * Stores default pay and schedule settings on first run, loads the saved attendance cycle, then
 * adds all three tab fragments to one container once and switches between them by showing one and
 * hiding the rest. The two arrays are matched by index: tab 0 pairs with fragment 0, and that
 * index is also the fragment's tag.
 */
package com.zensara.overtime;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.zensara.overtime.base.BaseActivity;
import com.zensara.overtime.bean.WorkDayBean;
import com.zensara.overtime.fragment.HomeFragment;
import com.zensara.overtime.fragment.MyFragment;
import com.zensara.overtime.fragment.StatFragment;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.JsonUtils;
import com.zensara.overtime.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: Home, Statistics and Me tabs over one container; a tap shows one tab's
 * fragment and hides the others.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private final Fragment[] fragments = new Fragment[3];
    private final TextView[] tabs = new TextView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs before any fragment is created or added.
        initSettings();

        tabs[0] = findViewById(R.id.tab_home);
        tabs[1] = findViewById(R.id.tab_stat);
        tabs[2] = findViewById(R.id.tab_my);
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = StatFragment.newInstance();
        fragments[2] = MyFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setOnClickListener(this);
            if (savedInstanceState == null) {
                // Tags are "0", "1" and "2", which the re-creation branch looks up.
                transaction.add(R.id.fragment_container, fragments[i], String.valueOf(i));
            } else {
                // Re-created: the tabs take the fragments that the FragmentManager restored.
                fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            }
        }
        // After re-creation nothing was added, so this commits an empty transaction.
        transaction.commit();
        // Every start, restored or not, opens on Home.
        showTab(0);
    }

    /**
     * Stores working defaults where a setting is still empty, then loads the saved cycle.
     */
    private void initSettings() {
        // Only empty keys are written, so values the user saved earlier survive.
        putIfEmpty(SPUtils.BASE_WAGE, "0");
        putIfEmpty(SPUtils.HOUR_WAGE, "0");
        putIfEmpty(SPUtils.NORMAL_WORK_MULTY, "1.5");
        putIfEmpty(SPUtils.WEEKEND_WORK_MULTY, "2");
        putIfEmpty(SPUtils.HOSPITAL_WORK_MULTY, "3");
        putIfEmpty(SPUtils.ATTENDANCE_CYCLE_SETUP, "1-end");
        List<WorkDayBean> workDays = new ArrayList<>();
        // Indexes run from 1 (Monday) to WEEKDAYS; if WEEKDAYS is 7, index 7 reads WEEK[0],
        // Sunday, and only indexes 1 to 5 are marked work days.
        for (int index = 1; index <= DateUtil.WEEKDAYS; index++) {
            // DateUtil.WEEK starts on Sunday, the indexes on Monday.
            workDays.add(new WorkDayBean(DateUtil.WEEK[index % DateUtil.WEEKDAYS], index, index <= 5));
        }
        putIfEmpty(SPUtils.WORK_DAY_SETUP, JsonUtils.dateGson().toJson(workDays));

        // Reads the cycle back after the default is ensured, so on first run it loads "1-end".
        DateUtil.initAttendCycle(SPUtils.getString(this, SPUtils.ATTENDANCE_CYCLE_SETUP));
    }

    private void putIfEmpty(String key, String value) {
        if (SPUtils.getString(this, key).isEmpty()) {
            SPUtils.put(this, key, value);
        }
    }

    @Override
    public void onClick(View v) {
        // A view that is not one of the tabs changes nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                // Fragments stay added and only change visibility, so each keeps its view and
                // state across tab switches.
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
