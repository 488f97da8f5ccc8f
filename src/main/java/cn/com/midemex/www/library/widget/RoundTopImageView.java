/*
 * Draws an image with only its top two corners rounded. onLayout caches the view size, and draw
 * clips the canvas to a path with curved top corners and square bottom corners before the image is
 * drawn.
 */
package cn.com.midemex.www.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.midemex.www.library.R;

/**
 * 圆角图片控件
 */
public class RoundTopImageView extends AppCompatImageView {
    /**
     * Both stay 0 until onLayout runs, so draw does not clip before the first layout while the
     * radius is 0 or more.
     */
    private float width, height;
    private float radius;// 圆角的大小

    public RoundTopImageView(Context context) {
        this(context, null);
    }

    public RoundTopImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTopImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTopImageView);
        // The default radius is 12 pixels, since getDimension returns pixels and the fallback is
        // not scaled.
        radius = a.getDimension(R.styleable.RoundTopImageView_top_radius, 12);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // With no clip applied, the image is drawn with square corners.
        if (width > radius && height > radius) {
            //移动画笔
            Path path = new Path();
            path.moveTo(radius, 0);
            //绘制线段
            path.lineTo(width - radius, 0);
            //绘制二阶贝塞尔曲线
            path.quadTo(width, 0, width, radius);
            // The right and left edges run straight to the bottom corners, which stay square.
            path.lineTo(width, height);
            path.lineTo(0, height);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            //裁剪掉指定Path以外的区域
            canvas.clipPath(path);
        }
        //调用父类的draw方法，将内容画出来
        super.draw(canvas);
    }
}
