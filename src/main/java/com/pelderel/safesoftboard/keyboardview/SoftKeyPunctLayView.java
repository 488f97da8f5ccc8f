/*
 * Builds a 4-row by 10-column punctuation keyboard on top of SoftKeyView: initSoftKeys makes one
 * key per character, measureSoftKeysPos places them in the grid and creates the delete, confirm
 * and blank keys in the bottom row, and drawSoftKeysPos paints them. The blank key has its own
 * touch handling here and sends a space when released.
 */
package com.pelderel.safesoftboard.keyboardview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.pelderel.safesoftboard.R;
import com.pelderel.safesoftboard.key.SoftKey;

public class SoftKeyPunctLayView extends SoftKeyView {

	private int row = 4;
	private int col = 10;

	public SoftKeyPunctLayView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SoftKeyPunctLayView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SoftKeyPunctLayView(Context context) {
		super(context);
	}

	// 设置符号键盘符号
	@Override
	public SoftKey[] initSoftKeys() {
		SoftKey[] keys;
		// 32 characters: indices 0-29 fill rows 0-2, and indices 30-31 sit in row 3 at columns 0
		// and 1.
		String tempText = "~!<>?`-=[]\\;',$%^&()_+{}|:\"@#*./";
		int icount = tempText.length();
		keys = new SoftKey[icount];
		for (int i = 0; i < icount; i++) {
			SoftKey softKey = new SoftKey();
			softKey.setText(tempText.charAt(i) + "");
			keys[i] = softKey;
		}
		return keys;
	}

	// 将符号键盘的符号铺满键盘
	@Override
	public SoftKey[] measureSoftKeysPos(SoftKey[] keys) {
		if (keys == null) {
			return null;
		}
		for (int i = 0; i < keys.length; i++) {
			keys[i].setWidth(blockWidth - gapWidth * 2);
			keys[i].setHeight(blockHeight - gapHeight * 2);
			// X and Y are cell centres; for example, i=31 gives column 1 and row 3, so x = 1.5
			// blocks and y = 3.5 blocks.
			keys[i].setX(blockWidth / 2 + (i % col) * blockWidth);
			keys[i].setY(blockHeight / 2 + ((i / col) % row) * blockHeight);
		}

		// These three keys are built only while null, so later calls keep the size and position
		// from the first measure. Row 3 is covered by the blank key (2 to 6 blocks), delete (6 to
		// 7.5) and confirm (7.5 to 10).
		if (delBtn == null) {
			delBtn = new SoftKey();
			delBtn.setKeyType(SoftKey.KeyType.ICON);
			delBtn.setIcon(R.drawable.ic_softkey_delete);
			delBtn.setWidth(blockWidth * 3 / 2 - gapWidth * 2);
			delBtn.setHeight(blockHeight - gapHeight * 2);
			delBtn.setX(blockWidth * 27 / 4);
			delBtn.setY(blockHeight * 7 / 2);
		}

		if (confirmBtn == null) {
			confirmBtn = new SoftKey();
			confirmBtn.setText("确定");
			confirmBtn.setWidth(blockWidth * 5 / 2 - gapWidth * 2);
			confirmBtn.setHeight(blockHeight - gapHeight * 2);
			confirmBtn.setX(blockWidth * 35 / 4);
			confirmBtn.setY(blockHeight * 7 / 2);
		}

		if (mBlankBtn == null) {
			mBlankBtn = new SoftKey();
			mBlankBtn.setWidth((blockWidth * 4) - gapWidth * 2);
			mBlankBtn.setText("安全键盘");
			mBlankBtn.setX(blockWidth * 4);
			mBlankBtn.setY(blockHeight * 7 / 2);
			mBlankBtn.setHeight(blockHeight - gapHeight * 2);
		}
		return keys;
	}

	@Override
	public int measureBlockWidth(int measuredWidth) {
		// Integer division, so with a width of 1080 each block is 108 pixels wide.
		return measuredWidth / col;
	}

	@Override
	public int measureBlockHeight(int measuredHeight) {
		return measuredHeight / row;
	}

	@Override
	public void drawSoftKeysPos(Canvas canvas, SoftKey[] keys) {
		if (keys == null) {
			return;
		}
		// Expects at least one key, because the last element is read directly.
		for (int i = 0; i < keys.length - 1; i++) { // 最后一个符号键在删除键之后绘制
			drawSoftKey(canvas, keys[i]);
		}
		drawSoftKey(canvas, delBtn);
		drawSoftKey(canvas, keys[keys.length - 1]);
		drawSoftKey(canvas, confirmBtn);

		drawSoftKey(canvas, mBlankBtn);
	}

	@Override
	public void resetSoftKeysState() {
		super.resetSoftKeysState();
		// Relies on measureSoftKeysPos having run first, which creates mBlankBtn.
		mBlankBtn.setPreessed(false);
	}

	@Override
	public boolean handleKeyTouching(int ex, int ey, int actionType) {
		boolean updatedFlag = super.handleKeyTouching(ex, ey, actionType);
		if (!updatedFlag) {
			// The blank key's pressed state is updated only when the parent reported no change.
			updatedFlag = mBlankBtn.updatePressed(ex, ey);
		} else {
			return updatedFlag;
		}
		return updatedFlag;
	}

	@Override
	public boolean handleTouchUp(int ex, int ey, int actionType) {
		boolean inRange = super.handleTouchUp(ex, ey, actionType);
		if (!inRange) {
			inRange = mBlankBtn.inRange(ex, ey);
			if (inRange) {
				if (listener != null) {
					SoftKey key = new SoftKey();
					key.setText(" ");
					listener.onPressed(key);
				}
				// Returns true when the release is inside the blank key, even if no listener is
				// set.
				return true;
			}

		}
		return inRange;
	}
}
