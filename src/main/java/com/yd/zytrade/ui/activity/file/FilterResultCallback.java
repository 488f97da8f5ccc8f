/*
 * Receives the scanned files, grouped into directories, once a load finishes.
 */
package com.yd.zytrade.ui.activity.file;

import com.yd.zytrade.ui.flie.Directory;

import java.util.List;

public interface FilterResultCallback {
    void onResult(List<Directory> result);
}
