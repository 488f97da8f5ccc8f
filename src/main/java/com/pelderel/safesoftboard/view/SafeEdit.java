package com.pelderel.safesoftboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.pelderel.safesoftboard.BusinessType;
import com.pelderel.safesoftboard.interfaces.IBusinessProcess;
import com.pelderel.safesoftboard.interfaces.IBusinessTips;
import com.pelderel.safesoftboard.key.SoftKey;
import com.pelderel.safesoftboard.keyboardview.SoftKeyNumberLayView;
import com.pelderel.safesoftboard.keyboardview.SoftKeyPunctLayView;
import com.pelderel.safesoftboard.keyboardview.SoftKeyView;

import java.math.BigDecimal;

/**
 * An input field with its own keyboard instead of the system's: a tap opens it at the bottom of
 * the screen. Its type follows android:inputType: "numberDecimal" is a price (type 2:
 * digits and one decimal point, no more decimals than the minimal unit has), "number" an amount
 * (type 1: digits), anything else text typed on the symbol keyboard (type 0). Over the keys stand
 * the tips and, with a business listener, the keys that step the value (and, for an amount, pick a
 * part of the most that can be traded).
 */
public class SafeEdit extends AppCompatEditText implements SoftKeyView.OnSoftKeyListener {

    private static final String[] AMOUNT_LABELS = {"1/4", "1/3", "1/2", "2/3", "全部"};
    private static final BusinessType[] AMOUNT_TYPES = {BusinessType.BUSINESS_TYPE_ONEFOURTH, BusinessType.BUSINESS_TYPE_ONETHIRD,
            BusinessType.BUSINESS_TYPE_HALF, BusinessType.BUSINESS_TYPE_TWOTHIRD, BusinessType.BUSINESS_TYPE_ALL};

    private IBusinessProcess businessListener;
    private IBusinessTips businessTipsListener;
    private float minUnit = 0;
    private View board;
    private TextView tipsView;

    public SafeEdit(Context context) {
        super(context);
        setShowSoftInputOnFocus(false);
    }

    public SafeEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
    }

    public SafeEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShowSoftInputOnFocus(false);
    }

    public void setBusinessListener(IBusinessProcess listener) {
        this.businessListener = listener;
    }

    public void setBusinessTipsListener(IBusinessTips listener) {
        this.businessTipsListener = listener;
    }

    /**
     * @param minUnit the smallest step of the value; a price takes no more decimals than it has
     */
    public void setMinUnit(float minUnit) {
        this.minUnit = minUnit;
    }

    /**
     * @return 2 for a price, 1 for an amount, 0 for text
     */
    public int getType() {
        int inputType = getInputType();
        if ((inputType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_NUMBER) {
            return 0;
        }
        return (inputType & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0 ? 2 : 1;
    }

    /**
     * The keyboard opens on a tap (not on the focus a screen gives its first field) and closes when
     * the focus leaves.
     */
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused) {
            closeBoard();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isEnabled()) {
            openBoard();
        }
        return handled;
    }

    @Override
    protected void onDetachedFromWindow() {
        closeBoard();
        super.onDetachedFromWindow();
    }

    /**
     * Opens the keyboard at the bottom of the screen (or brings its tips up to date).
     */
    public void openBoard() {
        if (board != null) {
            updateTips();
            return;
        }
        View content = getRootView().findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) {
            return;
        }
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.rgb(0xD1, 0xD5, 0xDB));
        panel.setClickable(true);

        tipsView = new TextView(context);
        tipsView.setPadding((int) (8 * density), (int) (4 * density), (int) (8 * density), (int) (4 * density));
        tipsView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        panel.addView(tipsView);
        updateTips();

        int type = getType();
        if (businessListener != null && type != 0) {
            LinearLayout row = new LinearLayout(context);
            if (type == 1) {
                for (int i = 0; i < AMOUNT_LABELS.length; i++) {
                    row.addView(businessKey(AMOUNT_LABELS[i], AMOUNT_TYPES[i]), new LinearLayout.LayoutParams(0, (int) (36 * density), 1));
                }
            }
            row.addView(businessKey("-", BusinessType.BUSINESS_TYPE_DECREASE), new LinearLayout.LayoutParams(0, (int) (36 * density), 1));
            row.addView(businessKey("+", BusinessType.BUSINESS_TYPE_INCREASE), new LinearLayout.LayoutParams(0, (int) (36 * density), 1));
            panel.addView(row);
        }

        SoftKeyView keys = type == 0 ? new SoftKeyPunctLayView(context) : new SoftKeyNumberLayView(context, type == 2);
        keys.setOnSoftKeyListener(this);
        panel.addView(keys, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (4 * 48 * density)));

        ((FrameLayout) content).addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        board = panel;
    }

    public void closeBoard() {
        if (board == null) {
            return;
        }
        ((ViewGroup) board.getParent()).removeView(board);
        board = null;
        tipsView = null;
    }

    private TextView businessKey(String label, final BusinessType businessType) {
        TextView key = new TextView(getContext());
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(v -> {
            businessListener.doBusiness(this, businessType);
            updateTips();
        });
        return key;
    }

    private void updateTips() {
        CharSequence tips = businessTipsListener == null ? null : businessTipsListener.getBusinessSpannableTips(this);
        tipsView.setText(tips);
        tipsView.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
    }

    /**
     * Puts the key's text in place of the selection, unless the value would break the field's
     * type.
     */
    @Override
    public void onPressed(SoftKey key) {
        Editable text = getText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        String value = text.subSequence(0, start) + key.getText() + text.subSequence(end, text.length());
        if (accepts(value)) {
            text.replace(start, end, key.getText());
        }
    }

    private boolean accepts(String value) {
        int type = getType();
        if (type == 0) {
            return true;
        }
        int point = value.indexOf('.');
        if (point < 0) {
            return true;
        }
        if (type == 1 || value.indexOf('.', point + 1) >= 0) {
            return false;
        }
        int decimals = minUnit > 0 ? Math.max(0, new BigDecimal(String.valueOf(minUnit)).stripTrailingZeros().scale()) : Integer.MAX_VALUE;
        return value.length() - point - 1 <= decimals;
    }

    @Override
    public void onDeleted() {
        Editable text = getText();
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        if (start != end) {
            text.delete(start, end);
        } else if (start > 0) {
            text.delete(start - 1, start);
        }
    }

    @Override
    public void onConfirmed() {
        closeBoard();
        if (businessListener != null) {
            businessListener.commit(this);
        }
    }
}
