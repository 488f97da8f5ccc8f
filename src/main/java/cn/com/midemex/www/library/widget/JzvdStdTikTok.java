package cn.com.midemex.www.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.midemex.www.library.R;

/**
 * Video page of the browser: a plain view with a play mark (the video player it was built on is
 * not part of this build; nothing calls into the player).
 */
public class JzvdStdTikTok extends FrameLayout {

    public JzvdStdTikTok(Context context) {
        this(context, null);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView play = new ImageView(context);
        play.setImageResource(R.drawable.tiktok_play_tiktok);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
