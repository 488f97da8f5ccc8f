/*
 * Draws an image clipped to a rounded rectangle, with an optional stroke around it. onLayout
 * caches the view size, and draw builds the rounded path from that size and the radius. It clips
 * to the path before the image is drawn, then strokes the same path over the image when a border
 * width is set.
 */
package cn.com.midemex.www.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.com.midemex.www.library.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * These are 0 until the first layout, so draw skips clipping and the border until then, for
     * any radius of 0 or more.
     */
    private float width, height;
    private float radius;// 圆角的大小
    private float borderWidth;//边框宽度
    private int borderColor;//边框颜色

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Defaults are a 12px radius, no border (width 0) and a color of 0 (fully transparent).
        radius = a.getDimension(R.styleable.RoundImageView_radius, 12);
        borderWidth = a.getDimension(R.styleable.RoundImageView_borderWidth, 0);
        borderColor = a.getColor(R.styleable.RoundImageView_borderColor, 0);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    public void setRadius(float radius) {
        // No invalidate follows, so the new radius only appears on the next redraw.
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = null;
        // Each corner is a quadratic curve with the corner point as its control point. For a
        // 100x80 view with radius 12, the top edge runs from (12,0) to (88,0), then curves through
        // control (100,0) to (100,12).
        if (width > radius && height > radius) {
            //移动画笔
            path = new Path();
            path.moveTo(radius, 0);
            //绘制线段
            path.lineTo(width - radius, 0);
            //绘制二阶贝塞尔曲线
            path.quadTo(width, 0, width, radius);
            path.lineTo(width, height - radius);
            path.quadTo(width, height, width - radius, height);
            path.lineTo(radius, height);
            path.quadTo(0, height, 0, height - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            //裁剪掉指定Path以外的区域
            canvas.clipPath(path);
        }
        //调用父类的draw方法，将内容画出来
        super.draw(canvas);
        // The border is stroked after the image so it lies on top. The clip is still active, so
        // only the inner half of the stroke shows; a borderWidth of 4 leaves a 2px band.
        if (null != path && 0 != borderWidth) {
            Paint paint = new Paint();
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }
}
