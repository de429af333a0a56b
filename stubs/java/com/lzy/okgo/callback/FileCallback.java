// Stand-in for OkGo 3.x FileCallback: streams the answer body to destDir/destName, reporting progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    // Progress between the first and last report goes out at most this often.
    private static final long REPORT_INTERVAL_NANOS = 100_000_000L;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * Only the last report has currentSize == totalSize; an unknown length becomes the count read.
     */
    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        // An empty folder fails here with an IOException; OkGo instead falls back to a download
        // folder on external storage.
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // Here the name comes only from the URL's last path segment. OkGo reads the
            // Content-Disposition header first and falls back to a different name.
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() || segments.get(segments.size() - 1).isEmpty()
                    ? "download" : segments.get(segments.size() - 1);
        }
        File file = new File(dir, name);
        Handler delivery = OkGo.getInstance().getDelivery();
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.nanoTime();
                if (current != total && now - lastReport >= REPORT_INTERVAL_NANOS) {
                    lastReport = now;
                    Progress progress = new Progress(current, total);
                    delivery.post(() -> downloadProgress(progress));
                }
            }
        }
        Progress last = new Progress(current, current);
        delivery.post(() -> downloadProgress(last));
        return file;
    }
}
