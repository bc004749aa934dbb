package com.example.youqhsbyb;

import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * An HTTP server on 127.0.0.1 (a free port) for the tests and the example: serves byte arrays by
 * path, 404 for others, honours "Range: bytes=N-" with 206, and can hold a
 * body at gateAt bytes until the gate is opened.
 */
public class LocalServer implements AutoCloseable {
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** "path Range-header" of each request, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile CountDownLatch gate;
    public volatile int gateAt;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer server;

    public LocalServer() throws IOException {
        // Port 0 takes a free port; url() reads back the one given.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool, so a response held at the gate does not block other requests, such as the
        // resume.
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String range = exchange.getRequestHeaders().getFirst("Range");
        // Logged before the lookup, so 404 paths are recorded too.
        requests.add(path + " " + range);
        byte[] body = files.get(path);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        // Keeps only the digits, so "bytes=4000-" gives 4000. A start of 0 is answered as a plain
        // 200.
        int from = range != null ? Integer.parseInt(range.replaceAll("\\D", "")) : 0;
        if (from > 0) {
            exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
        }
        // The length is the bytes left to send. For example, a 10000-byte body from 4000 sends
        // 6000.
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
        // The gate is read once, so changing it mid-response does not affect this response.
        CountDownLatch held = gate;
        // The hold point never falls before from or past the end. A request starting at or after
        // gateAt is held before its first byte while a gate is set.
        int split = held == null ? body.length : Math.min(Math.max(from, gateAt), body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, from, split - from);
            if (split < body.length) {
                // Flushes so the client really gets the first part before the wait.
                out.flush();
                // Waits at most 10 s, then sends the rest either way.
                held.await(10, TimeUnit.SECONDS);
                out.write(body, split, body.length - split);
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    @Override
    public void close() {
        server.stop(0);
        // Interrupts handlers still waiting at a gate.
        executor.shutdownNow();
    }

    /**
     * Puts external storage in one folder, target/sdcard, for every test (FileProvider caches its
     * roots across tests), with Download/ inside it as on a device, where file_paths.xml looks.
     * Returns Download/okhttp/download, emptied.
     */
    public static File useDeviceStorage() {
        Path sdcard = Paths.get("target/sdcard").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        File downloads = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "okhttp/download");
        // listFiles gives null when the folder does not exist. Only plain files directly inside
        // are removed, then the folder itself.
        File[] old = downloads.listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        downloads.delete();
        return downloads;
    }

    /** Runs the main looper (posted callbacks and frames) until the condition holds, at most 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms of looper time plus 20 ms of real sleep. The sleep gives the
        // server and download threads real time to progress.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
