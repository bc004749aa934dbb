/*
 * Shows downloaded APK files in a RecyclerView list, with each row showing the app's name, icon,
 * size and an action label. The label reads "打开" (open) when the bean's state is 1, and "安装"
 * (install) otherwise. Tapping the label launches the installed package or starts the system
 * installer for the file in the public Downloads okhttp/download folder. The row's delete button
 * removes a matching archive from that folder and drops the row. Binding and installing also write
 * the isTab and isPosition booleans to SystemParams, which other code reads.
 */
package com.example.youqhsbyb.main.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.youqhsbyb.R;
import com.example.youqhsbyb.main.info.bean.DownloadManagerBean;
import com.example.youqhsbyb.util.config.SystemParams;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CompleteAdapter extends RecyclerView.Adapter<CompleteAdapter.ViewHodler> {

    private List<DownloadManagerBean> appList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Folder scanned by deleteApk; installApk builds the same directory on its own rather than
     * reading this field.
     */
    private String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/okhttp/download/";

    public CompleteAdapter(Context context, List<DownloadManagerBean> appList) {
        this.context = context;
        this.appList = appList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHodler(inflater.inflate(R.layout.item_app_download, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHodler holder, final int position) {

        holder.app_name.setText(appList.get(position).getAppName());
        // getPercents divides by 1024 and keeps one decimal, so a total size of 5120 is shown as
        // "大小:5.0MB".
        holder.progressView.setText("大小:" + getPercents(appList.get(position).getApkTotalSize()) + "MB");
        if (appList.get(position).getState() == 1) {
            holder.app_state.setText("打开");
        } else {
            holder.app_state.setText("安装");
            // Any row not in state 1 clears isTab and sets isPosition while being bound, so
            // binding alone changes these shared flags.
            SystemParams.getInstance().setBoolean("isTab", false);
            SystemParams.getInstance().setBoolean("isPosition", true);
        }
        holder.app_image.setImageDrawable(appList.get(position).getIcon());
        holder.app_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the label's text as set above, not from the bean's
                // state.
                if (((TextView) v).getText().equals("打开")) {
                    startApk(appList.get(position).getPackageName());
                } else {
                    installApk(appList.get(position).getAppListName());
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the file first, then removes the list entry and refreshes. The full
                // notifyDataSetChanged rebinds every row, so each listener captures its row's new
                // position.
                deleteApk(position);
                appList.remove(position);
                notifyItemRemoved(position);
                notifyItemChanged(0, position);
                notifyDataSetChanged();
            }
        });
        holder.relat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installApk(appList.get(position).getAppListName());
            }
        });
    }

    //安装APK
    private void installApk(String apkName) {
        SystemParams.getInstance().setBoolean("isPosition", false);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/okhttp/download/"), apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, "com.jbyzt.jbyzt.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
        context.startActivity(intent);
    }

    // 删除APK
    private void deleteApk(int position) {
        File file = new File(filePath);
        File[] files = file.listFiles();
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // deleted.
        if (files == null) {
            return;
        }
        List<File> mListFile = new ArrayList<File>();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < files.length; i++) {

            // Only files that PackageManager can parse as an APK are counted, so position indexes
            // this filtered list rather than every file in the folder.
            PackageInfo pkgInfo = pm.getPackageArchiveInfo(files[i].getAbsolutePath(),
                    PackageManager.GET_ACTIVITIES);
            if (pkgInfo != null) {
                mListFile.add(files[i]);
            }
        }
        // An index at or beyond the number of parsable archives deletes nothing.
        if (position < mListFile.size() && mListFile.get(position) != null) {
            mListFile.get(position).delete();
        }

    }

    //打开APK
    private void startApk(String packageName) {
        // This returns null when the package is not installed or has no launcher activity, and the
        // tap is then ignored.
        Intent minIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (minIntent != null) {
            context.startActivity(minIntent);
        }
    }

    // 获取大小
    private String getPercents(double progress) {
        // The "0.0" pattern always shows one decimal place, for example 1536 / 1024 gives "1.5".
        DecimalFormat myformat = new DecimalFormat("0.0");
        double kb = progress / 1024;
        return myformat.format(kb);
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Looks up the row's views from item_app_download once, so binding only sets their contents.
     */
    class ViewHodler extends RecyclerView.ViewHolder {

        private TextView app_name;
        private ImageView app_image;
        private TextView app_state;
        private TextView progressView;
        private LinearLayout relat, delete;

        public ViewHodler(View itemView) {
            super(itemView);
            relat = itemView.findViewById(R.id.relat);
            app_name = itemView.findViewById(R.id.app_name);
            app_image = itemView.findViewById(R.id.app_image);
            app_state = itemView.findViewById(R.id.app_state);
            progressView = itemView.findViewById(R.id.list_item_progress_text);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
