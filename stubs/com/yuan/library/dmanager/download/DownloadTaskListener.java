/*
 * Stand-in for the dmanager download library's DownloadTaskListener (com.yuan.library.dmanager),
 * written for this project. Every call arrives on the main thread.
 */
package com.yuan.library.dmanager.download;

public interface DownloadTaskListener {

    void onQueue(DownloadTask downloadTask);

    void onConnecting(DownloadTask downloadTask);

    /** Called when the transfer starts and again as bytes arrive. */
    void onStart(DownloadTask downloadTask);

    void onPause(DownloadTask downloadTask);

    void onCancel(DownloadTask downloadTask);

    void onFinish(DownloadTask downloadTask);

    /** code 6: the request failed; 7: the file could not be written. */
    void onError(DownloadTask downloadTask, int code);
}
