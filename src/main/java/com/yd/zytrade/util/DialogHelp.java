/*
 * Builds and shows the app's dialogs. Builder helpers use the R.style.AlertDialog theme and cover
 * plain message, confirm, list and single-choice dialogs; each returns an AlertDialog.Builder that
 * the caller must still show. Show methods use custom layouts with R.style.AlertDialogX for
 * trades, agreements, privacy notices, map choice, picture picking and app updates. They inflate
 * the layout, call show() first to get the AlertDialog, then wire buttons so each can dismiss that
 * dialog and call the caller's listener. No fields are kept; all state lives in locals captured by
 * the listeners.
 */
package com.yd.zytrade.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.yd.common.util.BigDecimalUtil;
import com.yd.common.util.DateUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.common.Constants;
import com.yd.zytrade.domain.AgreementVo;
import com.yd.zytrade.domain.AppVersionVo;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.RightsCheckVo;
import com.yd.zytrade.domain.TradeEventVo;
import com.yd.zytrade.domain.UnfrozenVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.ui.activity.RedwineLoginActivity;
import com.yd.zytrade.ui.activity.WebViewXActivity;
import com.yd.zytrade.ui.adapter.AppUpdateAdapter;
import com.yd.zytrade.ui.adapter.TradeEventAdapter;
import com.yd.zytrade.ui.adapter.UnfrozenAdapter;
import com.yd.zytrade.ui.base.RedwineProgressDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * description： 对话框帮助类
 */
public class DialogHelp {

  /**
   * Every builder-style helper below starts here so they share the R.style.AlertDialog theme; the
   * returned builder is not shown yet.
   */
  public static AlertDialog.Builder getDialog(Context ctx) {
    return new AlertDialog.Builder(ctx, R.style.AlertDialog);
  }

  /**
   * When text is null or empty the message is not set, since TextUtils.isEmpty treats both alike.
   * The dialog is returned unshown.
   */
  public static RedwineProgressDialog getWaitDialog(Context ctx, String text) {
    RedwineProgressDialog dialog = new RedwineProgressDialog(ctx);
    if (!TextUtils.isEmpty(text)) {
      dialog.setMessage(text);
    }
    return dialog;
  }

  /**
   * One positive button labeled 确定. AlertDialog closes itself after the button runs its listener,
   * so a null listener still gives a working close button.
   */
  public static AlertDialog.Builder getMessageDialog(Context ctx, String title, String msg, DialogInterface.OnClickListener positiveButtonClickListener) {
    AlertDialog.Builder builder = getDialog(ctx);
    builder.setTitle(title);
    builder.setMessage(msg);
    builder.setPositiveButton("确定", positiveButtonClickListener);
    return builder;
  }

  /**
   * Same as the previous overload, but the caller chooses the positive button's label.
   */
  public static AlertDialog.Builder getMessageDialog(Context ctx, String title, String msg, String positiveBtn, DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = getDialog(ctx);
    builder.setTitle(title);
    builder.setMessage(msg);
    builder.setPositiveButton(positiveBtn, listener);
    return builder;
  }

  /**
   * Passes a null listener, so the 确定 button only closes the dialog.
   */
  public static AlertDialog.Builder getMessageDialog(Context ctx, String title, String msg) {
    return getMessageDialog(ctx, title, msg, null);
  }

  /**
   * Fixes the title to 信息确认 and the positive label to 确定, and passes no cancel listener, so 取消
   * only closes the dialog.
   */
  public static AlertDialog.Builder getConfirmDialog(Context ctx, String message, DialogInterface.OnClickListener okListener) {
    AlertDialog.Builder builder = getDialog(ctx);
    return getConfirmDialog(ctx, "信息确认", message, "确定", okListener, null);
  }

  /**
   * The positive button takes the caller's label and okListener, while the negative button is
   * always labeled 取消. Either button closes the dialog after its listener runs.
   */
  public static AlertDialog.Builder getConfirmDialog(Context ctx, String title, String message, String positiveButtonText, DialogInterface.OnClickListener okListener,
                                                     DialogInterface.OnClickListener cancelListener) {
    AlertDialog.Builder builder = getDialog(ctx);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setPositiveButton(positiveButtonText, okListener);
    builder.setNegativeButton("取消", cancelListener);
    return builder;
  }

  /**
   * Like the overload above, but the caller also supplies the negative label.
   */
  public static AlertDialog.Builder getConfirmDialog(Context ctx, String title, String message, String positiveButtonText, String negativeButtonText, DialogInterface.OnClickListener okListener,
                                                     DialogInterface.OnClickListener cancelListener) {
    AlertDialog.Builder builder = getDialog(ctx);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setPositiveButton(positiveButtonText, okListener);
    builder.setNegativeButton(negativeButtonText, cancelListener);
    return builder;
  }


  /**
   * The title is only set for non-empty text, so a null or empty title gives a list with no title.
   * AlertDialog closes after an item is tapped and passes the tapped position as the which
   * argument, so 0 is the first entry of itemsText.
   */
  public static AlertDialog.Builder getSelectDialog(Context ctx, String title, String[] itemsText, DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = getDialog(ctx);

    builder.setItems(itemsText, listener);
    if (!TextUtils.isEmpty(title)) {
      builder.setTitle(title);
    }
    return builder;
  }

  /**
   * Each entry can carry its own styling, such as colored spans; title handling matches the
   * String[] version.
   */
  public static AlertDialog.Builder getSelectDialog(Context ctx, String title, SpannableString[] itemsText, DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = getDialog(ctx);
    builder.setItems(itemsText, listener);
    if (!TextUtils.isEmpty(title)) {
      builder.setTitle(title);
    }
    return builder;
  }

  /**
   * Passes an empty title, which the isEmpty check turns into no title at all.
   */
  public static AlertDialog.Builder getSelectDialog(Context ctx, String[] itemsText, DialogInterface.OnClickListener listener) {
    return getSelectDialog(ctx, "", itemsText, listener);
  }

  /**
   * checkedItem marks the preselected row, and -1 preselects none. Tapping a row does not close
   * the dialog by itself, so the listener must dismiss it if needed; the fixed 取消 button only
   * closes.
   */
  public static AlertDialog.Builder getSingleChoiceDialog(Context ctx, String title, String[] providers, int checkedItem, DialogInterface.OnClickListener listener) {
    AlertDialog.Builder builder = getDialog(ctx);
    builder.setSingleChoiceItems(providers, checkedItem, listener);
    if (!TextUtils.isEmpty(title)) {
      builder.setTitle(title);
    }
    builder.setNegativeButton("取消", null);
    return builder;
  }

