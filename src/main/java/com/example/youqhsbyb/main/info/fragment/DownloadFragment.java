/*
 * Shows the given download entries as a vertical RecyclerView list and removes an entry when the
 * adapter reports a delete at its position.
 */
package com.example.youqhsbyb.main.info.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.youqhsbyb.main.info.adapter.DownloadAppAdapter;
import com.example.youqhsbyb.main.info.bean.DownloadManagerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理：每个下载任务一行
 */
public class DownloadFragment extends Fragment implements DownloadAppAdapter.OnItemClickListener {
    private List<DownloadManagerBean> appList = new ArrayList<>();
    private DownloadAppAdapter adapter;

    public static DownloadFragment newInstance(List<DownloadManagerBean> appList) {
        DownloadFragment fragment = new DownloadFragment();
        // The fragment keeps the caller's list object itself, so removals here change that list
        // too; a fragment made by the system's no-argument constructor starts with an empty list
        // instead.
        fragment.appList = appList;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DownloadAppAdapter(getActivity(), appList, this);
        adapter.setOnItemListener(this);
        // The view is a bare RecyclerView with no layout file.
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    // 删除一行，其余行重新绑定以更新位置
    @Override
    public void setDeleteListener(int position) {
        // A position at or beyond the list's end is ignored.
        if (position < appList.size()) {
            appList.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
