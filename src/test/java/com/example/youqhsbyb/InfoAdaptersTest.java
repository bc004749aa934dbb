/*
 * Checks the info adapters and DownloadFragment inside Robolectric activities, fed by a
 * LocalServer whose request log shows what was fetched. Each test gets a fresh server serving the
 * same PNG at two thumbnail paths and a freshly emptied download folder; tests that download add
 * APK bodies and a half-way gate. The host helper sets an adapter into a vertical RecyclerView as
 * the activity's content and runs the looper until every item has a row, so rows can then be read
 * and tapped by child index.
 */
package com.example.youqhsbyb;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.youqhsbyb.main.info.activity.ItemDetailsActivitys;
import com.example.youqhsbyb.main.info.adapter.CompleteAdapter;
import com.example.youqhsbyb.main.info.adapter.HeadRecylerviewAdapter;
import com.example.youqhsbyb.main.info.adapter.ImageListAdapter;
import com.example.youqhsbyb.main.info.bean.DownloadManagerBean;
import com.example.youqhsbyb.main.info.bean.ItemBean;
import com.example.youqhsbyb.main.info.fragment.DownloadFragment;
import com.yuan.library.dmanager.download.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static com.example.youqhsbyb.LocalServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The info adapters as their screens host them. */
@RunWith(RobolectricTestRunner.class)
public class InfoAdaptersTest {
    private LocalServer server;
    private File downloads;

    @Before
    public void setUp() throws Exception {
        // Done before the server starts, so each test begins with no leftover download files.
        downloads = LocalServer.useDeviceStorage();
        server = new LocalServer();
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-mdpi/xz.png"));
        server.files.put("/thumb1.png", png);
        server.files.put("/thumb2.png", png);
    }

    @After
    public void tearDown() {
        // Stops the server and its handler threads, including any still blocked on a gate.
        server.close();
    }

