/*
 * Stand-in for the dmanager download library's DownloadTask (com.yuan.library.dmanager),
 * written for this project. One download: an HTTP GET into getFilePath() + getFileName(),
 * resumed with a Range request from the bytes the file already holds.
 */
package com.yuan.library.dmanager.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask implements Runnable {

    static final int INIT = 0;
    static final int QUEUE = 1;
    static final int CONNECTING = 2;
    static final int DOWNLOADING = 3;
    static final int CANCEL = 4;
    static final int PAUSE = 5;
    static final int REQUEST_ERROR = 6;
    static final int STORAGE_ERROR = 7;
    static final int FINISH = 8;

    private static final int TIMEOUT_MS = 15000;

    private final TaskEntity taskEntity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile DownloadTaskListener listener;

    public DownloadTask(TaskEntity taskEntity) {
        this.taskEntity = taskEntity;
    }

    public TaskEntity getTaskEntity() {
        return taskEntity;
    }

    public void setListener(DownloadTaskListener listener) {
        this.listener = listener;
    }

    File getFile() {
        return new File(taskEntity.getFilePath(), taskEntity.getFileName());
    }

    /** Moves to status {@code to} if the task is in one of {@code from}, and tells the listener. */
    synchronized boolean move(int to, int... from) {
        for (int status : from) {
            if (taskEntity.getTaskStatus() == status) {
                taskEntity.setTaskStatus(to);
                post(to);
                return true;
            }
        }
        return false;
    }

    /** Calls the listener on the main thread, unless the task has left that status by then. */
    private void post(final int status) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadTaskListener l = listener;
                if (l == null || taskEntity.getTaskStatus() != status) {
                    return;
                }
                DownloadTask task = DownloadTask.this;
                switch (status) {
                    case QUEUE:
                        l.onQueue(task);
                        break;
                    case CONNECTING:
                        l.onConnecting(task);
                        break;
                    case DOWNLOADING:
                        l.onStart(task);
                        break;
                    case CANCEL:
                        l.onCancel(task);
                        break;
                    case PAUSE:
                        l.onPause(task);
                        break;
                    case FINISH:
                        l.onFinish(task);
                        break;
                    default:
                        l.onError(task, status);
                }
            }
        });
    }

    /** Runs on the download thread. */
    @Override
    public void run() {
        if (!move(CONNECTING, QUEUE)) {
            return; // paused or cancelled while queued
        }
        File file = getFile();
        HttpURLConnection connection = null;
        try {
            long done = file.length();
            connection = (HttpURLConnection) new URL(taskEntity.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            if (done > 0) {
                connection.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && ("bytes */" + done).equals(connection.getHeaderField("Content-Range"))) {
                // the file already holds every byte
                taskEntity.setCompletedSize(done);
                taskEntity.setTotalSize(done);
                move(FINISH, CONNECTING);
                return;
            }
            if (code / 100 != 2) {
                move(REQUEST_ERROR, CONNECTING);
                return;
            }
            if (code != HttpURLConnection.HTTP_PARTIAL) {
                done = 0; // the server sends the whole file
            }
            long length = connection.getContentLengthLong();
            taskEntity.setCompletedSize(done);
            taskEntity.setTotalSize(length < 0 ? -1 : done + length);
            transfer(connection.getInputStream(), file, done > 0);
        } catch (IOException e) {
            move(REQUEST_ERROR, CONNECTING, DOWNLOADING);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Copies the body into the file; read failures are thrown, write failures end in error 7. */
    private void transfer(InputStream in, File file, boolean append) throws IOException {
        OutputStream out;
        try {
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file, append);
        } catch (IOException e) {
            move(STORAGE_ERROR, CONNECTING);
            return;
        }
        try {
            if (!move(DOWNLOADING, CONNECTING)) {
                return;
            }
            long total = taskEntity.getTotalSize();
            long shown = progressMark(taskEntity.getCompletedSize(), total);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (taskEntity.getTaskStatus() != DOWNLOADING) {
                    return; // paused or cancelled: the bytes written so far stay
                }
                try {
                    out.write(buffer, 0, n);
                } catch (IOException e) {
                    move(STORAGE_ERROR, DOWNLOADING);
                    return;
                }
                long completed = taskEntity.getCompletedSize() + n;
                taskEntity.setCompletedSize(completed);
                long mark = progressMark(completed, total);
                if (mark != shown) {
                    post(DOWNLOADING);
                    shown = mark;
                }
            }
        } finally {
            out.close();
        }
        long completed = taskEntity.getCompletedSize();
        if (taskEntity.getTotalSize() < 0) {
            taskEntity.setTotalSize(completed);
        }
        move(completed == taskEntity.getTotalSize() ? FINISH : REQUEST_ERROR, DOWNLOADING);
    }

    /** Whole percent done, or 64 KB steps when the size is unknown: onStart is called as it moves. */
    private static long progressMark(long completed, long total) {
        return total > 0 ? completed * 100 / total : completed >> 16;
    }
}
