// Stand-in for the app-update library com.azhon.appupdate (AppUpdateFileProvider), which no registry here serves.
package com.azhon.appupdate.config;

import androidx.core.content.FileProvider;

/**
 * Stand-in for com.azhon.appupdate's AppUpdateFileProvider (the app-update library is served by no
 * registry the build reaches): the library's own FileProvider, registered under the app's package
 * name, through which ApkUtil hands the downloaded apk to the installer.
 */
public class AppUpdateFileProvider extends FileProvider {
}
