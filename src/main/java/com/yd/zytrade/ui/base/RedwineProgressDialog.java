package com.yd.zytrade.ui.base;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Adds nothing to ProgressDialog; both constructors pass straight through, the second with a theme
 * resource id.
 */
public class RedwineProgressDialog extends ProgressDialog {

    public RedwineProgressDialog(Context context) {
        super(context);
    }

    public RedwineProgressDialog(Context context, int theme) {
        super(context, theme);
    }

}
