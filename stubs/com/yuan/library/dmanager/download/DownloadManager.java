/*
 * Stand-in for the dmanager download library's DownloadManager (com.yuan.library.dmanager),
 * written for this project. Keeps the tasks by id and runs them one at a time on a
 * download thread; queued tasks wait their turn.
 */
package com.yuan.library.dmanager.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import static com.yuan.library.dmanager.download.DownloadTask.CANCEL;
import static com.yuan.library.dmanager.download.DownloadTask.CONNECTING;
import static com.yuan.library.dmanager.download.DownloadTask.DOWNLOADING;
import static com.yuan.library.dmanager.download.DownloadTask.FINISH;
import static com.yuan.library.dmanager.download.DownloadTask.INIT;
import static com.yuan.library.dmanager.download.DownloadTask.PAUSE;
import static com.yuan.library.dmanager.download.DownloadTask.QUEUE;
import static com.yuan.library.dmanager.download.DownloadTask.REQUEST_ERROR;
import static com.yuan.library.dmanager.download.DownloadTask.STORAGE_ERROR;

public class DownloadManager {

    private static DownloadManager instance;

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private final ExecutorService downloadThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "download");
            thread.setDaemon(true);
            return thread;
        }
    });

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /** Queues a new, cancelled or failed task. */
    public void addTask(DownloadTask task) {
        tasks.put(task.getTaskEntity().getTaskId(), task);
        if (task.move(QUEUE, INIT, CANCEL, REQUEST_ERROR, STORAGE_ERROR)) {
            downloadThread.execute(task);
        }
    }

    public void pauseTask(DownloadTask task) {
        task.move(PAUSE, QUEUE, CONNECTING, DOWNLOADING);
    }

    /** Queues a paused task again; it goes on from the bytes already in its file. */
    public void resumeTask(DownloadTask task) {
        if (task.move(QUEUE, PAUSE)) {
            downloadThread.execute(task);
        }
    }

    /** Stops and forgets the task; the file goes too unless the download had finished. */
    public void cancelTask(final DownloadTask task) {
        if (task == null) {
            return;
        }
        tasks.remove(task.getTaskEntity().getTaskId(), task);
        final boolean finished = task.getTaskEntity().getTaskStatus() == FINISH;
        task.move(CANCEL, INIT, QUEUE, CONNECTING, DOWNLOADING, PAUSE, REQUEST_ERROR, STORAGE_ERROR, FINISH);
        if (!finished) {
            // on the download thread, so it runs after a transfer of this task has stopped
            downloadThread.execute(new Runnable() {
                @Override
                public void run() {
                    if (task.getTaskEntity().getTaskStatus() == CANCEL) {
                        task.getFile().delete();
                    }
                }
            });
        }
    }

    public DownloadTask getTask(String id) {
        return tasks.get(id);
    }

    public boolean isPauseTask(String id) {
        DownloadTask task = tasks.get(id);
        return task != null && task.getTaskEntity().getTaskStatus() == PAUSE;
    }

    public boolean isFinishTask(String id) {
        DownloadTask task = tasks.get(id);
        return task != null && task.getTaskEntity().getTaskStatus() == FINISH;
    }
}
