package com.zensara.overtime.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog fragment shown as a sheet at the bottom of the screen; subclasses give the layout and set
 * up its views in initView.
 */
public abstract class BaseBottomDialogFragment extends DialogFragment {

    protected Dialog dialog;
    protected Context context;

    public abstract int fragmentLayoutId();

    protected abstract void initView(View rootView);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateDialog, which runs after attach.
        this.context = context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(context);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout params are dropped and the window size set
        // below decides the size.
        View rootView = LayoutInflater.from(context).inflate(fragmentLayoutId(), null);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, content height, anchored to the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Subclasses set up their views only after the window is configured, before the dialog is
        // returned.
        initView(rootView);
        return dialog;
    }
}
