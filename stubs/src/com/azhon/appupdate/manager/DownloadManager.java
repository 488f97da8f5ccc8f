// Stand-in for the app-update library com.azhon.appupdate (DownloadManager), which no registry here serves.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for com.azhon.appupdate's DownloadManager (the app-update library is served by no
 * registry the build reaches). download() fetches apkUrl over HTTP on a background thread into
 * <external storage>/Download/ZyTrade/apkName (making the folders), where AppUpdateDialog looks for
 * a downloaded apk to install, and reports start, progress, done or error to the listener on the
 * main thread. No notification is shown.
 */
public class DownloadManager {
    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final boolean showBgdToast;
    private final OnDownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        this.context = builder.activity.getApplicationContext();
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.showBgdToast = builder.showBgdToast;
        this.listener = builder.listener;
    }

    /**
     * Unlike the library, which downloads through a service and shows a progress notification,
     * this stub posts no notification and runs the download on a plain thread.
     */
    public void download() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/ZyTrade");
        dir.mkdirs();
        File apk = new File(dir, apkName);
        if (showBgdToast) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        post(() -> listener.start());
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(apkUrl).openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                int max = connection.getContentLength();
                int progress = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        progress += n;
                        int p = progress;
                        post(() -> listener.downloading(max, p));
                    }
                }
                post(() -> listener.done(apk));
            } catch (Exception e) {
                post(() -> listener.error(e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "app-update-download").start();
    }

    private void post(Runnable r) {
        if (listener != null) handler.post(r);
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private boolean showBgdToast = true;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /**
         * The icon is ignored in this stub, which shows no notification; the library uses it as
         * the download notification's small icon.
         */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showBgdToast(boolean showBgdToast) {
            this.showBgdToast = showBgdToast;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
