/*
 * Bottom dialog that lists NameValueItem entries by name and reports a tapped item to a listener.
 * newInstance stores the title and the list, serialized to JSON, in the arguments. initView reads
 * them back in initData and then builds the list in loadView, which needs data to be set first.
 * The dialog cannot be cancelled by touching outside or by back, so it closes only through the
 * action view; tapping an item does not close it.
 */
package com.zensara.overtime.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.zensara.overtime.R;
import com.zensara.overtime.bean.NameValueItem;
import com.zensara.overtime.listener.OnSelectBottomItemClickListener;
import com.zensara.overtime.util.JsonUtils;
import com.zensara.overtime.view.divide.Divider;
import com.zensara.overtime.view.divide.DividerBuilder;
import com.zensara.overtime.view.divide.DividerItemDecoration;

import java.util.List;

/**
 * 选择底部dialog
 */

public class SelectOverTimeMutiyDialog extends BaseBottomDialogFragment implements View.OnClickListener {
    /**
     * Argument keys shared by newInstance and initData.
     */
    public static final String TITLE = "title";
    public static final String DATA = "data";
    private String title;
    private TextView tvTitle;
    private RecyclerView recyclerView;

    private List<NameValueItem> data;
    private TextView action;
    private OnSelectBottomItemClickListener onSelectBottomItemClickListener;
    private SelectAdapter adapter;

    public static SelectOverTimeMutiyDialog newInstance(String title, List<NameValueItem> nameValueItemList) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        // The list travels as a JSON string so it fits in the Bundle; initData parses it back with
        // the same Gson.
        args.putString(DATA, JsonUtils.dateGson().toJson(nameValueItemList));
        SelectOverTimeMutiyDialog fragment = new SelectOverTimeMutiyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        tvTitle = rootView.findViewById(R.id.title);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        action = rootView.findViewById(R.id.action);
        action.setOnClickListener(this);
        // initData must run before loadView, because the adapter is built from data.
        initData();
        loadView();
    }

    /**
     * The listener is a plain field, not part of the arguments, so it must be set on each instance
     * that should report clicks. With none set, item taps are ignored.
     */
    public void setOnSelectBottomItemClickListener(OnSelectBottomItemClickListener onSelectBottomItemClickListener) {
        this.onSelectBottomItemClickListener = onSelectBottomItemClickListener;
    }

    private void initData() {
        title = getArguments().getString(TITLE);
        tvTitle.setText(title);
        // The TypeToken keeps the element type, so Gson builds NameValueItem objects rather than
        // maps.
        data = JsonUtils.dateGson().fromJson(getArguments().getString(DATA),
                new TypeToken<List<NameValueItem>>() {
                }.getType());
    }

    private void loadView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectAdapter(data);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(context) {
            @Nullable
            @Override
            public Divider getDivider(int itemPosition) {
                // Every row, including the first, gets a 0.5 line in the line color on its top
                // side.
                return new DividerBuilder().setTopSideLine(true,
                        ActivityCompat.getColor(context, R.color.line),
                        0.5f, 0, 0).create();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NameValueItem item = (NameValueItem) adapter.getItem(position);
                if (onSelectBottomItemClickListener != null) {
                    onSelectBottomItemClickListener.onSelectItemClick(item);
                }
            }
        });
    }

    @Override
    public int fragmentLayoutId() {
        return R.layout.fragment_select_bottom;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action) {
            dismiss();
        }
    }

    /**
     * Binds each item's name to the R.id.item text in item_select_view.
     */
    static class SelectAdapter extends BaseQuickAdapter<NameValueItem, BaseViewHolder> {
        public SelectAdapter(@Nullable List<NameValueItem> data) {
            super(R.layout.item_select_view, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NameValueItem item) {
            helper.setText(R.id.item, item.getName());
        }
    }
}
