package com.pelderel.safesoftboard.interfaces;

import android.text.SpannableString;
import android.view.View;

/**
 * Gives the line shown over a SafeEdit's keyboard (the limits of the value).
 */
public interface IBusinessTips {

    SpannableString getBusinessSpannableTips(View view);
}
