/*
 * Receives the scanned files grouped into directories once loading ends.
 */
package com.yd.zytrade.ui.flie;

import java.util.List;

public interface FilterResultCallback {
    void onResult(List<Directory> directories);
}
