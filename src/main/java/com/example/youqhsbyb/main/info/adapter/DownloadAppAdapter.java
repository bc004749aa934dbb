/*
 * Drives a RecyclerView list of app downloads. Each row of appList is tied to a task in
 * DownloadManager whose id is the string form of the row URL's hashCode, so binding, the download
 * click and the delete click all find the same task. Binding either creates and queues a missing
 * task or paints an existing task's saved status and progress, then attaches a
 * DownloadTaskListener that repaints the row as the task moves on. The download area's click
 * pauses, resumes, requeues or cancels by status, and a finished task's APK is opened with the
 * system installer. Removing rows is handed to the OnItemClickListener that each holder copies
 * when it is created.
 */
package com.example.youqhsbyb.main.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.youqhsbyb.R;
import com.example.youqhsbyb.main.info.bean.DownloadManagerBean;
import com.example.youqhsbyb.main.info.fragment.DownloadFragment;
import com.example.youqhsbyb.util.config.SystemParams;
import com.yuan.library.dmanager.download.DownloadManager;
import com.yuan.library.dmanager.download.DownloadTask;
import com.yuan.library.dmanager.download.DownloadTaskListener;
import com.yuan.library.dmanager.download.TaskEntity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadAppAdapter extends RecyclerView.Adapter<DownloadAppAdapter.ViewHodler> {
    private Context context;
    private LayoutInflater inflater;
    private DownloadFragment downloadFragment = null;
    private DownloadManager mDownloadManager;
    /**
     * Reassigned on every bind, so after a bind it holds the task of the most recently bound row;
     * the click and delete handlers look their own task up again instead of reading this field.
     */
    private DownloadTask itemTask;
    private List<DownloadManagerBean> appList;
    /**
     * When true, each bound row shows its selection marker mImgSelect; otherwise the marker is
     * hidden.
     */
    private boolean isVisble = false;
    /**
     * Handed to each holder in onCreateViewHolder, so holders created before setOnItemListener
     * keep whatever value was here at that time.
     */
    private OnItemClickListener onItemClickListeners;
    Map<Integer, Integer> map = new ConcurrentHashMap<>();

    /**
     * The caller's list is kept as the same reference, so removals made here and by the listener
     * act on the list the caller holds.
     */
    public DownloadAppAdapter(Context context, List<DownloadManagerBean> appList, DownloadFragment downloadFragment) {
        this.context = context;
        this.appList = appList;
        this.downloadFragment = downloadFragment;
        mDownloadManager = DownloadManager.getInstance();
        inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHodler onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        // The holder copies the adapter's current listener here; removeList later calls that copy,
        // not the field.
        return new ViewHodler(view, onItemClickListeners);
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, final int position) {
        // The bean is changed below when its URL is empty, so the placeholder URL stays on it for
        // later binds and clicks.
        final DownloadManagerBean entity = appList.get(position);
        // 第一项不显示该视图
        if (position == 0) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(entity.getAppName());
        Glide.with(context).load(appList.get(position).getImg_url()).into(holder.app_iamge);
        // An empty URL is replaced with text that includes the adapter position, giving the row a
        // non-empty tag and a per-position task id derived from that text's hashCode.
        if (TextUtils.isEmpty(entity.getUrl()))
            entity.setUrl("the item_app_download_dk of " + holder.getAdapterPosition() + " is empty url...");

        // 判断是否是选择状态
        if (isVisble) {
            holder.mImgSelect.setVisibility(View.VISIBLE);
        } else {
            holder.mImgSelect.setVisibility(View.GONE);
        }
        //UI绑定Tag
        holder.itemView.setTag(entity.getUrl());
        // The tag set just above lets listener callbacks check that the holder still shows this
        // URL after recycling. This id must match the one built in both click handlers, since all
        // three use String.valueOf(url.hashCode()).
        String taskId = String.valueOf(entity.getUrl().hashCode());
        itemTask = mDownloadManager.getTask(taskId);
        // A missing task is created during binding, so a row coming into view for the first time
        // already adds its download to the manager through addTask.
        if (itemTask == null) {

            itemTask = new DownloadTask(new TaskEntity.Builder().fileName(entity.getAppName()).url(entity.getUrl()).img_url(entity.getImg_url()).build());
            //注册状态监听器
            responseUIListener(itemTask, holder, position);
            //添加到下载队列中
            mDownloadManager.addTask(itemTask);
        } else {
            //已存在的任务，按其当前状态显示进度和状态
            TaskEntity taskEntity = itemTask.getTaskEntity();
            // Each case below repaints the label, icon, progress bar, button and size text from
            // the saved entity; a code not listed here, such as 4, leaves the views as a recycled
            // holder last had them.
            int status = taskEntity.getTaskStatus();
            //注册状态监听器
            responseUIListener(itemTask, holder, position);
            // Computed once as a whole-number string so each case can parseInt it; e.g. 3 MB done
            // of 12 MB gives 25.0 and then "25".
            String progress = getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize());
            switch (status) {
                case 0:
                    boolean ispause = mDownloadManager.isPauseTask(taskEntity.getTaskId());
                    boolean isfinish = mDownloadManager.isFinishTask(taskEntity.getTaskId());
                    // In status 0 the finished check wins: a finished task shows "完成", a
                    // not-paused one "下载", and a paused one "继续".
                    holder.mTvStatu.setText(isfinish ? "完成" : (!ispause ? "下载" : "继续"));
                    holder.downloadButton.setProgress(Integer.parseInt(progress));
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.progressBar.setProgress(Integer.parseInt(progress));
                    holder.downloadButton.setState(0);
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                    break;
                case 1:
                    holder.mTvStatu.setText("等待中");
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.downloadButton.setProgress(Integer.parseInt(progress));
                    holder.progressBar.setProgress(Integer.parseInt(progress));
                    holder.downloadButton.setState(1);
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                    break;
                case 2:
                    holder.mTvStatu.setText("连接中");
                    // Statuses 2, 3 and 5 switch the bar to bg_progressbar2; onStart switches it
                    // back to bg_progressbar.
                    holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progressbar2));
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.downloadButton.setProgress(Integer.parseInt(progress));
                    holder.progressBar.setProgress(Integer.parseInt(progress));
                    holder.downloadButton.setState(1);
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                    break;
                case 3:
                    holder.mTvStatu.setText("暂停");
                    holder.mIvStatu.setImageResource(R.mipmap.zt);
                    holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progressbar2));
                    holder.downloadButton.setProgress(Integer.parseInt(progress));
                    holder.progressBar.setProgress(Integer.parseInt(progress));
                    holder.downloadButton.setState(1);
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                    break;
                // Only the button text changes to "删除" here; mTvStatu and mIvStatu keep their
                // previous contents.
                case 8:
                    holder.downloadButton.setCurrentText("删除");
                    holder.downloadButton.setProgress(Integer.parseInt(progress));
                    holder.downloadButton.setState(1);
                    holder.progressBar.setProgress(Integer.parseInt(progress));
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                    break;
                case 5:
                    holder.mTvStatu.setText("继续");
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.downloadButton.setProgress(Integer.parseInt(progress));
                    holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progressbar2));
                    holder.downloadButton.setState(1);
                    holder.progressBar.setProgress(Integer.parseInt(progress));
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                    break;
                case 6:
                case 7:
                    holder.mTvStatu.setText("重试");

                    holder.downloadButton.setProgress(Integer.parseInt(progress));
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.downloadButton.setState(1);
                    holder.progressBar.setProgress(Integer.parseInt(progress));
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                    break;
            }
        }

        //点击下载监听器
        holder.mLlXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据Url做任务遍历
                String url = entity.getUrl();
                //获取任务ID
                String taskId = String.valueOf(url.hashCode());
                //获取相应的任务
                DownloadTask itemTask = mDownloadManager.getTask(taskId);
                // The task id is recomputed from the bean at click time instead of reading the
                // itemTask field, so the click acts on this row's task even after other rows were
                // bound.
                if (itemTask == null) {//如果任务为null,则重新添加到下载队列中
                    itemTask = new DownloadTask(new TaskEntity.Builder().fileName(entity.getAppName()).url(entity.getUrl()).img_url(entity.getImg_url()).build());
                    //注册状态监听器
                    responseUIListener(itemTask, holder, position);
                    //添加到下载队列中
                    mDownloadManager.addTask(itemTask);
                } else {
                    //注册状态监听器
                    responseUIListener(itemTask, holder, position);
                    TaskEntity taskEntity = itemTask.getTaskEntity();
                    int status = taskEntity.getTaskStatus();
                    // Statuses 0, 4, 6 and 7 go back through addTask, 1 to 3 pause, 5 resumes, and
                    // 8 cancels and drops the row; e.g. a row bound with status 3 shows "暂停", and
                    // a click on it pauses the task.
                    switch (status) {
                        case 0:
                            mDownloadManager.addTask(itemTask);
                            break;
                        case 1:
                            mDownloadManager.pauseTask(itemTask);
                            break;
                        case 2:
                            mDownloadManager.pauseTask(itemTask);
                            break;
                        case 3:
                            mDownloadManager.pauseTask(itemTask);
                            break;
                        case 4:
                            mDownloadManager.addTask(itemTask);
                            break;
                        case 5:
                            mDownloadManager.resumeTask(itemTask);
                            break;
                        case 6:
                            mDownloadManager.addTask(itemTask);
                            break;
                        case 7:
                            mDownloadManager.addTask(itemTask);
                            break;
                        case 8:
                            mDownloadManager.cancelTask(itemTask);
                            // The row is removed at the position captured when this row was bound.
                            // The full refresh that follows rebinds every row, so their listeners
                            // get current positions.
                            appList.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                            break;
                    }

                }
            }
        });

        //下载删除按钮监听器
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the task found by this row's URL hash, then leaves removing the row to
                // the listener through removeList; appList itself is not changed here.
                mDownloadManager.cancelTask(mDownloadManager.getTask(String.valueOf(appList.get(position).getUrl().hashCode())));
                removeList(holder, position);

            }
        });


    }


    @Override
    public int getItemCount() {
        // One row per bean, including position 0, which only hides holder.view.
        return appList.size();
    }

    //UI监听器
    private void responseUIListener(@NonNull DownloadTask itemTask, final ViewHodler holder, final int postion) {
        // The captured entity gives each callback the URL to compare with the holder's tag. If the
        // holder has been rebound to another row, the tags differ and the callback changes
        // nothing.
        final TaskEntity taskEntity = itemTask.getTaskEntity();

        itemTask.setListener(new DownloadTaskListener() {

            @Override//排队中
            public void onQueue(DownloadTask downloadTask) {
                // The queue and connecting callbacks only change text and icon; the progress stays
                // as it was last painted.
                if (holder.itemView.getTag().equals(taskEntity.getUrl())) {
                    holder.downloadButton.setText(R.string.queue);
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.mTvStatu.setText("等待中");

                    holder.downloadButton.setCurrentText("等待中");
                }
            }

            @Override//连接中
            public void onConnecting(DownloadTask downloadTask) {

                if (holder.itemView.getTag().equals(taskEntity.getUrl())) {
                    holder.downloadButton.setText(R.string.connecting);
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.mTvStatu.setText("连接中");
                    holder.downloadButton.setCurrentText("连接中");
                }
            }

            @Override//开始
            public void onStart(DownloadTask downloadTask) {
                // Progress is recomputed from the entity on each start, and the bar goes back to
                // bg_progressbar.
                if (holder.itemView.getTag().equals(taskEntity.getUrl())) {
                    holder.downloadButton.setCurrentText("暂停");
                    holder.mIvStatu.setImageResource(R.mipmap.zt);
                    holder.mTvStatu.setText("暂停");
                    holder.downloadButton.setState(1);
                    holder.downloadButton.setProgress(Integer.parseInt(getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize())));
                    holder.progressBar.setProgress(Integer.parseInt(getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize())));
                    holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progressbar));
                    holder.progressBar.setProgress(Integer.parseInt(getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize())));
                    holder.progressView.setText("已下载：" + getPercents(taskEntity.getCompletedSize()) + "/" + getPercents(taskEntity.getTotalSize()) + "MB");
                }
            }

            @Override//暂停
            public void onPause(DownloadTask downloadTask) {
                // Pause labels the row "继续" and swaps to bg_progressbar2, matching what binding
                // shows for status 5.
                if (holder.itemView.getTag().equals(taskEntity.getUrl())) {
                    holder.downloadButton.setText(R.string.resume);
                    holder.mIvStatu.setImageResource(R.mipmap.xz);
                    holder.mTvStatu.setText("继续");
                    holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bg_progressbar2));
                    holder.downloadButton.setCurrentText("继续");
                }
            }

            @Override//取消
            public void onCancel(DownloadTask downloadTask) {
            }

            @Override//结束
            public void onFinish(DownloadTask downloadTask) {
                // Opens the APK at filePath joined directly to fileName, so filePath must end with
                // a separator. It then cancels the task in the manager and removes the row through
                // the listener, using the position captured when this listener was set.
                if (holder.itemView.getTag().equals(taskEntity.getUrl())) {
                    installApk(taskEntity.getFilePath() + taskEntity.getFileName());
                    mDownloadManager.cancelTask(itemTask);
                    removeList(holder, postion);
                }
            }

            @Override//下载错误
            public void onError(DownloadTask downloadTask, int codeError) {
                if (holder.itemView.getTag().equals(taskEntity.getUrl())) {

                    holder.downloadButton.setText(R.string.retry);
                    // Only codes 6 and 7 show a toast; any other code just sets the button to the
                    // retry text.
                    switch (codeError) {
                        case 6:
                            Log.e("-----------", R.string.request_error + "");
                            Toast.makeText(context, R.string.request_error, Toast.LENGTH_SHORT).show();
                            break;
                        case 7:
                            Log.e("-----------", R.string.storage_error + "");

                            Toast.makeText(context, R.string.storage_error, Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row uses the single default view type and one layout.
        return super.getItemViewType(position);
    }


    /**
     * Finds each child view once per inflated item. onItemClickListeners is the adapter's listener
     * as it was when this holder was created.
     */
    class ViewHodler extends RecyclerView.ViewHolder {
        //应用name
        TextView titleView;
        //应用图片
        ImageView app_iamge;
        //progressbar
        ProgressBar progressBar;

        TextView progressView;
        LinearLayout mLlXz;
        DownloadProgressButton downloadButton;
        //删除
        TextView delete;

        LinearLayout mLlAll;

        TextView mTvStatu;
        ImageView mImgSelect, mIvStatu;
        OnItemClickListener onItemClickListeners;
        View view;

        public ViewHodler(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListeners = onItemClickListener;
            titleView = itemView.findViewById(R.id.list_item_title);
            progressBar = itemView.findViewById(R.id.list_item_progress_bar);
            progressView = itemView.findViewById(R.id.list_item_progress_text);
            mLlXz = itemView.findViewById(R.id.ll_xz);
            downloadButton = itemView.findViewById(R.id.list_item_progress_bar_btn);
            app_iamge = itemView.findViewById(R.id.app_iamge);
            delete = itemView.findViewById(R.id.delete);
            mTvStatu = itemView.findViewById(R.id.tv_state);
            mIvStatu = itemView.findViewById(R.id.iv_state);
            mImgSelect = itemView.findViewById(R.id.iv_wxz);
            mLlAll = itemView.findViewById(R.id.ll_xiazai);
            view = itemView.findViewById(R.id.view);

        }

    }

    public void removeList(ViewHodler viewHolder, int position) {
        // Calls the holder's copy of the listener, so setOnItemListener must have run before this
        // holder was created; the listener decides how the row at position is removed.
        viewHolder.onItemClickListeners.setDeleteListener(position);
    }

    /**
     * Clears the "isPosition" flag in SystemParams, then opens the file with an ACTION_VIEW intent
     * typed as an Android package archive. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
     * context is not an Activity.
     */
    private void installApk(String apkName) {
        SystemParams.getInstance().setBoolean("isPosition", false);
        File file = new File(apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {//大于等于版本24（7.0）的場合
            //参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3 共享的文件
            uri = FileProvider.getUriForFile(context, "com.jbyzt.jbyzt.fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions accept the plain file URI without any permission grant.
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Returns completed over total as a rounded whole-percent string, or "0" when total is 0 or
     * less, which also avoids dividing by zero. DecimalFormat rounds half-even, so 1 of 8 bytes
     * (12.5) gives "12".
     */
    private String getPercent(long progress, long maxProgress) {
        String result = "0";
        double percentResult = 0f;
        if (maxProgress > 0) {
            percentResult = 1d * progress / maxProgress * 100;
            DecimalFormat d = new DecimalFormat("0");
            result = d.format(percentResult);
        }
        return result;
    }


    /**
     * Converts a byte count to megabytes of 1024 × 1024 bytes with one decimal; e.g. 1572864 bytes
     * gives "1.5", and 0 gives "0.0".
     */
    private String getPercents(long progress) {
        DecimalFormat myformat = new DecimalFormat("0.0");

        double b = progress / (1024 * 1024d);

        return myformat.format(b);

    }


    /**
     * 列表项删除回调接口
     */
    public interface OnItemClickListener {

        /**
         * 删除指定位置的项
         *
         * @param position 删除项的位置
         */
        void setDeleteListener(int position);
    }

    /**
     * Reaches only holders created after this call, since each holder copies the listener in
     * onCreateViewHolder.
     */
    public void setOnItemListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListeners = onItemClickListener;
    }

}
