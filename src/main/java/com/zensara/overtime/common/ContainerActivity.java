/*
 * Hosts a single fragment chosen at launch. createIntent puts the fragment's Class and an optional
 * Bundle into the intent. onCreate reads the class back, instantiates it by reflection and adds it
 * into fragment_container.
 */
package com.zensara.overtime.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zensara.overtime.R;
import com.zensara.overtime.base.BaseActivity;
import com.zensara.overtime.base.BaseFragment;

public class ContainerActivity extends BaseActivity {

    private Class fragmentClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_layout);

        // This must run before the try block, because fragmentClass is null until it does.
        initIntentParams();

        try {
            // newInstance needs an accessible no-argument constructor and the class must be a
            // BaseFragment. If instantiation fails, the exception is only printed and no fragment
            // is added.
            BaseFragment root = (BaseFragment) fragmentClass.newInstance();
            root.setContainerId(R.id.fragment_container);
            addFragment(root);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static Intent createIntent(Context context, Class fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        // Class is Serializable, so it travels as a serializable extra and initIntentParams reads
        // it back with the same key.
        intent.putExtra(ActivityCode.FRAGMENT_CLASS, fragmentClass);
        intent.putExtra(ActivityCode.CONTAINER_FRAGMENT_DATA, bundle);
        return intent;
    }

    public static Intent createIntent(Context context, Class fragmentClass) {
        return createIntent(context, fragmentClass, null);
    }

    public void initIntentParams() {
        fragmentClass = (Class) getIntent().getSerializableExtra(ActivityCode.FRAGMENT_CLASS);
    }

}
