/*
 * Shows a two-tab pager of the current attendance cycle's records, one ItemDetailFragment for the
 * overtime type and one for the leave type, under a title built from the stored attendance-cycle
 * setting. onViewDidLoad fills the fragment list, wires the pager to the tab strip and the back
 * button, then derives the title. The inner adapter reads titles and fragments by the same
 * position.
 */
package com.zensara.overtime.fragment;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zensara.overtime.R;
import com.zensara.overtime.base.BaseFragment;
import com.zensara.overtime.common.Constant;
import com.zensara.overtime.util.DateUtil;
import com.zensara.overtime.util.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DetailFragment extends BaseFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView iv_back;


    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels in pager order; getCount uses this length, so it must match the number of
     * fragments added to fragments, in the same order.
     */
    private String[] titles = {"加班明细","休假明细"};
    private List<Fragment> fragments = new ArrayList<>();
    private MyViewPagerAdapter adapter;

    @Override
    public int layoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void onViewDidLoad(View view) {
        fragments.add(ItemDetailFragment.newInstance(Constant.OPT_PAY_TYPE_OVERTIME));
        fragments.add(ItemDetailFragment.newInstance(Constant.OPT_PAY_TYPE_LEAVE));

        // The child fragment manager ties the two page fragments to this fragment's lifecycle
        // rather than the activity's.
        adapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Must come after setAdapter, because the tab strip builds its tabs from the pager's
        // adapter and page titles.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout.setIndicatorWidthEqualTitle(false);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.popBack();
            }
        });
        String dayStr = SPUtils.getString(mActivity,"attendance_cycle_setup");
        String[] strs = DateUtil.attendCycles(dayStr);
        // Keeps the text before the first 月 in the first cycle string; that text must be a plain
        // integer, or parseInt below throws NumberFormatException.
        String month = strs[0].split("月")[0];
        // The title's year is the year of the cycle's first month.
        int year = DateUtil.yearOfCycleMonth(Integer.parseInt(month));
        title.setText(year+"年"+month+"月");
    }

    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public @Nullable CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
