package com.pelvirio.jiangtu.drivemaster.Utils.UserImgView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView that shows its picture as a circle: the picture is centre-cropped to the largest
 * square inside the padding, and only the circle in that square is drawn.
 */
public class XCRoundImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mBitmap;

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int size = Math.min(width, height);
        if (drawable == null || size <= 0) {
            return;
        }
        // The square is drawn again on every pass, so pictures that animate (a fade-in) stay
        // current; the bitmap is kept while the size does not change.
        if (mBitmap == null || mBitmap.getWidth() != size) {
            mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        mBitmap.eraseColor(Color.TRANSPARENT);
        Canvas square = new Canvas(mBitmap);
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) {
            dw = size;
            dh = size;
        }
        //居中裁剪
        float scale = Math.max(size / (float) dw, size / (float) dh);
        int w = Math.round(dw * scale);
        int h = Math.round(dh * scale);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds((size - w) / 2, (size - h) / 2, (size - w) / 2 + w, (size - h) / 2 + h);
        drawable.draw(square);
        drawable.setBounds(bounds);

        mPaint.setShader(new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.translate(getPaddingLeft() + (width - size) / 2f, getPaddingTop() + (height - size) / 2f);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, mPaint);
        canvas.restore();
    }
}
