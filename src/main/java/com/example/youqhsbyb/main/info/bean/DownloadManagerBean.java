/*
 * Plain holder for one app entry in the download list: name, size, install state, icon, package
 * name, file name and two address strings, each with a getter and setter and no checks or
 * conversion.
 */
package com.example.youqhsbyb.main.info.bean;

import android.graphics.drawable.Drawable;

public class DownloadManagerBean {
    private String appName;
    // 大小（KB）
    private double apkTotalSize;
    // 1 已安装，其他 未安装
    private int state;
    /**
     * A Drawable held in memory, not a path or resource id.
     */
    private Drawable icon;
    private String packageName;
    // 下载目录中的APK文件名
    private String appListName;
    private String url;
    /**
     * Kept apart from url; nothing here links the two.
     */
    private String img_url;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public double getApkTotalSize() {
        return apkTotalSize;
    }

    /**
     * Stored as given; nothing converts to or from the KB unit noted on the field.
     */
    public void setApkTotalSize(double apkTotalSize) {
        this.apkTotalSize = apkTotalSize;
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is accepted; only 1 means installed.
     */
    public void setState(int state) {
        this.state = state;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppListName() {
        return appListName;
    }

    public void setAppListName(String appListName) {
        this.appListName = appListName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
