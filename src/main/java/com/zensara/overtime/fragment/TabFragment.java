/*
 * Base for tab fragments that gives every subclass the same container id, R.id.fragment_container.
 */
package com.zensara.overtime.fragment;

import com.zensara.overtime.R;
import com.zensara.overtime.base.BaseFragment;

/**
 * TabLayout对应的Fragment基类
 * <p>
 * 将容器id放到基类中
 */
public abstract class TabFragment extends BaseFragment {
    @Override
    protected int bindContainerId() {
        return R.id.fragment_container;
    }
}
