/*
 * Stand-in for the dmanager download library's TaskEntity (com.yuan.library.dmanager),
 * written for this project. What a download is (url, file) and how far it has got.
 */
package com.yuan.library.dmanager.download;

import android.os.Environment;

public class TaskEntity {

    private final String fileName;
    private final String url;
    private final String filePath;
    private volatile int taskStatus;
    private volatile long completedSize;
    private volatile long totalSize;

    private TaskEntity(Builder builder) {
        fileName = builder.fileName;
        url = builder.url;
        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/okhttp/download/";
    }

    public String getTaskId() {
        return String.valueOf(url.hashCode());
    }

    /** 0 init, 1 queue, 2 connecting, 3 downloading, 4 cancel, 5 pause, 6 request error, 7 storage error, 8 finish. */
    public int getTaskStatus() {
        return taskStatus;
    }

    void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getUrl() {
        return url;
    }

    /** The download folder, ending in "/", so that getFilePath() + getFileName() is the file. */
    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public static class Builder {
        private String fileName;
        private String url;

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** The cover picture: callers pass it, a download does not need it. */
        public Builder img_url(String img_url) {
            return this;
        }

        public TaskEntity build() {
            return new TaskEntity(this);
        }
    }
}