    private List<ItemBean.DataBean> thumbs() {
        List<ItemBean.DataBean> items = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            ItemBean.DataBean item = new ItemBean.DataBean();
            item.setThumb(server.url("/thumb" + i + ".png"));
            item.setUrl(server.url("/article/" + i));
            items.add(item);
        }
        return items;
    }

    private static RecyclerView host(Activity activity, RecyclerView.Adapter<?> adapter) throws InterruptedException {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Rows exist only after the looper runs layout; waiting until the child count equals
        // getItemCount means every row is bound, and the test fails after ten seconds otherwise.
        waitFor("rows", () -> list.getChildCount() == adapter.getItemCount());
        return list;
    }

    @Test
    public void imageListShowsTheServedThumbnails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = host(activity, new ImageListAdapter(activity, thumbs()));

        for (int i = 0; i < 2; i++) {
            ImageView thumb = (ImageView) list.getChildAt(i).findViewById(R.id.image1);
            waitFor("thumbnail " + i, () -> thumb.getDrawable() != null);
        }
        // Each log entry is the path plus the Range header, so "null" shows both thumbnails were
        // fetched whole, without a range.
        assertTrue(server.requests.containsAll(Arrays.asList("/thumb1.png null", "/thumb2.png null")));
    }

    @Test
    public void tappingAThumbnailOpensItsUrlInDetails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = host(activity, new HeadRecylerviewAdapter(activity, thumbs()));

        list.getChildAt(1).findViewById(R.id.image1).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemDetailsActivitys.class.getName(), started.getComponent().getClassName());
        // The tapped second thumbnail is expected to send 9 as its position extra; the details
        // activity is then built from the same intent to check its WebView loads that item's URL.
        assertEquals(9, started.getIntExtra("position", -1));
        ItemDetailsActivitys details = Robolectric.buildActivity(ItemDetailsActivitys.class, started).setup().get();
        WebView page = (WebView) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.url("/article/2"), shadowOf(page).getLastLoadedUrl());
    }

    /**
     * kb is the APK size in kilobytes; 512 is expected to show as 0.5MB, that is 512 / 1024.
     */
    private static DownloadManagerBean app(String name, int state, String packageName, String apkName, double kb) {
        DownloadManagerBean app = new DownloadManagerBean();
        app.setAppName(name);
        app.setState(state);
        app.setPackageName(packageName);
        app.setAppListName(apkName);
        app.setApkTotalSize(kb);
        return app;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void completedAppsOpenInstallAndDelete() throws Exception {
        downloads.mkdirs();
        File apk = new File(downloads, "demo.apk");
        Files.copy(Paths.get("target/resources.ap_"), apk.toPath());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName launcher = new ComponentName("com.example.installed", "com.example.installed.Main");
        // Registers a launcher activity for the second app's package so its button has something
        // to start; removing it later checks that a tap then starts nothing.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        List<DownloadManagerBean> apps = new ArrayList<>(Arrays.asList(
                app("演示", 0, null, "demo.apk", 512), app("已安装", 1, "com.example.installed", null, 2048)));
        // The first app has state 0, no package and a file in the download folder; the second has
        // state 1 and a package with a launcher, and the two rows are expected to show different
        // button texts.
        RecyclerView list = host(activity, new CompleteAdapter(activity, apps));
        View demo = list.getChildAt(0);
        View installed = list.getChildAt(1);
        assertEquals("安装", text(demo, R.id.app_state));
        assertEquals("大小:0.5MB", text(demo, R.id.list_item_progress_text));
        assertEquals("打开", text(installed, R.id.app_state));

        demo.findViewById(R.id.app_state).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent carries a content URI for the APK in the download folder, not a file
        // path, typed as an Android package archive.
        assertEquals("content://com.jbyzt.jbyzt.fileprovider/download/demo.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        installed.findViewById(R.id.app_state).performClick();
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
        shadowOf(activity.getPackageManager()).removeActivity(launcher);    // its launcher is gone
        installed.findViewById(R.id.app_state).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Deleting removes the APK from disk and its row from the list, leaving the second app as
        // the only row.
        demo.findViewById(R.id.delete).performClick();
        assertFalse(apk.exists());
        waitFor("one row", () -> list.getChildCount() == 1);
        assertEquals("已安装", text(list.getChildAt(0), R.id.app_name));
    }

    @Test
    public void downloadRowsShowProgressInstallWhenDoneAndDelete() throws Exception {
        byte[] apk = Files.readAllBytes(Paths.get("target/resources.ap_"));
        server.files.put("/a.apk", apk);
        server.files.put("/b.apk", apk);
        // Both APKs would be held at half their length while the gate is set; the log checked at
        // the end shows b was never requested at all.
        server.gate = new CountDownLatch(1);
        server.gateAt = apk.length / 2;
        List<DownloadManagerBean> apps = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            DownloadManagerBean app = app("App " + name, 0, null, null, 0);
            app.setUrl(server.url("/" + name + ".apk"));
            apps.add(app);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadFragment fragment = DownloadFragment.newInstance(apps);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.getView();

        // a is held half way: its row shows the transfer and offers to pause; b waits behind it
        waitFor("a half way", () -> list.getChildCount() == 2
                && ((ProgressBar) list.getChildAt(0).findViewById(R.id.list_item_progress_bar)).getProgress() == 50);
        assertEquals("暂停", text(list.getChildAt(0), R.id.tv_state));
        assertEquals("等待中", text(list.getChildAt(1), R.id.tv_state));

        // Deleting b while it waits removes it from the list passed to the fragment as well as
        // from the screen.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        waitFor("b's row gone", () -> apps.size() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        row.findViewById(R.id.ll_xz).performClick();
        waitFor("a paused", () -> "继续".equals(text(row, R.id.tv_state)));
        // The gate is cleared before the held request is released because LocalServer reads gate
        // for every request; otherwise the resumed request would be held again for up to ten
        // seconds.
        CountDownLatch held = server.gate;
        server.gate = null;
        held.countDown();
        // Resuming is expected to ask for the rest with a bytes=N- Range header, which the server
        // answers with 206 from byte N.
        row.findViewById(R.id.ll_xz).performClick();
        waitFor("a done and its row gone", apps::isEmpty);

        // The task id looked up is the decimal hashCode of b's URL; null means deleting b also
        // dropped its task from the DownloadManager singleton.
        assertNull(DownloadManager.getInstance().getTask(String.valueOf(server.url("/b.apk").hashCode())));
        // The file, named after the app, must equal the served body byte for byte, so the ranged
        // second half was appended after the first.
        assertArrayEquals(apk, Files.readAllBytes(new File(downloads, "App a").toPath()));
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The space in the file name is percent-encoded in the content URI.
        assertEquals("content://com.jbyzt.jbyzt.fileprovider/download/App%20a", install.getData().toString());
        // Exactly two requests: a's first full request and its ranged resume from half the length,
        // such as bytes=5000- for a 10,000-byte body.
        assertEquals(Arrays.asList("/a.apk null", "/a.apk bytes=" + apk.length / 2 + "-"), server.requests);
    }
}