  /**
   * Title-less single-choice list, through the same empty-title rule.
   */
  public static AlertDialog.Builder getSingleChoiceDialog(Context ctx, String[] providers, int checkedItem, DialogInterface.OnClickListener listener) {
    return getSingleChoiceDialog(ctx, "", providers, checkedItem, listener);
  }

  /**
   * Reads the map keys code, name, price, amount, type and typeX; a missing key yields null and
   * leaves that text view empty. typeX "0" paints price, amount and type in redF3; any other
   * value, including a missing key, paints them blue14. Confirm runs the caller's listener before
   * dismissing, so the listener still sees a showing dialog. Cancel only dismisses.
   */
  public static void showRedwineTradeInfoDialog(Activity context, String Title, HashMap<String, String> data, View.OnClickListener confirmListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_redwine_trade_info, null, false);
    alertDialog.setView(inflate);
    // show() is called before the views are looked up, so the click handlers below can capture the
    // resulting dialog and dismiss it.
    final AlertDialog dialog = alertDialog.show();

    TextView tvTitle = inflate.findViewById(R.id.tv_title);
    TextView tvCode = inflate.findViewById(R.id.tv_dialog_code);
    TextView tvName = inflate.findViewById(R.id.tv_dialog_name);
    TextView tvPrice = inflate.findViewById(R.id.tv_dialog_price);
    TextView tvAmount = inflate.findViewById(R.id.tv_dialog_amount);
    TextView tvType = inflate.findViewById(R.id.tv_dialog_type);
    TextView tvFirmId = inflate.findViewById(R.id.tv_dialog_firmid);

    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    tvTitle.setText(Title);
    tvCode.setText(data.get("code"));
    tvName.setText(data.get("name"));
    tvPrice.setText(data.get("price"));
    tvAmount.setText(data.get("amount"));
    tvType.setText(data.get("type"));
    if ("0".equals(data.get("typeX"))) {
      int color = ContextCompat.getColor(context, R.color.redF3);
      tvPrice.setTextColor(color);
      tvAmount.setTextColor(color);
      tvType.setTextColor(color);
    } else {
      int color = ContextCompat.getColor(context, R.color.blue14);
      tvPrice.setTextColor(color);
      tvAmount.setTextColor(color);
      tvType.setTextColor(color);
    }

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();
      }
    });
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        confirmListener.onClick(v);
        dialog.dismiss();
      }
    });

  }

  /**
   * Sets ScrollingMovementMethod first so long agreement text scrolls inside the view. flag true
   * renders content through HtmlToSpanned.setHtmlKey; false uses setHtmlStr, the path taken for
   * the plain placeholder text. Setting the movement method replaces any LinkMovementMethod
   * already on the view, which is why the back handler in getAgreementDialog restores it.
   */
  public static void getAgreement(String content, HtmlTextView mTvResults, boolean flag) {
    mTvResults.setMovementMethod(ScrollingMovementMethod.getInstance()); // 给控件设置滚动
    if (flag) {
      HtmlToSpanned.setHtmlKey(mTvResults, content);//显示
    } else {
      HtmlToSpanned.setHtmlStr(mTvResults, content);//显示
    }
  }

  /**
   * 功能描述：为用户展示隐私政策引导
   */
  public static void getAgreementDialog(Activity activity, View.OnClickListener confirm, View.OnClickListener reject) {

    // Shows the privacy guide with the user-agreement and privacy-policy words turned into links.
    // A link swaps the dialog body in place to the chosen agreement, and the back arrow restores
    // the guide text. Return cancels then calls reject; agree dismisses then calls confirm.
    String content = activity.getString(R.string.agreement_content);
    String linkText = activity.getString(R.string.agreement_user);
    String linkText1 = activity.getString(R.string.agreement_privicy);
    int linkColor = ContextCompat.getColor(activity, R.color.redD1);

    LayoutInflater inflater = LayoutInflater.from(activity);//获取布局填充器
    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_show, null);

    HtmlTextView mHtmlTextView = view.findViewById(R.id.htv_content);
    TextView mTvTitle = view.findViewById(R.id.id_agree_title);
    ImageView mBack = view.findViewById(R.id.id_agree_back);
    SpannableString spannableString = new SpannableString(content);

    // count is the search start. Each match gets its own span and the search resumes right after
    // it, so every occurrence of linkText becomes clickable. Example: with matches at 10 and 30
    // and a length of 6, the loop spans 10–16, restarts at 16, spans 30–36, restarts at 36 and
    // stops when indexOf returns -1.
    int count = 0;
    while (true) {
      int index = content.indexOf(linkText, count);
      if (index < 0) break;
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          // Reveals the back arrow so the user can return to the guide text after the body is
          // replaced.
          mBack.setVisibility(View.VISIBLE);
          // When AgreementUtils returns no user agreement, the link words become the title and a
          // placeholder message is shown through the plain-string path.
          Optional<AgreementVo> mOptional = AgreementUtils.getUserAgreement(activity);
          if (mOptional.isPresent()) {
            mTvTitle.setText(mOptional.get().getName());
            getAgreement(mOptional.get().getContent(), mHtmlTextView, true);
          } else {
            mTvTitle.setText(linkText);
            getAgreement("暂无相关协议，敬请期待", mHtmlTextView, false);
          }
        }

        // Paints the link in redD1 with an underline instead of the default link style.
        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(linkColor);
          ds.setUnderlineText(true);
        }
      }, index, index + linkText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      count = index + linkText.length();
    }

    // Resets count so the search for the privacy-policy words starts again from the beginning of
    // content.
    count = 0;
    while (true) {
      int index = content.indexOf(linkText1, count);
      if (index < 0) break;
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          mBack.setVisibility(View.VISIBLE);
          // Same in-place swap as the user link, but loads the privacy agreement.
          Optional<AgreementVo> mOptional = AgreementUtils.getPrivicyAgreement(activity);
          if (mOptional.isPresent()) {
            mTvTitle.setText(mOptional.get().getName());
            getAgreement(mOptional.get().getContent(), mHtmlTextView, true);
          } else {
            mTvTitle.setText(linkText1);
            getAgreement("暂无相关协议，敬请期待", mHtmlTextView, false);
          }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(linkColor);
          ds.setUnderlineText(true);
        }
      }, index, index + linkText1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      count = index + linkText1.length();
    }

    // LinkMovementMethod routes taps to the ClickableSpans; without it the links would draw but
    // not respond.
    mHtmlTextView.setText(spannableString);
    mHtmlTextView.setMovementMethod(LinkMovementMethod.getInstance());
    TextView mTvReturn = view.findViewById(R.id.btn_return);
    TextView mTvAgree = view.findViewById(R.id.btn_agree);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);
    alertDialog.setView(view);

    String title = activity.getString(R.string.agreement_title);
    mTvTitle.setText(title);
    // The back arrow starts hidden and only appears after a link has replaced the body.
    mBack.setVisibility(View.GONE);

    AlertDialog dialog = alertDialog.show();

    mTvReturn.setOnClickListener(v -> {
      dialog.cancel();
      reject.onClick(v);
    });
    // Restores the guide text and the LinkMovementMethod that getAgreement replaced with
    // scrolling. It then scrolls to the top because the agreement may have left the view scrolled
    // down.
    mBack.setOnClickListener(v -> {
      mBack.setVisibility(View.GONE);
      mTvTitle.setText(title);
      mHtmlTextView.setText(spannableString);
      mHtmlTextView.setMovementMethod(LinkMovementMethod.getInstance());
      mHtmlTextView.scrollTo(0, 0);
    });
    mTvAgree.setOnClickListener(v -> {
      dialog.dismiss();
      confirm.onClick(v);
    });
  }

  /**
   * Shows HTML content whose agree button only works once the whole text has been seen.
   * readComplete starts false. The layout listener sets it true when the text already fits, and
   * the scroll listener sets it once the bottom of the visible area reaches the full text height.
   * Tapping agree early stacks a 请务必阅读全部内容！ prompt and keeps this dialog open. Refuse cancels and
   * calls reject.
   */
  public static void confirmMustKnowDialog(Context mContext, String title, String content, View.OnClickListener confirm, View.OnClickListener reject) {
    AlertDialog.Builder mDialog = getDialog(mContext);
    LayoutInflater mInflater = LayoutInflater.from(mContext);
    View mMustKnow = mInflater.inflate(R.layout.dialog_must_know_show, null, false);
    TextView mTvTitle = mMustKnow.findViewById(R.id.id_must_know_title);
    TextView mTvNo = mMustKnow.findViewById(R.id.btn_return);
    TextView mTvYes = mMustKnow.findViewById(R.id.btn_agree);
    HtmlTextView mHtmlTextView = mMustKnow.findViewById(R.id.htv_content);
    mTvTitle.setText(title);
    HtmlToSpanned.setHtmlKey(mHtmlTextView, content);
    mDialog.setView(mMustKnow);
    AlertDialog mAlertDialog = mDialog.show();

    // The atomic holders give the anonymous listeners mutable state to share, since captured
    // locals must be effectively final.
    AtomicReference<Boolean> readComplete = new AtomicReference<>(false);
    AtomicInteger desired = new AtomicInteger();
    mHtmlTextView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
          // Reads TextView's private mDesiredHeightAtMeasure by reflection to get the full text
          // height rather than the clipped view height. If the field can't be read, the measured
          // height is used instead. That makes desired equal to the view height, so the text
          // counts as fully read.
          Field field = TextView.class.getDeclaredField("mDesiredHeightAtMeasure");
          field.setAccessible(true);

          desired.set((Integer) field.get(mHtmlTextView));
        } catch (Exception e) {
          desired.set(mHtmlTextView.getMeasuredHeight());
        }
        // True when the full text is no taller than the view; with desired 600 and measured 800,
        // no scrolling is needed.
        readComplete.set(!(desired.get() > mHtmlTextView.getMeasuredHeight()));
      }
    });
    mHtmlTextView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
      @Override
      public void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // i1 is the new vertical scroll offset. Example: desired 2000 and measured 800. At offset
        // 1100 the sum is 1900 and the flag is false; at 1200 the sum reaches 2000 and it becomes
        // true. Scrolling back up sets it false again.
        readComplete.set(desired.get() <= i1 + mHtmlTextView.getMeasuredHeight());
      }
    });
    mTvNo.setOnClickListener(v -> {
      mAlertDialog.cancel();
      reject.onClick(v);
    });
    mTvYes.setOnClickListener(v -> {
      // The warning stacks on top while this dialog stays open, so the user can keep reading.
      if (!readComplete.get()) {
        DialogHelp.getMessageDialog(mContext, "提示信息", "请务必阅读全部内容！").show();
        return;
      }
      mAlertDialog.dismiss();
      confirm.onClick(v);
    });
  }

  // 风险确认
  public static void confirmAgreeDialog(Context mContext, String title, String content, View.OnClickListener confirm, View.OnClickListener reject) {
    // Uses the same layout as confirmMustKnowDialog but does no read tracking. Agree dismisses and
    // calls confirm at once; refuse cancels and calls reject.
    AlertDialog.Builder mDialog = getDialog(mContext);
    LayoutInflater mInflater = LayoutInflater.from(mContext);
    View mMustKnow = mInflater.inflate(R.layout.dialog_must_know_show, null, false);
    TextView mTvTitle = mMustKnow.findViewById(R.id.id_must_know_title);
    TextView mTvNo = mMustKnow.findViewById(R.id.btn_return);
    TextView mTvYes = mMustKnow.findViewById(R.id.btn_agree);
    HtmlTextView mHtmlTextView = mMustKnow.findViewById(R.id.htv_content);
    mTvTitle.setText(title);
    HtmlToSpanned.setHtmlKey(mHtmlTextView, content);
    mDialog.setView(mMustKnow);
    AlertDialog mAlertDialog = mDialog.show();

    AtomicReference<Boolean> readComplete = new AtomicReference<>(false);

    mTvNo.setOnClickListener(v -> {
      mAlertDialog.cancel();
      reject.onClick(v);
    });
    mTvYes.setOnClickListener(v -> {
      mAlertDialog.dismiss();
      confirm.onClick(v);
    });
  }

  // 风险确认
  public static void confirmAgreeDialog(Context mContext, String title, String content, String btn2, View.OnClickListener confirm) {
    // Uses the simpler item_html_show layout with a standard title and one positive button labeled
    // btn2. The listener receives the inflated content view rather than the button, and
    // AlertDialog closes itself after the click. There is no refuse button.
    AlertDialog.Builder mDialog = getDialog(mContext);
    LayoutInflater mInflater = LayoutInflater.from(mContext);
    View mMustKnow = mInflater.inflate(R.layout.item_html_show, null, false);
    HtmlTextView mHtmlTextView = mMustKnow.findViewById(R.id.htv_content);
    HtmlToSpanned.setHtmlKey(mHtmlTextView, content);
    mDialog.setTitle(title);
    mDialog.setView(mMustKnow);
    mDialog.setPositiveButton(btn2, (dialogInterface, i) -> {
      confirm.onClick(mMustKnow);
    });
    mDialog.show();
    AtomicReference<Boolean> readComplete = new AtomicReference<>(false);
  }

  /**
   * Lists a day's trade events, showing the today icon only when isToday is true. The adapter gets
   * its data before it is attached to the RecyclerView, and the confirm view only dismisses.
   */
  public static void showTradeEventDialog(Context context, String date, boolean isToday, List<TradeEventVo.Event> eventList) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_trade_event, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvDate = inflate.findViewById(R.id.tv_date);
    ImageView ivToday = inflate.findViewById(R.id.iv_today);
    RecyclerView rv = inflate.findViewById(R.id.rv);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    tvDate.setText(date);
    ivToday.setVisibility(isToday ? View.VISIBLE : View.GONE);

    TradeEventAdapter mAdapter = new TradeEventAdapter();
    mAdapter.setNewData(eventList);
    rv.setAdapter(mAdapter);
    rv.setLayoutManager(new LinearLayoutManager(context));
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

  }

  /**
   * Lists the unfrozen records in a vertical RecyclerView with one dismiss control.
   */
  public static void showUnfrozenDialog(Context context, List<UnfrozenVo> unfrozenVos) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_unfrozen, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    RecyclerView rv = inflate.findViewById(R.id.rv);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    UnfrozenAdapter mAdapter = new UnfrozenAdapter();
    mAdapter.setNewData(unfrozenVos);
    rv.setAdapter(mAdapter);
    rv.setLayoutManager(new LinearLayoutManager(context));
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

  }

  /**
   * Fills the voucher check result from vo plus the signed-in user's trade name, read from the
   * UserInfo singleton; the close icon dismisses.
   */
  public static void showVoucherValidDialog(Context context, RightsCheckVo vo) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_voucher_valid, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvName = inflate.findViewById(R.id.tv_name);
    TextView tvCode = inflate.findViewById(R.id.tv_code);
    TextView tvProductId = inflate.findViewById(R.id.tv_product_id);
    TextView tvOwner = inflate.findViewById(R.id.tv_owner);
    TextView tvVolume = inflate.findViewById(R.id.tv_volume);
    TextView tvIssueTotalVolume = inflate.findViewById(R.id.tv_issue_total_volume);
    TextView tvUnit = inflate.findViewById(R.id.tv_unit);
    TextView tvSupplier = inflate.findViewById(R.id.tv_supplier);
    TextView tvWarehouse = inflate.findViewById(R.id.tv_warehouse);
    TextView tvDate = inflate.findViewById(R.id.tv_date);
    ImageView ivClose = inflate.findViewById(R.id.iv_close);

    tvName.setText(vo.getCommodityName());
    tvCode.setText(vo.getCommodityId());
    tvProductId.setText(vo.getProjectId());
    // Masks the owner name. Names longer than two characters keep the first and last character
    // with one * for each character between, so ABC becomes A*C and ABCD becomes A**D. A
    // two-character name keeps its first character plus one *, so AB becomes A*, and a
    // one-character name also gets a trailing *. An empty or null name leaves the owner view
    // untouched.
    String tradeName = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getTradeName();
    if (!TextUtils.isEmpty(tradeName)) {
      if (tradeName.length() > 2) {
        // Splitting on the empty pattern yields one element per character, so index 0 and the last
        // index are the first and last characters.
        String[] split = tradeName.split("");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
          if (i == 0 || i == split.length - 1) {
            stringBuilder.append(split[i]);
          } else {
            stringBuilder.append("*");
          }
        }
        tvOwner.setText(stringBuilder);
      } else {
        tvOwner.setText(tradeName.substring(0, 1) + "*");
      }
    }

    // The held volume gets a trailing slash so it reads as held/total next to the issued total in
    // the following view.
    tvVolume.setText(BigDecimalUtil.formatNumber(String.valueOf(vo.getVolume())) + "/");
    tvIssueTotalVolume.setText(BigDecimalUtil.formatNumber(String.valueOf(vo.getIssueTotalVolume())));
    tvUnit.setText(vo.getUnit());
    tvSupplier.setText(vo.getSupplierName());
    tvWarehouse.setText(vo.getDelivWarehouseName());
    // The expiry value passes through Long.valueOf before formatting, so it must parse as a whole
    // number.
    tvDate.setText(DateUtil.dateToString(Long.valueOf(vo.getExerciseExpireDate())));

    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });


  }

  /**
   * One-button notice. The confirm view calls the listener before dismissing; back or an outside
   * tap closes the dialog without calling it.
   */
  public static void showSimpleConfirmDialog(Context context, String text, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_simple_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvContent = inflate.findViewById(R.id.tv_content);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    tvContent.setText(text);
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
      }
    });

  }


  /**
   * Same as showSimpleConfirmDialog, except the content text is bold.
   */
  public static void showSimpleConfirmBoldDialog(Context context, String text, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_simple_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvContent = inflate.findViewById(R.id.tv_content);
    tvContent.setTypeface(Typeface.DEFAULT_BOLD);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    tvContent.setText(text);
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
      }
    });

  }

  /**
   * Two-button confirm. Cancel only dismisses; confirm calls the listener, then dismisses.
   */
  public static void showDoubleConfirmDialog(Context context, String text, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_double_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvContent = inflate.findViewById(R.id.tv_content);
    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    tvContent.setText(text);
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
      }
    });

  }

  /**
   * isBold switches the content text to bold; otherwise this matches the plain two-button version.
   */
  public static void showDoubleConfirmDialog(Context context, boolean isBold, String text, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_double_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvContent = inflate.findViewById(R.id.tv_content);
    if (isBold) {
      tvContent.setTypeface(Typeface.DEFAULT_BOLD);
    }
    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    tvContent.setText(text);
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
      }
    });

  }


  /**
   * Also relabels the buttons with confirmText and cancelText; cancel still only dismisses.
   */
  public static void showDoubleConfirmDialog(Context context, boolean isBold, String text, String confirmText, String cancelText, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_double_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvContent = inflate.findViewById(R.id.tv_content);
    if (isBold) {
      tvContent.setTypeface(Typeface.DEFAULT_BOLD);
    }
    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
    tvCancel.setText(cancelText);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
    tvConfirm.setText(confirmText);

    tvContent.setText(text);
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
      }
    });

  }

  /**
   * Both buttons call their own listener before dismissing, so cancelClickListener needs to be
   * non-null as well.
   */
  public static void showDoubleConfirmDialog(Context context, boolean isBold, String text, String confirmText, String cancelText, View.OnClickListener confirmClickListener, View.OnClickListener cancelClickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_double_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvContent = inflate.findViewById(R.id.tv_content);
    if (isBold) {
      tvContent.setTypeface(Typeface.DEFAULT_BOLD);
    }
    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
    tvCancel.setText(cancelText);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
    tvConfirm.setText(confirmText);

    tvContent.setText(text);
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cancelClickListener.onClick(v);
        dialog.dismiss();
      }
    });
    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        confirmClickListener.onClick(v);
        dialog.dismiss();
      }
    });

  }

  /**
   * Hands url and iv_qr to ImageLoaderTools to show the QR image. No dialog reference is kept, so
   * the dialog closes through back or an outside tap.
   */
  public static void showQrCode(Context context, String url) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_qrcode, null, false);
    alertDialog.setView(inflate);
    alertDialog.show();

    ImageView ivQr = inflate.findViewById(R.id.iv_qr);
    ImageLoaderTools.getInstance(context).displayImage(url, ivQr);

  }

  /**
   * typeCode "1" labels the order 买入 in redF3; any other code labels it 卖出 in blue14, with price
   * and remaining quantity sharing the color. Appending "" turns id, name and quantity into
   * strings for setText, so a null name shows as the word null.
   */
  public static void showTradeCancelDialog(Context context, OrderVo vo, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_trade_cancel, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvType = inflate.findViewById(R.id.tv_type);
    TextView tvCode = inflate.findViewById(R.id.tv_code);
    TextView tvName = inflate.findViewById(R.id.tv_name);
    TextView tvPrice = inflate.findViewById(R.id.tv_price);
    TextView tvLeftQuantity = inflate.findViewById(R.id.tv_left_quantity);
    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    if (vo.getTypeCode().equals("1")) {
      tvType.setText("买入");
      tvType.setTextColor(ContextCompat.getColor(context, R.color.redF3));
      tvPrice.setTextColor(ContextCompat.getColor(context, R.color.redF3));
      tvLeftQuantity.setTextColor(ContextCompat.getColor(context, R.color.redF3));
    } else {
      tvType.setText("卖出");
      tvType.setTextColor(ContextCompat.getColor(context, R.color.blue14));
      tvPrice.setTextColor(ContextCompat.getColor(context, R.color.blue14));
      tvLeftQuantity.setTextColor(ContextCompat.getColor(context, R.color.blue14));
    }
    tvCode.setText(vo.getCommodityId() + "");
    tvName.setText(vo.getName() + "");
    tvPrice.setText(BigDecimalUtil.formatMoney(vo.getOrderPrice()));
    tvLeftQuantity.setText(vo.getLeftqty() + "");

    tvCancel.setOnClickListener(v -> dialog.dismiss());
    tvConfirm.setOnClickListener(v -> {
      clickListener.onClick(v);
      dialog.dismiss();
    });

  }

  /**
   * Variant of the privacy guide whose links open WebViewXActivity on a page instead of swapping
   * text in place. The user-agreement, privacy-policy and 第三方SDK links each pass their own link
   * and title extras.
   */
  public static void showAgreementDialog(Activity activity, View.OnClickListener confirm, View.OnClickListener reject) {

    String title = activity.getString(R.string.agreement_title);
    String content = activity.getString(R.string.agreement_content);
    String linkText = activity.getString(R.string.agreement_user);
    String linkText1 = activity.getString(R.string.agreement_privicy);
    int linkColor = ContextCompat.getColor(activity, R.color.redD1);

    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_show_x, null);

    TextView tvContent = view.findViewById(R.id.tv_content);
    TextView mTvTitle = view.findViewById(R.id.id_agree_title);
    SpannableString spannableString = new SpannableString(content);

    // Same scan as in getAgreementDialog: each match of linkText gets a span, and the search
    // resumes after it until indexOf returns -1.
    int count = 0;
    while (true) {
      int index = content.indexOf(linkText, count);
      if (index < 0) break;
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          Intent intent = new Intent(activity, WebViewXActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("link", Constants.USER_AGREEMENT_PATH);
          bundle.putString("title", "用户协议");
          intent.putExtras(bundle);
          activity.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(linkColor);
          ds.setUnderlineText(true);
        }
      }, index, index + linkText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      count = index + linkText.length();
    }

    count = 0;
    while (true) {
      int index = content.indexOf(linkText1, count);
      if (index < 0) break;
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          Intent intent = new Intent(activity, WebViewXActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("link", Constants.PRIVACY_POLICY_PATH);
          bundle.putString("title", "隐私政策");
          intent.putExtras(bundle);
          activity.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(linkColor);
          ds.setUnderlineText(true);
        }
      }, index, index + linkText1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      count = index + linkText1.length();
    }

    count = 0;
    // The fixed length 6 used below equals the length of 第三方SDK (three Chinese characters plus
    // SDK), so each span covers exactly one match.
    String linkText2 = "第三方SDK";
    while (true) {
      int index = content.indexOf(linkText2, count);
      if (index < 0) break;
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          Intent intent = new Intent(activity, WebViewXActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("link", Constants.THIRD_PATH);
          bundle.putString("title", "第三方SDK");
          intent.putExtras(bundle);
          activity.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(linkColor);
          ds.setUnderlineText(true);
        }
      }, index, index + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      count = index + 6;
    }

    tvContent.setText(spannableString);
    // Required for the ClickableSpans to receive taps.
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    TextView tvReturn = view.findViewById(R.id.btn_return);
    TextView tvAgree = view.findViewById(R.id.btn_agree);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);
    alertDialog.setView(view);

    mTvTitle.setText(title);

    AlertDialog dialog = alertDialog.show();

    // Refuse cancels the dialog, then calls reject; agree dismisses it, then calls confirm.
    tvReturn.setOnClickListener(v -> {
      dialog.cancel();
      reject.onClick(v);
    });
    tvAgree.setOnClickListener(v -> {
      dialog.dismiss();
      confirm.onClick(v);
    });

  }

  /**
   * Shows the data-retention notice with 个人信息收集清单 linked to the checklist page. A 15-second
   * countdown relabels the acknowledge button every second and enables it at the end.
   */
  public static void showSensitiveDialog(Activity activity, View.OnClickListener confirm) {
    String content = "我们仅会在为您提供示例商城产品或服务所必需的期限内保留您的个人信息，例如：\n手机号码：当您使用手机号码注册登录后，我们需要持续保留您的手机号码，以便于向您提供正常的服务、应对您可能得查询和客诉并保障您的账号和系统安全。您的交易信息，在您未撤回或注销账号之前，我们会予以保留用于向您提供持续的业务功能。\n"
      + "如果您注销账号、主动删除个人信息或信息超出必要的保存期限后，我们将对您的个人信息进行删除或匿名化处理，但以下情况除外：\n"
      + "遵从法律法规有关信息留存的要求（例如：《电子商务法》规定：商品和服务信息、交易信息保存时间自交易完成之日起不少于三年）。\n"
      + "出于财务、审计、争议解决等目的需要合理延长期限的。\n"
      + "我们特为您整理了《个人信息收集清单》，以帮助您快捷了解，我们基于服务目的所必要处理的个人信息情况。";
    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sensitive_show, null);

    TextView tvContent = view.findViewById(R.id.tv_content);
    TextView mTvTitle = view.findViewById(R.id.id_agree_title);
    SpannableString spannableString = new SpannableString(content);
    int linkColor = ContextCompat.getColor(activity, R.color.redD1);

    // Marks every occurrence of the checklist words; in this content they appear once, inside 《》.
    int count = 0;
    String sensitive = "个人信息收集清单";
    while (true) {
      int index = content.indexOf(sensitive, count);
      if (index < 0) break;
      spannableString.setSpan(new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
          Intent intent = new Intent(activity, WebViewXActivity.class);
          Bundle bundle = new Bundle();
          bundle.putString("link", Constants.CHECKLIST_PATH);
          bundle.putString("title", "个人信息收集清单");
          intent.putExtras(bundle);
          activity.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setColor(linkColor);
          ds.setUnderlineText(true);
        }
      }, index, index + sensitive.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      count = index + sensitive.length();
    }

    mTvTitle.setText("个人敏感信息指引");
    tvContent.setText(spannableString);
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    Button mTvAgree = view.findViewById(R.id.btn_agree);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);
    alertDialog.setView(view);

    mTvTitle.setText("个人敏感信息指引");

    AlertDialog dialog = alertDialog.show();

    // 启动倒计时。
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
      // 实现onTick方法，执行倒计时任务。
      @Override
      public void onTick(long timeLeft) {
        // Integer division truncates the remaining milliseconds, so 9,400 ms left shows 我已了解(9s).
        mTvAgree.setText("我已了解" + "(" + timeLeft / 1000 + "s)");
      }

      // 实现onFinish方法，定时器倒计时结束时执行的操作。
      @Override
      public void onFinish() {
        // When the 15 seconds run out, the seconds suffix is dropped and the button is enabled.
        mTvAgree.setText("我已了解");
        mTvAgree.setEnabled(true);
      }
    };
    countDownTimer.start();

    mTvAgree.setOnClickListener(v -> {
      dialog.dismiss();
      confirm.onClick(v);
    });

  }

  /**
   * Shows the privacy policy page in a WebView with agree and refuse buttons. Refuse cancels and
   * calls reject; agree dismisses and calls confirm.
   */
  public static void showFirstInstallDialog(Activity activity, View.OnClickListener confirm, View.OnClickListener reject) {

    // Turns on hardware acceleration for the activity's window before the WebView page is loaded.
    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
      WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_first_install, null);

    WebView mWebView = view.findViewById(R.id.web_view);
    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
      }
    });

    mWebView.setBackgroundColor(Color.TRANSPARENT);
    // JavaScript is enabled for the loaded page. The plain WebViewClient keeps link navigation
    // inside this WebView instead of handing it to a browser.
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setDefaultTextEncodingName("utf-8");
    mWebView.setWebViewClient(new WebViewClient());
    mWebView.setWebChromeClient(new WebChromeClient());
    //加载网页（网址地址路径/html文件）
    mWebView.loadUrl(Constants.PRIVACY_POLICY_PATH);

    TextView mTvReturn = view.findViewById(R.id.btn_return);
    TextView mTvAgree = view.findViewById(R.id.btn_agree);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);
    alertDialog.setView(view);

    AlertDialog dialog = alertDialog.show();
    // Called on the shown AlertDialog; with cancelable false, neither the back key nor an outside
    // tap closes it, leaving the two buttons as the way out.
    dialog.setCancelable(false);

    mTvReturn.setOnClickListener(v -> {
      dialog.cancel();
      reject.onClick(v);
    });
    mTvAgree.setOnClickListener(v -> {
      dialog.dismiss();
      confirm.onClick(v);
    });

  }


  /**
   * The log-off view dismisses the dialog, then opens the phone dialer with the service number
   * filled in; cancel only closes.
   */
  public static void showLogOffDialog(Activity activity) {

    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_log_off, null);

    TextView tvLogOff = view.findViewById(R.id.tv_log_off);
    TextView tvCancel = view.findViewById(R.id.tv_cancel);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);
    alertDialog.setView(view);
    AlertDialog dialog = alertDialog.show();

    tvCancel.setOnClickListener(v -> {
      dialog.cancel();
    });

    tvLogOff.setOnClickListener(v -> {
      dialog.dismiss();
      // ACTION_DIAL only prefills the dialer and places no call. FLAG_ACTIVITY_NEW_TASK starts the
      // dialer in its own task.
      Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
      dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(dial);
    });

  }

  /**
   * Bottom sheet listing the navigation apps found on the device for the given destination. If
   * none of the three is installed, a fallback entry opens a map web page in WebViewXActivity.
   */
  public static void showMapSelectDialog(Activity activity, double latitude, double longitude, String name) {
    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_map_select, null);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    alertDialog.setView(view);
    final AlertDialog dialog = alertDialog.create();
    dialog.show();
    // The window is restyled after show(): an empty ColorDrawable clears the default background,
    // gravity pins the dialog to the bottom, and the width becomes the display width.
    Window window = dialog.getWindow();
    window.setBackgroundDrawable(new ColorDrawable());
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    lp.width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();//设置宽度
    window.setAttributes(lp);

    TextView tvMiniMap = view.findViewById(R.id.tv_mini_map);
    TextView tvTencentMap = view.findViewById(R.id.tv_tencent_map);
    TextView tvBaiduMap = view.findViewById(R.id.tv_baidu_map);
    TextView tvNoMap = view.findViewById(R.id.tv_no_map);
    TextView tvCancel = view.findViewById(R.id.tv_cancel);


    // Each flag is 1 when its app is installed and 0 when its entry is hidden; the fallback entry
    // shows only when all three are 0.
    boolean gdMapInstalled = MapUtil.isGdMapInstalled();
    int flag1 = 1;
    if (!gdMapInstalled) {
      tvMiniMap.setVisibility(View.GONE);
      flag1 = 0;
    }
    int flag2 = 1;
    boolean tencentMapInstalled = MapUtil.isTencentMapInstalled();
    if (!tencentMapInstalled) {
      tvTencentMap.setVisibility(View.GONE);
      flag2 = 0;
    }
    int flag3 = 1;
    boolean baiduMapInstalled = MapUtil.isBaiduMapInstalled();
    if (!baiduMapInstalled) {
      tvBaiduMap.setVisibility(View.GONE);
      flag3 = 0;
    }

    if (flag1 == 0 && flag2 == 0 && flag3 == 0) {
      tvNoMap.setVisibility(View.VISIBLE);
    } else {
      tvNoMap.setVisibility(View.GONE);
    }

    //设置布局文件中文字控件的点击
    tvMiniMap.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Installation is checked again at tap time, and the dialog closes whether or not the app
        // opened. The first three navigation arguments are fixed at 0, 0 and null; only the
        // destination coordinates and name come from the caller.
        boolean aMapInstalled = MapUtil.isGdMapInstalled();
        if (aMapInstalled) {
          MapUtil.openGaoDeNavi(activity, 0, 0, null, latitude, longitude, name);
        }
        dialog.dismiss();
      }
    });

    tvTencentMap.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same tap-time check and unconditional dismiss as the entry above.
        boolean tencentMapInstalled = MapUtil.isTencentMapInstalled();
        if (tencentMapInstalled) {
          MapUtil.openTencentMap(activity, 0, 0, null, latitude, longitude, name);
        }
        dialog.dismiss();
      }
    });

    tvBaiduMap.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same tap-time check and unconditional dismiss as the entries above.
        boolean baiduMapInstalled = MapUtil.isBaiduMapInstalled();
        if (baiduMapInstalled) {
          MapUtil.openBaiDuNavi(activity, 0, 0, null, latitude, longitude, name);
        }
        dialog.dismiss();
      }
    });

    tvNoMap.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewXActivity.class);
        // Passes only a link extra, with no title, and leaves this dialog open.
        intent.putExtra("link", "https://wap.amap.com");
        activity.startActivity(intent);
      }
    });

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }


  /**
   * Tells the user what to print and sign, with the count highlighted. Download dismisses the
   * dialog before calling the listener; cancel only closes.
   */
  public static void showTemplateDownloadDialog(Activity activity, View.OnClickListener onClickListener) {
    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_template_download, null);
    SpannableString span =
      new SpannableString("下载后请打印（2）份合同模板\n+1份申请单进行签字寄回");
    // Offsets 6 to 9 cover the three characters （2） in the text and paint them #EC0001.
    span.setSpan(new ForegroundColorSpan(Color.parseColor("#EC0001")), 6, 9,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ((TextView) view.findViewById(R.id.tv_content)).setText(span);

    TextView tvCancel = view.findViewById(R.id.btn_cancel);
    TextView tvDownload = view.findViewById(R.id.btn_download);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);
    alertDialog.setView(view);
    AlertDialog dialog = alertDialog.show();

    tvCancel.setOnClickListener(v -> {
      dialog.cancel();
    });

    tvDownload.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        onClickListener.onClick(v);
      }
    });
  }

  /**
   * One-button prompt with the button relabeled 点击前往. Outside taps no longer close it, though back
   * still does. isBold makes the text bold, and the listener runs before dismissal.
   */
  public static void showPreBookDialog(Context context, boolean isBold, String text, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_simple_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();
    dialog.setCanceledOnTouchOutside(false);

    TextView tvContent = inflate.findViewById(R.id.tv_content);
    if (isBold) {
      tvContent.setTypeface(Typeface.DEFAULT_BOLD);
    }

    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
    tvConfirm.setText("点击前往");

    tvContent.setText(text);

    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
      }
    });

  }

  /**
   * Confirmation on a fixed layout. Cancel only dismisses; confirm calls the listener, then
   * dismisses.
   */
  public static void showPostInfoConfirmDialog(Context context, View.OnClickListener clickListener) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_post_info_confirm, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
    TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(v);
        dialog.dismiss();
      }
    });
  }

  /**
   * Offers sign-in to a guest. Login opens RedwineLoginActivity for a result with request code
   * 10000 and mainInit true, so the calling activity's onActivityResult receives the outcome under
   * that code.
   */
  public static void showGuestModeDialog(Activity activity) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_guest_mode, null, false);

    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvLogin = inflate.findViewById(R.id.tv_login);
    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);

    tvLogin.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("mainInit", true);
        activity.startActivityForResult(new Intent(activity, RedwineLoginActivity.class).putExtras(bundle), 10000);
        dialog.dismiss();

      }
    });

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

  /**
   * Bottom sheet with the same window setup as the map chooser. tv_photo calls the first listener
   * and tv_album the second, each before dismissing.
   */
  public static void showPicturePickDialog(Activity activity, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
    //根据xml布局文件 生成一个view  inflate意思是挤进来,可以想象成将一个布局文件转换成一个view对象，再将这个view对象放到父类上就能显示了
    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_picture_pick, null);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
    alertDialog.setView(view);
    final AlertDialog dialog = alertDialog.create();
    dialog.show();
    Window window = dialog.getWindow();
    window.setBackgroundDrawable(new ColorDrawable());
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    lp.width = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();//设置宽度
    window.setAttributes(lp);

    view.findViewById(R.id.tv_photo).setOnClickListener(v -> {
      onClickListener.onClick(v);
      dialog.dismiss();
    });
    view.findViewById(R.id.tv_album).setOnClickListener(v -> {
      onClickListener2.onClick(v);
      dialog.dismiss();
    });
    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
  }

  /**
   * Shows the remote version and change notes, then drives download and install. A forced update
   * can't be closed by back or an outside tap and stays open from download through install.
   * Otherwise a cancel button appears, and starting the download closes the dialog, leaving
   * progress to the download library. The tap handler picks its action from the button's current
   * label.
   */
  public static void showAppUpdateDialog(Activity activity, AppVersionVo vo) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_app_update, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvRemoteVersion = inflate.findViewById(R.id.tv_remote_version);
    String version = vo.getVersion();
    // An empty version shows nothing; otherwise it gets a V prefix, so 2.1.0 shows V2.1.0.
    tvRemoteVersion.setText(TextUtils.isEmpty(version) ? "" : "V" + version);

    RecyclerView rv = inflate.findViewById(R.id.rv);
    AppUpdateAdapter mAppUpdateAdapter = new AppUpdateAdapter();
    // Notes are split on semicolons into one row each, so a;b;c gives three rows. Text without a
    // semicolon stays one row, and empty notes give an empty list.
    if (!TextUtils.isEmpty(vo.getDescribe())) {
      String[] detail = new String[]{vo.getDescribe()};
      if (vo.getDescribe().contains(";")) {
        detail = vo.getDescribe().split(";");
      }
      mAppUpdateAdapter.setNewData(Arrays.asList(detail));
    } else {
      mAppUpdateAdapter.setNewData(new ArrayList<String>());
    }
    rv.setAdapter(mAppUpdateAdapter);
    rv.setLayoutManager(new LinearLayoutManager(activity));

    // isCoerce 1 means forced; any other value offers the cancel button.
    boolean isForceUpdate = vo.getIsCoerce() == 1;
    if (isForceUpdate) {
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
    } else {
      // Outside taps are blocked in both cases, so the user must choose with a button; back still
      // cancels the optional dialog.
      dialog.setCanceledOnTouchOutside(false);
      TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
      View vDivider = inflate.findViewById(R.id.v_v);
      // The cancel button and its divider are made visible only on this path, so the forced dialog
      // keeps whatever visibility the layout gives them.
      tvCancel.setVisibility(View.VISIBLE);
      vDivider.setVisibility(View.VISIBLE);
      tvCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dialog.dismiss();
        }
      });
    }

    TextView tvUpdate = inflate.findViewById(R.id.tv_update);

    // A one-element array lets the download listener, an anonymous class, replace the APK file
    // after this method has returned.
    final File[] file = new File[1];
    if (activity.getExternalCacheDir() != null) {
      // Looks for an APK already downloaded for this version under the same name the download step
      // below uses. If it exists and is signed like the installed app, the button switches
      // straight to 点击安装.
      File file2 =new File(activity.getExternalCacheDir().getPath() + "/示例商城" + version + ".apk");
      Log.e("MMM",file2.getPath()+"");
      if (file2.exists() && hasSameSignature(activity, file2)) {
        file[0] = file2;
        tvUpdate.setText("点击安装");
      }
    }

    String url = vo.getUrl();
    tvUpdate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The label selects the action: 立即更新 starts a download and 点击安装 installs the stored file.
        // Any other label, such as the in-progress 正在下载…, does nothing.
        if (tvUpdate.getText().toString().equals("立即更新")) {
          DownloadManager mManager = DownloadManager.getInstance(activity);
          UpdateConfiguration config = new UpdateConfiguration();
          // The background toast is shown only for optional updates, where the dialog closes after
          // starting; the forced dialog shows progress in its own button instead.
          config.setShowBgdToast(!isForceUpdate);
          OnDownloadListener downloadListener = new OnDownloadListener() {
            @Override
            public void start() {
              if (isForceUpdate) {
                tvUpdate.setText("正在下载…");
              }
            }

            @Override
            public void downloading(int max, int progress) {
              if (isForceUpdate) {
                tvUpdate.setText("正在下载…");
              }
            }

            @Override
            public void done(File apk) {
              // Stores the finished file so a later 点击安装 tap can install it. Only the forced
              // dialog, still open, gets its label changed.
              if (isForceUpdate) {
                tvUpdate.setText("点击安装");
              }
              file[0] = apk;
            }

            @Override
            public void cancel() {
            }

            @Override
            public void error(Exception e) {
              // On failure the forced button returns to 立即更新, so the next tap starts the download
              // again.
              if (isForceUpdate) {
                tvUpdate.setText("立即更新");
              }
            }
          };
          config.setOnDownloadListener(downloadListener);
          mManager.setConfiguration(config);
          // The APK name matches the cached-file check above, so a finished download is found the
          // next time this dialog opens for the same version.
          mManager.setApkName("示例商城" + version + ".apk")
            .setApkUrl(url)
            .setSmallIcon(R.mipmap.ic_launcher)
            .download();

          // A forced update keeps the dialog open so its button can move on to 点击安装 when the
          // download is done.
          if (!isForceUpdate) {
            dialog.dismiss();
          }
        } else if (tvUpdate.getText().toString().equals("点击安装")) {
          // The signature is checked again at install time, and nothing happens when no file is
          // stored or the check fails.
          if (file[0] != null && hasSameSignature(activity, file[0])) {
            ApkUtil.installApk(activity, "com.yd.zytrade", file[0]);
          }
        }
      }
    });

  }

  /**
   * Returns true only when the archive parses, both sides report signatures and the archive's
   * package name equals this app's. The two signature arrays must also be equal element by element
   * in the same order. Any exception returns false.
   */
  private static boolean hasSameSignature(Context context, File apk) {
    try {
      PackageManager pm = context.getPackageManager();
      PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
      PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
      if (archive == null || archive.signatures == null || installed.signatures == null) {
        return false;
      }
      if (!context.getPackageName().equals(archive.packageName)) {
        return false;
      }
      return Arrays.equals(archive.signatures, installed.signatures);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Notice for a restricted account. The sure view opens the dialer with the service number
   * prefilled, then closes the dialog; cancel only closes.
   */
  public static void showLimitAccountDialog(Activity activity) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogX);

    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_limit_account, null, false);
    alertDialog.setView(inflate);
    final AlertDialog dialog = alertDialog.show();

    TextView tvSure = inflate.findViewById(R.id.tv_sure);
    TextView tvCancel = inflate.findViewById(R.id.tv_cancel);

    tvSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
        dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(dial);
        dialog.dismiss();
      }
    });

    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

}
