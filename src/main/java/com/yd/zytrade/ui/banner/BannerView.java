/*
 * Shows a looping image carousel that pages by itself and by swiping. setImageUris builds one
 * ImageView and one indicator dot per URI and gives them to a pager adapter that reports an
 * effectively endless page count. It then starts a Handler loop that moves one page forward every
 * five seconds. Page-change listeners pause that loop while the user drags and restart it once
 * scrolling settles. They pass the selected page back to the handler so it resumes from there. A
 * click reports the image's index in the list the caller supplied through BannerViewListener.
 */
package com.yd.zytrade.ui.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.yd.zytrade.R;
import com.yd.zytrade.util.ImageLoaderTools;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 BannerView 自动轮播和手动切换
 */
@SuppressLint("HandlerLeak") public class BannerView extends FrameLayout {

  /**
   * Click index computed in instantiateItem; with two images it folds the doubled list back to 0
   * or 1.
   */
  private int pos;
  private List<ImageView> imageViewsList;
  private List<ImageView> dotViewsList;
  private ViewPager mImageViewPager;
  private LinearLayout mLinearLayout;
  private List<String> imageUris;
  private ImageLoaderTools imageLoaderTools;
  /**
   * Drives automatic paging. It is created during field initialisation, so it exists before the
   * constructor body runs.
   */
  private ImageHandler mhandler = new ImageHandler(new WeakReference<>(this));

  /**
   * True when exactly two URIs were given. The list is then doubled to four views, because the
   * pager keeps pages on both sides of the current one and needs distinct views for them.
   */
  private boolean isTwo = false;
  private Context context;
  private BannerViewListener mBannerViewListener;

  private ArrayList<String> ayNames;
  private TextView flash_tv;

  // 动画效果，默认有8种效果 0 - 7
  private int effect;

  /**
   * Cleared when a drag starts and set after the first idle state that follows. This listener
   * therefore posts MSG_PAGE_CHANGED once per drag, not on every idle state.
   */
  private boolean flag;

