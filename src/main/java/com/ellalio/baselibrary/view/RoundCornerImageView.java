/*
 * Clips every draw of the image to a rounded rectangle the size of the view.
 */
package com.ellalio.baselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose content is clipped to rounded corners (radius 5dp).
 */
public class RoundCornerImageView extends ImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp in pixels: at density 3 the corners get a 15px radius.
        mRadius = 5 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect and path are rebuilt on each draw, so the clip follows size changes, and reset
        // keeps earlier shapes from piling up in the path.
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The clip must come before super.onDraw, or the image is drawn with square corners.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
