/*
 * Shows a list of MessageVo notices one at a time in a full-screen, non-cancelable Dialog on the
 * given Activity, with left and right arrows to page through them. The index current and the
 * caller's list are shared by show and every button handler. Acknowledging a message removes it
 * from that list in place, moves to a neighbour or closes the dialog, and reports it as read to
 * the server. Messages flagged isToastEx open a full-screen PopupWindow built from the message's
 * JSON extension instead. That popup's button also removes the message and marks it read, then
 * starts a screen chosen by the router field.
 */
package com.yd.zytrade.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.midemex.www.library.R;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.StatusBarUtil;
import cn.com.midemex.www.library.utils.Sys;
import cn.com.midemex.www.library.utils.TextUtil;

import com.google.gson.Gson;
import com.yd.zytrade.adapter.GlobalNotificationAdapter;
import com.yd.zytrade.data.MessageVo;
import com.yd.zytrade.data.NotificationVo;
import com.yd.zytrade.data.RowList;
import com.yd.zytrade.databinding.DialogGlobalNotificationBinding;
import com.yd.zytrade.databinding.PopupGlobalNotificationBinding;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.ui.debit.DebitDetailXActivity;
import com.yd.zytrade.ui.debit.RecoverMoneyActivity;
import com.yd.zytrade.util.DateUtil;
import com.yd.zytrade.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalNotification {
    private Activity activity;
    private Dialog dialog;
    private DialogGlobalNotificationBinding binding;
    private PopupGlobalNotificationBinding popBinding;
    /**
     * Whether the content area is expanded. It is kept across show calls, so the dialog reopens in
     * the state it was left in.
     */
    private boolean isExpand = false;
    private static final int RED = Color.parseColor("#CC0304");
    /**
     * Index into the list given to show. It persists between calls, so reopening resumes at the
     * same message.
     */
    private int current;

    /**
     * The dialog is built once and reused. The library colour behind it dims the screen, and
     * setCancelable(false) stops back presses from closing it, so only dismiss() does.
     */
    public GlobalNotification(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.blackTrans20)));
        View view = LayoutInflater.from(activity).inflate(com.yd.zytrade.R.layout.dialog_global_notification, null);
        binding = DialogGlobalNotificationBinding.bind(view);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
    }

    /**
     * Does nothing while the dialog is showing. The list must be non-empty, and the handlers keep
     * and shrink it. The index goes back to 0 when the list has shrunk to or below it.
     */
    public void show(List<MessageVo> data) {
        if (!dialog.isShowing()) {
            if (current >= data.size()) {
                current = 0;
            }
            MessageVo m = data.get(current);
            showNotification(data, m);
            // Left arrow shows past the first item and right arrow hides on the last. With 3 items
            // and current 0, left is hidden and right is shown.
            if (data.size() > 1) {
                binding.ivLeft.setVisibility(current > 0 ? View.VISIBLE : View.INVISIBLE);
                if (current == data.size() - 1) {
                    binding.ivRight.setVisibility(View.INVISIBLE);
                } else if (current < data.size() - 1) {
                    binding.ivRight.setVisibility(View.VISIBLE);
                }
                // Handlers are replaced on each call and bound to this list. With 3 items, right
                // from 0 gives 1 with both arrows; right again gives 2 with the right arrow
                // hidden.
                binding.ivRight.setOnClickListener(view -> {
                    current++;
                    if (current < data.size() - 1) {
                        binding.ivLeft.setVisibility(View.VISIBLE);
                        binding.ivRight.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivLeft.setVisibility(View.VISIBLE);
                        binding.ivRight.setVisibility(View.INVISIBLE);
                    }
                    showNotification(data, data.get(current));
                });

                // Mirror of the right arrow: from 2, left gives 1 with both arrows, and left again
                // gives 0 with the left arrow hidden.
                binding.ivLeft.setOnClickListener(view -> {
                    current--;
                    if (current > 0) {
                        binding.ivLeft.setVisibility(View.VISIBLE);
                        binding.ivRight.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivLeft.setVisibility(View.INVISIBLE);
                        binding.ivRight.setVisibility(View.VISIBLE);
                    }
                    showNotification(data, data.get(current));
                });
            } else {
                binding.ivLeft.setVisibility(View.INVISIBLE);
                binding.ivRight.setVisibility(View.INVISIBLE);
            }
            dialog.show();
            // The window fills the screen so the dim background covers everything, while the card
            // itself is the screen width minus 32dp with wrapped height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
            layoutParams.width = DensityUtil.getWidth(activity) - DensityUtil.dp2px(activity, 32);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.root.setLayoutParams(layoutParams);
            binding.ivExpandFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapsing caps the scroll area at 200dp and restores the narrowed card.
                    // Expanding lets the card fill the window and caps the scroll area at the
                    // screen height minus 145dp minus the top offset of vLine.
                    if (isExpand) {
                        isExpand = false;
                        binding.ivExpandFold.setImageResource(com.yd.zytrade.R.drawable.icon_notification_expand);
                        binding.scrollView.setMaxHeight(DensityUtil.dp2px(activity, 200));
                        ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
                        layoutParams.width = DensityUtil.getWidth(activity) - DensityUtil.dp2px(activity, 32);
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        binding.root.setLayoutParams(layoutParams);
                    } else {
                        isExpand = true;
                        binding.ivExpandFold.setImageResource(com.yd.zytrade.R.drawable.icon_notification_fold);
                        binding.scrollView.setMaxHeight(DensityUtil.getHeight(activity) - DensityUtil.dp2px(activity, 145) - binding.vLine.getTop());
                        ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        binding.root.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * Fills the card from m and replaces the action button's handler, so the handler always refers
     * to the message currently shown.
     */
    private void showNotification(List<MessageVo> data, MessageVo m) {
        binding.tvTitle.setText(TextUtil.get(m.getMsgTitle()));
        binding.tvPublishOrg.setText(TextUtil.get(m.getPublishOrg()));
        // Publish and expiry times go through Long.valueOf, so a non-numeric value throws
        // NumberFormatException.
        binding.tvPublishTime.setText(DateUtil.dateToString(Long.valueOf(m.getPublishTime())));
        binding.tvContent.setText(TextUtil.get(m.getMsgContent()));
        String expire = DateUtil.dateToString(Long.valueOf(m.getExpiryTime()));
        String forever = "9999-12-31";
        // The expiry row is hidden only when the formatted expiry equals the fixed string in
        // forever; any other value is shown with its label.
        if (forever.equals(expire)) {
            binding.tvExpireTime.setVisibility(View.GONE);
        } else {
            binding.tvExpireTime.setVisibility(View.VISIBLE);
            binding.tvExpireTime.setText("\u5931\u6548\u65f6\u95f4\uff1a" + expire);
        }
        binding.tvBtn.setText(m.isToastEx() ? "\u67e5\u770b\u8be6\u60c5" : "\u786e\u8ba4");
        binding.tvBtn.setOnClickListener(view -> {
            // Extended messages open the detail popup and stay in the list until its button is
            // pressed.
            if (m.isToastEx()) {
                showSubPopup(data, m);
            } else {
                // Removing at current shifts later items down, so the same index shows the next
                // message. Take [A,B,C] with current 2: removing C leaves size 2, so current drops
                // to 1 and B is shown with its arrows updated. If the list had one item, the
                // dialog closes instead.
                if (data.size() > 1) {
                    data.remove(current);
                    if (current < data.size()) {
                        if (current == data.size() - 1) {
                            binding.ivRight.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        --current;
                        if (current == 0) {
                            binding.ivLeft.setVisibility(View.INVISIBLE);
                        }
                    }
                    showNotification(data, data.get(current));
                } else {
                    dismiss();
                }
                // The read report is sent after the UI has moved on, including for the last
                // message.
                setMessageRead(m.getMsgId());
            }
        });
    }

    /**
     * The popup sits over the dialog and is centred on its decor view at full size. popBinding is
     * replaced on each call.
     */
    private void showSubPopup(List<MessageVo> data, MessageVo m) {
        PopupWindow popupWindow = new PopupWindow(activity);
        Window window = dialog.getWindow();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(activity).inflate(com.yd.zytrade.R.layout.popup_global_notification, null);
        popBinding = PopupGlobalNotificationBinding.bind(view);
        popupWindow.setContentView(popBinding.getRoot());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
        // Gson returns null for a null JSON string, so expendJson must hold an object or the next
        // line fails.
        NotificationVo nv = new Gson().fromJson(m.getExpendJson(), NotificationVo.class);
        String title = nv.getTitle();
        popBinding.tvTitle.setText(title);
        popBinding.rv.setVisibility(View.VISIBLE);
        List<RowList> rowLists = nv.getRowList();
        List<RowList> valueRows = new ArrayList<>();
        // Each row with values becomes one row per value, and only the first copy keeps the name.
        // For example, row X with values [a, b] becomes (X, a) and ("", b), both typed "str". Rows
        // without values are passed through unchanged.
        if (rowLists != null && rowLists.size() > 0) {
            for (RowList r : rowLists) {
                if (r.getValues() != null && r.getValues().size() > 0) {
                    for (int i = 0; i < r.getValues().size(); i++) {
                        RowList rl = new RowList();
                        if (i == 0) {
                            rl.setRowName(r.getRowName());
                        } else {
                            rl.setRowName("");
                        }
                        rl.setRowValue(r.getValues().get(i));
                        rl.setValueStyle(r.getValueStyle());
                        rl.setvT("str");
                        valueRows.add(rl);
                    }
                } else {
                    valueRows.add(r);
                }
            }
        }
        // Closing only hides the popup and resets the dialog window's alpha to 1. The message
        // stays in the list.
        popBinding.ivClose.setOnClickListener(v -> {
            popupWindow.dismiss();
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.alpha = 1.0f;
            dialog.getWindow().setAttributes(attributes);
        });
        GlobalNotificationAdapter adapter = new GlobalNotificationAdapter(activity);
        popBinding.rv.setAdapter(adapter);
        popBinding.rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setNewData(valueRows);
        String btnTxt = nv.getButtonText();
        popBinding.tvBtn.setText(TextUtil.get(btnTxt));
        // Uses the same removal and index steps as the plain acknowledge button, then marks the
        // message read and navigates through skip.
        popBinding.tvBtn.setOnClickListener(v -> {
            if (data.size() > 1) {
                data.remove(current);
                if (current < data.size()) {
                    if (current == data.size() - 1) {
                        binding.ivRight.setVisibility(View.INVISIBLE);
                    }
                } else {
                    --current;
                    if (current == 0) {
                        binding.ivLeft.setVisibility(View.INVISIBLE);
                    }
                }
                popupWindow.dismiss();
                showNotification(data, data.get(current));
            } else {
                popupWindow.dismiss();
                dismiss();
            }
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.alpha = 1.0f;
            dialog.getWindow().setAttributes(attributes);
            setMessageRead(m.getMsgId());
            skip(nv);
        });
    }


    private void debitSkip(String msgType, NotificationVo nv) {
        Log.e("MMM", "messageType: " + msgType);
        String businessId = nv.getBusinessId();
        Log.e("MMM", "businessId: " + businessId);
        switch (msgType) {
            case "5":
                activity.startActivity(new Intent(activity, RecoverMoneyActivity.class));
                break;
            case "6":
            case "7":
                Intent i = new Intent(activity, DebitDetailXActivity.class);
                Bundle b = new Bundle();
                b.putString("debitId", businessId);
                i.putExtras(b);
                activity.startActivity(i);
                break;
        }
    }

    /**
     * The router must be non-null, since a switch on a null String throws NullPointerException.
     * Unrecognised values start nothing. debitDetail passes the business id under the key debitId.
     */
    private void skip(NotificationVo nv) {
        String router = nv.getRouter();
        switch (router) {
            case "needAddFunds":
                activity.startActivity(new Intent(activity, RecoverMoneyActivity.class));
                break;

            case "debitDetail":
                Intent i = new Intent(activity, DebitDetailXActivity.class);
                Bundle b = new Bundle();
                b.putString("debitId", nv.getBusinessId());
                i.putExtras(b);
                activity.startActivity(i);
                break;
        }
    }

    /**
     * Sends the message id with device details. The call is enqueued asynchronously, and its reply
     * goes to a plain ReCallBack that this class never waits on.
     */
    private void setMessageRead(String msgId) {
        Map<String, Object> params = new HashMap<>();
        params.put("msgId",msgId);
        params.put("ip", NetWorkUtils.getLocalIPAddress());
        params.put("deviceType", Sys.DEVICE);
        params.put("osVer", Sys.RELEASE);
        params.put("appVer", Sys.packageVersion(activity));
        params.put("oaid", Sys.getAndroidId(activity));
        TradeGo.setMessageRead(params).enqueue(new ReCallBack<>());
    }

    /**
     * Besides closing the dialog, this resets the activity's status bar colour.
     */
    public void dismiss() {
        dialog.dismiss();
        StatusBarUtil.setStatusBarColor(activity, com.yd.zytrade.R.color.transParent);
    }

    private void showDebitNotification(List<MessageVo> data, MessageVo m) {

    }

    private void showNormalNotification(List<MessageVo> data, MessageVo m) {

    }

    private boolean isDebitNotification(MessageVo m) {
        String messageType = m.getMsgType();
        return "4".equals(messageType)
                || "5".equals(messageType)
                || "6".equals(messageType)
                || "7".equals(messageType);
    }

    private enum Router {
        RecoverMoney("needAddFunds"),
        DebitDetail("debitDetail");

        private String router;

        Router(String router) {
            this.router = router;
        }

        @NonNull
        @Override
        public String toString() {
            return router;
        }
    }
}
