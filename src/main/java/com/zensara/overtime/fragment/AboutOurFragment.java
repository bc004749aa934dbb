/*
 * Static about screen that sets the title, shows the app name from string resources and returns to
 * the previous screen when the back icon is tapped.
 */
package com.zensara.overtime.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zensara.overtime.R;
import com.zensara.overtime.base.BaseFragment;

public class AboutOurFragment extends BaseFragment {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;

    @Override
    public int layoutId() {
        return R.layout.fragment_about_our;
    }

    @Override
    protected void onViewDidLoad(View view) {

        title.setText("关于我们");

        // The name comes from resources, so it follows the app's localized string.
        tvAppName.setText(getResources().getString(R.string.mapp_name));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back through the hosting activity rather than finishing it directly.
                mActivity.popBack();
            }
        });

    }
}
