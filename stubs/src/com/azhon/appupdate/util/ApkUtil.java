// Stand-in for the app-update library com.azhon.appupdate (ApkUtil), which no registry here serves.
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Stand-in for com.azhon.appupdate's ApkUtil (the app-update library is served by no registry the
 * build reaches). Companion.installApk starts the system installer for the apk through the
 * FileProvider registered under the given authority.
 */
public class ApkUtil {
    public static final Companion Companion = new Companion();

    public static class Companion {
        public void installApk(Context context, String authorities, File apk) {
            Uri uri = FileProvider.getUriForFile(context, authorities, apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
