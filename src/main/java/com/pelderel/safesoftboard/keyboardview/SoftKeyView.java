package com.pelderel.safesoftboard.keyboardview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelderel.safesoftboard.key.SoftKey;

/**
 * A soft keyboard drawn on the canvas. A subclass lays its keys out on a grid of blocks (a block is
 * one key's room, a gap the margin around a key) and draws them; this class sizes the grid, presses
 * the key under the finger and tells the listener which key was released.
 */
public abstract class SoftKeyView extends View {

    public interface OnSoftKeyListener {

        /**
         * A text key was tapped.
         */
        void onPressed(SoftKey key);

        void onDeleted();

        void onConfirmed();
    }

    private static final int COLOR_BOARD = Color.rgb(0xD1, 0xD5, 0xDB);
    private static final int COLOR_KEY = Color.WHITE;
    private static final int COLOR_KEY_PRESSED = Color.rgb(0xA0, 0xA6, 0xAE);
    private static final int COLOR_CONFIRM = Color.rgb(0xEC, 0x00, 0x01);
    private static final int COLOR_TEXT = Color.rgb(0x33, 0x33, 0x33);

    protected int blockWidth;
    protected int blockHeight;
    protected int gapWidth;
    protected int gapHeight;
    protected SoftKey[] softKeys;
    protected SoftKey delBtn;
    protected SoftKey confirmBtn;
    protected SoftKey mBlankBtn;
    protected OnSoftKeyListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SoftKeyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        gapWidth = (int) (3 * density);
        gapHeight = (int) (3 * density);
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SoftKeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoftKeyView(Context context) {
        this(context, null, 0);
    }

    public void setOnSoftKeyListener(OnSoftKeyListener listener) {
        this.listener = listener;
    }

    /**
     * @return the text keys, not yet placed
     */
    public abstract SoftKey[] initSoftKeys();

    /**
     * Places the text keys (and builds the delete and confirm keys) on the blocks.
     */
    public abstract SoftKey[] measureSoftKeysPos(SoftKey[] keys);

    public abstract int measureBlockWidth(int measuredWidth);

    public abstract int measureBlockHeight(int measuredHeight);

    public abstract void drawSoftKeysPos(Canvas canvas, SoftKey[] keys);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The keys are made here rather than in the constructor, once the subclass is set up.
        if (softKeys == null) {
            softKeys = initSoftKeys();
        }
        blockWidth = measureBlockWidth(w);
        blockHeight = measureBlockHeight(h);
        softKeys = measureSoftKeysPos(softKeys);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(COLOR_BOARD);
        if (delBtn != null) {
            drawSoftKeysPos(canvas, softKeys);
        }
    }

    public void drawSoftKey(Canvas canvas, SoftKey key) {
        if (key == null) {
            return;
        }
        rect.set(key.getX() - key.getWidth() / 2f, key.getY() - key.getHeight() / 2f,
                key.getX() + key.getWidth() / 2f, key.getY() + key.getHeight() / 2f);
        paint.setColor(key.isPressed() ? COLOR_KEY_PRESSED : key == confirmBtn ? COLOR_CONFIRM : COLOR_KEY);
        canvas.drawRoundRect(rect, gapWidth, gapHeight, paint);
        if (key.getKeyType() == SoftKey.KeyType.ICON) {
            Drawable icon = getContext().getDrawable(key.getIcon());
            int half = Math.min(key.getWidth(), key.getHeight()) / 4;
            icon.setBounds(key.getX() - half, key.getY() - half, key.getX() + half, key.getY() + half);
            icon.draw(canvas);
        } else if (key.getText() != null) {
            paint.setColor(key == confirmBtn ? Color.WHITE : COLOR_TEXT);
            canvas.drawText(key.getText(), key.getX(), key.getY() - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public void resetSoftKeysState() {
        for (SoftKey key : softKeys) {
            key.setPreessed(false);
        }
        delBtn.setPreessed(false);
        confirmBtn.setPreessed(false);
    }

    /**
     * Presses the key under (ex, ey) and releases the others.
     *
     * @return true when a key changed its state
     */
    public boolean handleKeyTouching(int ex, int ey, int actionType) {
        boolean updated = false;
        for (SoftKey key : softKeys) {
            updated |= key.updatePressed(ex, ey);
        }
        updated |= delBtn.updatePressed(ex, ey);
        updated |= confirmBtn.updatePressed(ex, ey);
        return updated;
    }

    /**
     * Tells the listener about the key released at (ex, ey).
     *
     * @return true when (ex, ey) is on a key
     */
    public boolean handleTouchUp(int ex, int ey, int actionType) {
        for (SoftKey key : softKeys) {
            if (key.inRange(ex, ey)) {
                if (listener != null) {
                    listener.onPressed(key);
                }
                return true;
            }
        }
        if (delBtn.inRange(ex, ey)) {
            if (listener != null) {
                listener.onDeleted();
            }
            return true;
        }
        if (confirmBtn.inRange(ex, ey)) {
            if (listener != null) {
                listener.onConfirmed();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delBtn == null) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (handleKeyTouching(x, y, event.getActionMasked())) {
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(x, y, event.getActionMasked());
                resetSoftKeysState();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                resetSoftKeysState();
                invalidate();
                break;
        }
        return true;
    }
}
