/*
 * Drives the info screens under Robolectric against a LocalServer: a horizontal thumbnail list
 * whose second item opens a details activity, a DownloadFragment that fetches one APK, and a
 * CompleteAdapter row built from the finished file. The server holds the APK body half way, so the
 * download row can be read at 50% before the gate is opened and the transfer completes. Each step
 * runs the main looper through waitFor and prints what the views show rather than asserting.
 */
package com.example.youqhsbyb;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.youqhsbyb.main.info.activity.ItemDetailsActivitys;
import com.example.youqhsbyb.main.info.adapter.CompleteAdapter;
import com.example.youqhsbyb.main.info.adapter.HeadRecylerviewAdapter;
import com.example.youqhsbyb.main.info.bean.DownloadManagerBean;
import com.example.youqhsbyb.main.info.bean.ItemBean;
import com.example.youqhsbyb.main.info.fragment.DownloadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static com.example.youqhsbyb.LocalServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

/**
 * The info screens end to end on a local server: thumbnails that open details, one APK download
 * through DownloadFragment, then the downloaded APK as a completed row. Prints what the rows show.
 * Run: mvn test -Dtest=DownloadExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadExample {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void run() throws Exception {
        // Points external storage at the shared test folder and empties the download folder, so
        // the file read at the end is the one this run fetched.
        File downloads = LocalServer.useDeviceStorage();
        try (LocalServer server = new LocalServer()) {
            byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-mdpi/zt.png"));
            // The packaged resources archive under target is served as the APK, so
            // getPackageArchiveInfo can later read a package name from the downloaded copy.
            byte[] apk = Files.readAllBytes(Paths.get("target/resources.ap_"));
            List<ItemBean.DataBean> thumbs = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                server.files.put("/thumb" + i + ".png", png);
                ItemBean.DataBean item = new ItemBean.DataBean();
                item.setThumb(server.url("/thumb" + i + ".png"));
                item.setUrl(server.url("/article/" + i));
                thumbs.add(item);
            }
            server.files.put("/demo.apk", apk);
            // With gateAt at half the length, the server writes the first half, flushes and blocks
            // until gate.countDown(); for a 10,000-byte archive the client gets 5,000 bytes first,
            // which is why the progress bar is awaited at exactly 50.
            server.gate = new CountDownLatch(1);
            server.gateAt = apk.length / 2;

            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            LinearLayout screen = new LinearLayout(activity);
            screen.setOrientation(LinearLayout.VERTICAL);
            screen.setId(View.generateViewId());
            activity.setContentView(screen);
            RecyclerView thumbList = new RecyclerView(activity);
            thumbList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            thumbList.setAdapter(new HeadRecylerviewAdapter(activity, thumbs));
            screen.addView(thumbList);

            DownloadManagerBean download = new DownloadManagerBean();
            download.setAppName("Demo");
            download.setUrl(server.url("/demo.apk"));
            // A mutable list handed to the fragment; the later wait for it to become empty relies
            // on the fragment removing the finished row from this same list.
            List<DownloadManagerBean> downloadRows = new ArrayList<>(Collections.singletonList(download));
            DownloadFragment fragment = DownloadFragment.newInstance(downloadRows);
            activity.getSupportFragmentManager().beginTransaction().add(screen.getId(), fragment).commitNow();

            // The second thumbnail's ImageView gets a drawable only once its image has been
            // fetched and loaded.
            waitFor("thumbnails", () -> thumbList.getChildCount() == 2
                    && ((ImageView) thumbList.getChildAt(1).findViewById(R.id.image1)).getDrawable() != null);
            System.out.println("thumbnails: 2 rows showing " + thumbs.get(0).getThumb() + " and " + thumbs.get(1).getThumb());
            thumbList.getChildAt(1).findViewById(R.id.image1).performClick();
            // Under Robolectric the tap only records the intent, so the details activity is built
            // from it by hand to read which URL its WebView loaded.
            Intent details = shadowOf(activity).getNextStartedActivity();
            WebView page = (WebView) ((ViewGroup) Robolectric.buildActivity(ItemDetailsActivitys.class, details)
                    .setup().get().findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("tap thumbnail 2 -> ItemDetailsActivitys position=" + details.getIntExtra("position", -1) + ", WebView shows " + shadowOf(page).getLastLoadedUrl());

            RecyclerView rows = (RecyclerView) fragment.getView();
            waitFor("half the download", () -> rows.getChildCount() == 1
                    && ((ProgressBar) rows.getChildAt(0).findViewById(R.id.list_item_progress_bar)).getProgress() == 50);
            View row = rows.getChildAt(0);
            System.out.println("download row: " + text(row, R.id.list_item_title) + " | " + text(row, R.id.tv_state)
                    + " | " + text(row, R.id.list_item_progress_text) + " | 50%");
            // Releases the held half of the body; the fragment then completes the download, drops
            // the row and starts the install intent read next.
            server.gate.countDown();
            waitFor("download done", downloadRows::isEmpty);
            Intent install = shadowOf(activity).getNextStartedActivity();
            System.out.println("download finished: rows left " + rows.getAdapter().getItemCount() + ", install " + install.getData());

            // The downloaded file is named after the app name given to the row, inside the folder
            // useDeviceStorage returned.
            File file = new File(downloads, "Demo");
            PackageInfo info = activity.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            DownloadManagerBean done = new DownloadManagerBean();
            done.setAppName(file.getName());
            done.setPackageName(info.packageName);
            done.setAppListName(file.getName());
            // Size in kilobytes, the byte length divided by 1024; a 524,288-byte file gives 512.0.
            done.setApkTotalSize(file.length() / 1024d);
            RecyclerView completed = new RecyclerView(activity);
            completed.setLayoutManager(new LinearLayoutManager(activity));
            completed.setAdapter(new CompleteAdapter(activity, new ArrayList<>(Collections.singletonList(done))));
            screen.addView(completed);
            waitFor("completed row", () -> completed.getChildCount() == 1);
            row = completed.getChildAt(0);
            System.out.println("completed row: " + text(row, R.id.app_name) + " | "
                    + text(row, R.id.list_item_progress_text) + " | " + text(row, R.id.app_state) + " (" + info.packageName + ")");
        }
    }
}
