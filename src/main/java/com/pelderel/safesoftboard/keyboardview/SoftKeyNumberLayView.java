/*
 * Lays out the number keyboard on a four-by-four grid of equal blocks. initSoftKeys makes one text
 * key per character of the digit string. measureSoftKeysPos centres each key in its block using
 * the block size and gap fields, and places the delete and confirm keys over two blocks each;
 * drawSoftKeysPos then paints them all. Drawing needs a measure first, because only
 * measureSoftKeysPos creates the delete and confirm keys.
 */
package com.pelderel.safesoftboard.keyboardview;

import android.content.Context;
import android.graphics.Canvas;

import com.pelderel.safesoftboard.R;
import com.pelderel.safesoftboard.key.SoftKey;

/**
 * The number keyboard: digits on three columns (1 to 9, then the decimal point when the value may
 * have decimals and 0), delete over confirm on the fourth.
 */
public class SoftKeyNumberLayView extends SoftKeyView {

    private static final int ROW = 4;
    private static final int COL = 4;

    private final boolean decimal;

    public SoftKeyNumberLayView(Context context, boolean decimal) {
        super(context);
        this.decimal = decimal;
    }

    @Override
    public SoftKey[] initSoftKeys() {
        // The order matters: index 9 is 0 and index 10 is the decimal point, and
        // measureSoftKeysPos places keys by index.
        String tempText = decimal ? "1234567890." : "1234567890";
        SoftKey[] keys = new SoftKey[tempText.length()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new SoftKey();
            keys[i].setText(tempText.charAt(i) + "");
        }
        return keys;
    }

    @Override
    public SoftKey[] measureSoftKeysPos(SoftKey[] keys) {
        // 1 to 9 fill rows 0 to 2; 0 sits in column 1 of row 3 and the decimal point in column 0.
        for (int i = 0; i < keys.length; i++) {
            // Example with blockWidth 100: key index 4 ("5") is column 1, row 1, centred at x 150
            // and y 1.5 blocks; without decimals, column 0 of row 3 stays empty.
            int col = i < 9 ? i % 3 : i == 9 ? 1 : 0;
            int row = i < 9 ? i / 3 : 3;
            // Each key is its block less one gap on each side.
            keys[i].setWidth(blockWidth - gapWidth * 2);
            keys[i].setHeight(blockHeight - gapHeight * 2);
            keys[i].setX(blockWidth / 2 + col * blockWidth);
            keys[i].setY(blockHeight / 2 + row * blockHeight);
        }
        // Delete spans rows 0 and 1 of column 3, confirm rows 2 and 3.
        if (delBtn == null) {
            delBtn = new SoftKey();
            delBtn.setKeyType(SoftKey.KeyType.ICON);
            delBtn.setIcon(R.drawable.ic_softkey_delete);
            confirmBtn = new SoftKey();
            confirmBtn.setText("确定");
        }
        delBtn.setWidth(blockWidth - gapWidth * 2);
        delBtn.setHeight(blockHeight * 2 - gapHeight * 2);
        // An x of 3.5 blocks centres column 3, and y values of 1 and 3 blocks centre the two-block
        // spans.
        delBtn.setX(blockWidth * 7 / 2);
        delBtn.setY(blockHeight);
        confirmBtn.setWidth(blockWidth - gapWidth * 2);
        confirmBtn.setHeight(blockHeight * 2 - gapHeight * 2);
        confirmBtn.setX(blockWidth * 7 / 2);
        confirmBtn.setY(blockHeight * 3);
        return keys;
    }

    @Override
    public int measureBlockWidth(int measuredWidth) {
        return measuredWidth / COL;
    }

    @Override
    public int measureBlockHeight(int measuredHeight) {
        return measuredHeight / ROW;
    }

    @Override
    public void drawSoftKeysPos(Canvas canvas, SoftKey[] keys) {
        for (SoftKey key : keys) {
            drawSoftKey(canvas, key);
        }
        drawSoftKey(canvas, delBtn);
        drawSoftKey(canvas, confirmBtn);
    }
}
