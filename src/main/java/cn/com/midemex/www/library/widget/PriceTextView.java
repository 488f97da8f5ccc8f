/*
 * A price label made of a currency-sign TextView followed by a value TextView, both inflated from
 * the library's price_text_view layout. The constructors read the styling attributes into fields
 * through init, and findViews then applies them to the two children. For views built from XML,
 * findViews runs from onFinishInflate. setText replaces only the value text afterwards.
 */
package cn.com.midemex.www.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.midemex.www.library.R;

public class PriceTextView extends LinearLayout {

    /**
     * ¥符号大小
     */
    private float mSignSize;

    /**
     * ¥符号距离数值的间距
     */
    private float mSignPadding;

    /**
     * value大小
     */
    private float mTextSize;

    /**
     * 统一展示色
     */
    private int mTextColor;

    /**
     * 文本中的值
     */
    private String mText;

    /*
     * 是否进行加粗
     * */
    private boolean mBold;


    /**
     * Runs init and styles the children here, since onFinishInflate does not run for views created in code.
     */
    public PriceTextView(@NonNull Context context) {
        super(context);
        init(context, null);
        findViews();
    }

    public PriceTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Styling of the children is deferred to onFinishInflate on this path.
        init(context, attrs);

    }

    public PriceTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化业务
     */
    private void init(Context context, AttributeSet attrs) {
        // The layout is attached to this view, so findViews and setText can later find tv_ptv_sign
        // and tv_ptv_price through findViewById.
        LayoutInflater.from(context).inflate(R.layout.price_text_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
        // getDimension returns pixels, and the fallbacks are raw pixels too: 36px sign, 12px gap
        // and 42px value, whatever the screen density.
        mSignSize = typedArray.getDimension(R.styleable.PriceTextView_ptv_sign_size, 36);
        mSignPadding = typedArray.getDimension(R.styleable.PriceTextView_ptv_sign_padding, 12);
        mTextSize = typedArray.getDimension(R.styleable.PriceTextView_ptv_text_size, 42);
        mTextColor = typedArray.getColor(R.styleable.PriceTextView_ptv_text_color, Color.BLACK);
        // This stays null when ptv_text is not set.
        mText = typedArray.getString(R.styleable.PriceTextView_ptv_text);
        mBold = typedArray.getBoolean(R.styleable.PriceTextView_ptv_bold, false);
        // Recycling must come after the last read, because the TypedArray cannot be used once it
        // is returned.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViews();
    }

    /**
     * 初始化view
     */
    private void findViews() {
        TextView sign = findViewById(R.id.tv_ptv_sign);
        TextView price = findViewById(R.id.tv_ptv_price);

        // Sizes are set in pixels because the stored values are already pixels from getDimension.
        sign.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSignSize);
        sign.setTextColor(mTextColor);
        // Only right padding is set, which spaces the sign from the value; 12.5px rounds to 13.
        sign.setPadding(0, 0, Math.round(mSignPadding), 0);
        price.setText(mText);
        price.setTextColor(mTextColor);
        price.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // Fake bold is applied to both paints, so sign and value are bold together or not at all.
        sign.getPaint().setFakeBoldText(mBold);
        price.getPaint().setFakeBoldText(mBold);
    }

    /**
     * Only the value text changes; the sign and all styling stay as findViews left them.
     */
    public void setText(String text) {
        mText = text;
        TextView price = findViewById(R.id.tv_ptv_price);
        price.setText(mText);
    }
}
