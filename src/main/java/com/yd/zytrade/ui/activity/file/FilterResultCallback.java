package com.yd.zytrade.ui.activity.file;

import java.util.List;

/**
 * Receives the directory groups from each finished load that had a non-null cursor.
 */
public interface FilterResultCallback {
    void onResult(List<Directory> result);
}
