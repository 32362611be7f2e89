// Replacement for OkGo 2.x (com.lzy.okgo.callback.FileCallback): saves the reply body to a file in
// the external storage "download" folder (name from Content-Disposition or the URL) and delivers it.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    /**
     * This stub has only the no-argument form, whereas OkGo 2.x's FileCallback also takes a file
     * name, or a folder and a file name.
     */
    public FileCallback() {
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, fileName(response));
        ResponseBody body = response.body();
        final long total = body.contentLength();
        long current = 0;
        long lastTime = System.currentTimeMillis();
        long lastSize = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                if (now - lastTime >= 100 || current == total) {
                    final long size = current;
                    final long speed = (current - lastSize) * 1000 / Math.max(1, now - lastTime);
                    handler.post(() -> downloadProgress(size, total, total > 0 ? size * 1f / total : 0f, speed));
                    lastTime = now;
                    lastSize = current;
                }
            }
        }
        return file;
    }

    private static String fileName(Response response) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            int i = disposition.indexOf("filename=");
            if (i >= 0) {
                String name = disposition.substring(i + 9).replace("\"", "").trim();
                int end = name.indexOf(';');
                if (end >= 0) name = name.substring(0, end).trim();
                if (!name.isEmpty()) return name;
            }
        }
        java.util.List<String> segments = response.request().url().pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "nofilename" : last;
    }
}
