// Stand-in for the app-update library com.azhon.appupdate (OnDownloadListener), which no registry here serves.
package com.azhon.appupdate.listener;

import java.io.File;

/**
 * Stand-in for com.azhon.appupdate's OnDownloadListener (the app-update library is served by no
 * registry the build reaches): the download's progress callbacks, called on the main thread.
 */
public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
