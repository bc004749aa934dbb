package com.zensara.overtime.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates layoutId(), binds its views with ButterKnife and hands the view to
 * onViewDidLoad.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;
    private Unbinder unbinder;
    private int containerId;

    public abstract int layoutId();

    protected abstract void onViewDidLoad(View view);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to be a BaseActivity; any other activity fails here with a
        // ClassCastException.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses get the view only after ButterKnife has bound it, so their view fields are
        // already set.
        onViewDidLoad(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so the destroyed view is not kept; onCreateView binds again for
        // a new view.
        unbinder.unbind();
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /**
     * The id of the view that BaseActivity.addFragment puts this fragment into.
     */
    protected int bindContainerId() {
        // Stays 0 unless setContainerId was called before addFragment.
        return containerId;
    }

    public void toast(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called with the activity's key presses while this fragment is shown; true consumes the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
