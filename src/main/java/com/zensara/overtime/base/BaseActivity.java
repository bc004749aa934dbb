package com.zensara.overtime.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import java.util.List;

/**
 * Activity base: puts BaseFragments into their containers, pops them again, and hands key presses
 * to the fragment on show.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Adds the fragment into its container and onto the back stack.
     */
    public void addFragment(BaseFragment fragment) {
        // The class name serves as both the tag and the back-stack name, so two fragments of one
        // class share a tag.
        String tag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(fragment.bindContainerId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Pops the top fragment, or finishes the activity when it holds the last one.
     */
    public void popBack() {
        // With one back-stack entry or none, Back finishes the activity instead of popping.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        popBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BaseFragment fragment = shownFragment();
        if (fragment != null && fragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private BaseFragment shownFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return null;
        }
        // Walks from the last fragment in the list back, so the latest visible BaseFragment gets
        // the key first.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (BaseFragment) fragment;
            }
        }
        return null;
    }
}