  public BannerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.BannerViewStyle);
    // Reads index 0 of BannerViewStyle and falls back to DEFAULT_EFFECT (2) when the attribute is
    // not set.
    effect = typedArray.getInt(0, EffectConstants.DEFAULT_EFFECT);
    typedArray.recycle();
    initUI(context);
    mImageViewPager.clearOnPageChangeListeners();
    // State 1 is dragging and state 0 is idle. This listener stays in place until setImageUris
    // clears the listeners and installs ImagePageChangeListener.
    mImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {
        switch (state) {
          case 1:
            // Removing queued advances while the user drags keeps the pager from jumping under
            // their finger.
            mhandler.removeMessages(ImageHandler.MSG_UPDATE_IMAGE);
            flag = false;
            break;
          case 0:
            if (!flag) {
              mhandler.sendEmptyMessage(ImageHandler.MSG_PAGE_CHANGED);
              flag = true;
            }
          default:
            break;
        }
      }
    });
    if (imageUris.size() >= 1) {
      setImageUris(imageUris);
    }
  }

  public BannerView(Context context) {
    this(context, null);
  }

  public BannerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * 提供给外界Click事件的监听
   */
  public void setOnPageClickListener(BannerViewListener mBannerViewListener) {
    this.mBannerViewListener = mBannerViewListener;
  }

  /**
   * Must run before any list, the pager or the dot container is touched; the constructor calls it
   * first.
   */
  private void initUI(Context context) {
    imageViewsList = new ArrayList<>();
    dotViewsList = new ArrayList<>();
    imageUris = new ArrayList<>();
    imageLoaderTools = ImageLoaderTools.getInstance(context.getApplicationContext());
    Log.e("NNN", imageLoaderTools + "");
    // Inflates with attachToRoot true, so the pager and dot container become children and
    // findViewById can find them.
    LayoutInflater.from(context).inflate(R.layout.item_bannerflash_top, this, true);
    mLinearLayout = (LinearLayout) findViewById(R.id.banner_flash_linear);
    mImageViewPager = (ViewPager) findViewById(R.id.banner_image_flash_view);
  }

  /**
   * Names are stored before the pages are built, so onPageSelected can show the name matching each
   * page.
   */
  public void setUris(ArrayList<String> imageUris, ArrayList<String> ayNames) {
    this.ayNames = ayNames;
    setImageUris(imageUris);
  }

  /**
   * 只提供给外界Uri数据
   *
   * @param imageUris 图片连接列表或者本地图片列表
   */
  public void setImageUris(List<String> imageUris) {
    // Clears images, dots and URIs from an earlier call. The check uses the old list, so the first
    // call skips it.
    if (this.imageUris.size() >= 1) {
      this.imageUris.clear();
      imageViewsList.clear();
      dotViewsList.clear();
      mLinearLayout.removeAllViews();
    }
    // An empty list stops all pending handler work (a null token removes every message) and
    // detaches the adapter. The carousel is left with no pages and no dots.
    if (imageUris.size() <= 0) {
      mhandler.removeCallbacksAndMessages(null);
      mImageViewPager.setAdapter(null);
      return;
    }
    isTwo = false;
    this.imageUris.addAll(imageUris);
    // Example: [A, B] becomes [A, B, A, B], giving four image views, while the i <= 1 check below
    // adds only two dots.
    if (imageUris.size() == 2) {
      isTwo = true;
      this.imageUris.addAll(imageUris);
    }

    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    // The dots share one LayoutParams with a 10 px left margin to space them apart.
    params.setMargins(10, 0, 0, 0);

    for (int i = 0; i < this.imageUris.size(); i++) {
      ImageView view = new ImageView(getContext());
      view.setScaleType(ImageView.ScaleType.CENTER_CROP);
      imageLoaderTools.displayImage(this.imageUris.get(i), view);
      imageViewsList.add(view);
      ImageView dotView = new ImageView(getContext());
      // The first dot starts as selected, matching the starting page chosen below, which maps to
      // image 0.
      if (i == 0) {
        dotView.setBackgroundResource(android.R.drawable.presence_online);
      } else {
        dotView.setBackgroundResource(android.R.drawable.presence_invisible);
      }
      dotView.setLayoutParams(params);
      if (isTwo) {
        if (i <= 1) {
          dotViewsList.add(dotView);
          mLinearLayout.addView(dotView);
        }
      } else {
        dotViewsList.add(dotView);
        mLinearLayout.addView(dotView);
      }
    }
    mImageViewPager.setFocusable(true);

    mImageViewPager.setAdapter(new ImagePagerAdapter());
    mImageViewPager.clearOnPageChangeListeners();
    mImageViewPager.addOnPageChangeListener(new ImagePageChangeListener());

    // Reapplies the transformer from the effect attribute every time the pages are rebuilt.
    setEffect(effect);
    // 轮播图片
    if (this.imageUris.size() <= 1) {
      return;
    }
    // Swaps ViewPager's private mScroller through reflection so every page change, including the
    // handler's setCurrentItem, scrolls in a fixed 1000 ms. If reflection fails, the catch leaves
    // the pager on page 0 and posts no advance message.
    try {
      Field field = ViewPager.class.getDeclaredField("mScroller");
      field.setAccessible(true);
      FixedSpeedScroller scroller =
          new FixedSpeedScroller(mImageViewPager.getContext(), new AccelerateInterpolator());
      field.set(mImageViewPager, scroller);
      scroller.setmDuration(1000);
      // Starts far from 0 so the user can also swipe backwards. Three images start at page 300,
      // and 300 % 3 = 0 keeps the first image aligned with the first dot. A doubled list starts at
      // 400, which gives 400 % 4 = 0.
      mImageViewPager.setCurrentItem(imageViewsList.size() * 100);
      // A delay of 0 posts the first advance immediately instead of after MSG_DELAY.
      mhandler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, 0);
    } catch (Exception e) {
    }
  }

  /**
   * 设置指示点的选中状态
   */
  private void setImageBackground(int selectItems) {
    // Maps any virtual page onto the dots by modulo. With a doubled list, page 401 lights dot 1
    // and shows image 401 % 4 = 1 (B); page 402 lights dot 0 and shows image 2 (A again).
    for (int i = 0; i < dotViewsList.size(); i++) {
      if (i == selectItems % dotViewsList.size()) {
        dotViewsList.get(i).setBackgroundResource(
            android.R.drawable.presence_online);
      } else {
        dotViewsList.get(i).setBackgroundResource(
            android.R.drawable.presence_invisible);
      }
    }
  }

  /**
   * Created by the view with the default constructor, so it runs on the Looper of the thread that
   * built the view. It keeps its own copy of the page number in currentItem.
   */
  private static class ImageHandler extends Handler {

    protected static final int MSG_UPDATE_IMAGE = 1;
    protected static final int MSG_KEEP_SILENT = 2;
    protected static final int MSG_BREAK_SILENT = 3;
    protected static final int MSG_PAGE_CHANGED = 4;

    // 轮播间隔时间
    protected static final long MSG_DELAY = 5000;

    // 使用弱引用避免Handler泄露
    private WeakReference<BannerView> weakReference;
    /**
     * Handler's copy of the pager page. MSG_UPDATE_IMAGE advances it and MSG_PAGE_CHANGED
     * overwrites it with arg1.
     */
    private int currentItem = 0;

    protected ImageHandler(WeakReference<BannerView> wk) {
      weakReference = wk;
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The view is read from the weak reference on every message.
      BannerView bannerView = weakReference.get();
      if (bannerView == null) {
        // BannerView已经回收，无需再处理UI了
        return;
      }
      // 检查消息队列并移除未发送的消息，这主要是避免在复杂环境下消息出现重复等问题。
      if (bannerView.mhandler.hasMessages(MSG_UPDATE_IMAGE)) {
        // Pending advances are dropped before handling each message, which keeps at most the one
        // posted below queued. Extra advances posted by the drag and idle listeners therefore
        // never stack up into faster paging. While currentItem is still 0, queued advances are
        // kept.
        if (currentItem > 0) {
          bannerView.mhandler.removeMessages(MSG_UPDATE_IMAGE);
        }
      }
      switch (msg.what) {
        case MSG_UPDATE_IMAGE:
          // Example: currentItem 300 becomes 301 and the pager scrolls one page forward, which in
          // turn makes onPageSelected post MSG_PAGE_CHANGED with 301.
          currentItem++;
          bannerView.mImageViewPager.setCurrentItem(currentItem);
          // 准备下次播放
          bannerView.mhandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
          break;
        case MSG_KEEP_SILENT:
          // 只要不发送消息就暂停了
          break;
        case MSG_BREAK_SILENT:
          bannerView.mhandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
          break;
        case MSG_PAGE_CHANGED:
          // 记录当前的页号，避免播放的时候页面显示不正确。
          currentItem = msg.arg1;
          bannerView.mhandler.sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Reuses the views in imageViewsList instead of creating one per position, so one view serves
   * many virtual positions.
   */
  private class ImagePagerAdapter extends PagerAdapter {


    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      System.out.println("");
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      // Wraps the virtual position onto the view list, e.g. with four views position 401 maps to
      // 1. The negative check moves any negative remainder back into range.
      position %= imageViewsList.size();
      if (position < 0) {
        position = imageViewsList.size() + position;
      }
      // With the doubled list the click index folds back to the caller's two images, so view 3
      // reports 1.
      if (isTwo) {
        pos = position % 2;
      } else {
        pos = position;
      }
      // Copied into a local so each view's click reports its own index, not the shared pos field
      // that changes as other pages bind.
      final int posclick = pos;
      View view = imageViewsList.get(position);
      view.setTag(position);
      view.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (mBannerViewListener != null)
            mBannerViewListener.onClick(posclick);
        }
      });

      // A reused view may still be attached from an earlier position, and addView refuses a view
      // that already has a parent, so the view is detached first.
      ViewParent vp = view.getParent();
      if (vp != null) {
        ViewPager parent = (ViewPager) vp;
        parent.removeView(view);
      }
      container.addView(view);
      return view;
    }

    @Override public int getCount() {
      // Returns one page when there is at most one image, so nothing scrolls. Otherwise it returns
      // Integer.MAX_VALUE pages, with positions wrapped by modulo in instantiateItem.
      return imageUris.size() <= 1 ? 1 : Integer.MAX_VALUE;// 大数,使用户看不到边界
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  private class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override public void onPageScrollStateChanged(int state) {
      switch (state) {
        case ViewPager.SCROLL_STATE_DRAGGING:
          // MSG_KEEP_SILENT posts nothing new, and the handler's check removes pending advances
          // once currentItem > 0, so auto-paging pauses during a drag.
          mhandler.sendEmptyMessage(ImageHandler.MSG_KEEP_SILENT);
          break;
        case ViewPager.SCROLL_STATE_IDLE:
          // Once scrolling settles, an advance is queued for MSG_DELAY later. The handler's check
          // removes duplicates if MSG_PAGE_CHANGED has queued one too.
          mhandler.sendEmptyMessageDelayed(ImageHandler.MSG_UPDATE_IMAGE, ImageHandler.MSG_DELAY);
          break;
        default:
          break;
      }
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override public void onPageSelected(int position) {
      // Passes the new page as arg1 so the handler continues counting from the page the user
      // chose.
      mhandler.sendMessage(Message.obtain(mhandler, ImageHandler.MSG_PAGE_CHANGED, position, 0));
      setImageBackground(position);
      // Titles wrap by modulo like the images, e.g. three names on page 301 show name 1.
      if (ayNames != null && ayNames.size() > 0) {
        flash_tv.setText(ayNames.get(position % ayNames.size()));
      }
    }
  }

  /**
   * Clears each image drawable's callback so the drawables stop pointing back at their views.
   */
  private void destoryBitmaps() {
    for (int i = 0; i < imageViewsList.size(); i++) {
      Drawable drawable = imageViewsList.get(i).getDrawable();
      if (drawable != null) {
        drawable.setCallback(null);
      }
    }
  }

  /**
   * Maps EffectConstants codes to transformers. ACCORDTION_EFFECT sets none, leaving any earlier
   * transformer in place, and unknown codes fall back to DefaultTransformer.
   */
  public void setEffect(int effect) {
    switch (effect) {
      case EffectConstants.ACCORDTION_EFFECT:
        break;
      case EffectConstants.CUBE_EFFECT:
        setPageTransformer(true, new CubeTransformer());
        break;
      case EffectConstants.DEPTH_PAGE_EFFECT:
        setPageTransformer(true, new DepthPageTransformer());
        break;
      case EffectConstants.IN_RIGHT_DOWN_EFFECT:
        setPageTransformer(true, new InRightDownTransformer());
        break;
      case EffectConstants.IN_RIGHT_UP_EFFECT:
        setPageTransformer(true, new InRightUpTransformer());
        break;
      case EffectConstants.ROTATE_EFFECT:
        setPageTransformer(true, new RotateTransformer());
        break;
      case EffectConstants.ZOOM_OUT_PAGE_EFFECT:
        setPageTransformer(true, new ZoomOutPageTransformer());
        break;
      case EffectConstants.DEFAULT_EFFECT:
      default:
        setPageTransformer(true, new DefaultTransformer());
        break;
    }
  }

  /**
   * Sets a {@link ViewPager.PageTransformer} that will be called for each attached page whenever
   * the scroll position is changed.
   *
   * @param reverseDrawingOrder true if the supplied PageTransformer requires page views
   *                            to be drawn from last to first instead of first to last.
   * @param transformer PageTransformer that will modify each page's animation properties
   */
  public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
    mImageViewPager.setPageTransformer(reverseDrawingOrder, transformer);
  }

  /**
   * Both startScroll overloads replace the duration ViewPager asks for with mDuration, so page
   * changes always animate for the same time.
   */
  public class FixedSpeedScroller extends Scroller {

    private int mDuration = 1500;

    public FixedSpeedScroller(Context context) {
      super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
    }

    @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      // Ignore received duration, use fixed one instead
      super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override public void startScroll(int startX, int startY, int dx, int dy) {
      // Ignore received duration, use fixed one instead
      super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /**
     * Only scrolls started after this call use the new duration.
     */
    public void setmDuration(int time) {
      mDuration = time;
    }

    public int getmDuration() {
      return mDuration;
    }
  }
}
