/*
 * Keeps the image in place by rewriting the matrix h. Every scale goes through m, which clamps the
 * zoom and then calls h; h first calls i to remove gaps and then centres an image smaller than the
 * view. Sizes come from onSizeChanged (D, E) and from the fitted drawable size (F, G), which
 * fitImageToView sets whenever the image or the view size changes. Touch events go to
 * ImageTouchListener, pinches to the inner ScaleListener and taps to TouchGestureListener. These
 * share the touch state n and the scratch array v.
 */
package com.dravodex.imgconverterpro.helper.more.extra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewer.internal.FlingAnimation;
import app.viewer.internal.ImageTouchListener;
import app.viewer.internal.TouchGestureListener;
import app.viewer.internal.TouchMode;
import app.viewer.internal.ZoomAnimation;

/**
 * Zoomable image view of the full-screen preview: pinch and double tap zoom, drag and fling. The
 * image is drawn through the matrix h; g is the zoom relative to the fitted size (1 = fitted),
 * kept between p and s. Its touch, gesture, fling and zoom-animation helpers live in
 * app.viewer.internal.
 */
public class TouchImageView extends AppCompatImageView {
    /** Current zoom, 1 when the image just fits the view. */
    public float g;
    /** The image matrix. */
    public Matrix h;
    /** Zoom enabled: double tap and pinch only work while it is set. */
    public boolean j = true;
    /** Touch state. */
    public TouchMode n;
    /** Smallest and largest zoom; a double tap toggles between them. */
    public float p;
    public float s;
    /** Bounds a pinch may overshoot before it springs back to p or s. */
    public float t;
    public float u;
    /** Scratch copy of the matrix values. */
    public float[] v;
    public Context w;
    /** The running fling, if any. */
    public FlingAnimation x;
    /** View width and height. */
    public int D;
    public int E;
    /** Size of the image when fitted to the view (zoom 1). */
    public float F;
    public float G;
    /**
     * Turns pinch gestures into ScaleListener calls.
     */
    public ScaleGestureDetector L;
    /**
     * Feeds taps and flings to TouchGestureListener.
     */
    public GestureDetector M;
    /** The caller's own touch listener; it sees every event after the view has handled it. */
    public View.OnTouchListener N;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TouchImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        super.setClickable(true);
        this.w = context;
        this.L = new ScaleGestureDetector(context, new ScaleListener());
        this.M = new GestureDetector(context, new TouchGestureListener(this));
        this.h = new Matrix();
        this.v = new float[9];
        this.g = 1.0f;
        this.p = 1.0f;
        this.s = 3.0f;
        // With p = 1 and s = 3, the overshoot bounds are 0.75 and 3.75. They are computed only
        // here, so a later change to p or s leaves t and u as they were.
        this.t = this.p * 0.75f;
        this.u = this.s * 1.25f;
        setImageMatrix(this.h);
        // This calls the overridden setScaleType, which forces MATRIX whatever is passed.
        setScaleType(ScaleType.MATRIX);
        // Starts with no gesture in progress.
        f(this, TouchMode.NONE);
        // super.setOnTouchListener installs the internal listener. The overridden
        // setOnTouchListener only stores a caller's listener in N, so callers cannot replace this
        // one.
        super.setOnTouchListener(new ImageTouchListener(this));
    }

    /** Sets the touch state. */
    public static void f(TouchImageView view, TouchMode mode) {
        view.n = mode;
    }

    /** Width of the image as drawn at the current zoom. */
    public static float b(TouchImageView view) {
        return view.F * view.g;
    }

    /** Height of the image as drawn at the current zoom. */
    public static float d(TouchImageView view) {
        return view.G * view.g;
    }

    /** Maps a point of the drawable to view coordinates. */
    public static PointF e(TouchImageView view, float bitmapX, float bitmapY) {
        view.h.getValues(view.v);
        Drawable drawable = view.getDrawable();
        // Points are taken as fractions of the intrinsic size, so a drawable must be set; a zero
        // intrinsic size makes the float division give infinity or NaN.
        float x = bitmapX / drawable.getIntrinsicWidth();
        float y = bitmapY / drawable.getIntrinsicHeight();
        // Example: a 200-wide drawable fitted to a 400 px view at zoom 2 has b = 800. bitmapX 50
        // is 0.25 of the width, so x = MTRANS_X + 200.
        return new PointF(view.v[Matrix.MTRANS_X] + (b(view) * x), view.v[Matrix.MTRANS_Y] + (d(view) * y));
    }

    /** Maps a point of the view to drawable coordinates, clipped to the drawable if asked. */
    public final PointF o(float x, float y, boolean clipToBitmap) {
        this.h.getValues(this.v);
        Drawable drawable = getDrawable();
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // The inverse of e: subtract the translation, then scale by intrinsic size over drawn
        // size.
        float bitmapX = ((x - this.v[Matrix.MTRANS_X]) * width) / b(this);
        float bitmapY = ((y - this.v[Matrix.MTRANS_Y]) * height) / d(this);
        // Clipping clamps each coordinate to 0 through the intrinsic size, so a touch beyond the
        // image maps to its nearest edge.
        if (clipToBitmap) {
            bitmapX = Math.min(Math.max(bitmapX, 0.0f), width);
            bitmapY = Math.min(Math.max(bitmapY, 0.0f), height);
        }
        return new PointF(bitmapX, bitmapY);
    }

    /** Scales by deltaScale around the focus, keeping the zoom within p..s (t..u when stretching). */
    public final void m(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = stretchImageToSuper ? this.t : this.p;
        float upper = stretchImageToSuper ? this.u : this.s;
        float previous = this.g;
        // Example: zoom 2.5 with deltaScale 1.6 gives 4.0. While stretching, that is above upper
        // (3.75), so the zoom becomes 3.75 and deltaScale becomes 1.5. The matrix then gets
        // exactly the scale that reaches the bound.
        this.g = (float) (previous * deltaScale);
        if (this.g > upper) {
            this.g = upper;
            deltaScale = upper / previous;
        } else if (this.g < lower) {
            this.g = lower;
            deltaScale = lower / previous;
        }
        // Scaling about the focus keeps that point under the fingers; h then pulls the image back
        // into the view.
        this.h.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        h();
    }

    /** Keeps the image within the view, then centres an image smaller than the view. */
    public final void h() {
        // Gaps are removed first. The centring that follows overrides the translation only on an
        // axis where the drawn image is smaller than the view.
        i();
        this.h.getValues(this.v);
        if (b(this) < this.D) {
            // Example: a view 1000 wide showing an image drawn 600 wide gets translation 200,
            // leaving 200 on each side.
            this.v[Matrix.MTRANS_X] = (this.D - b(this)) / 2.0f;
        }
        if (d(this) < this.E) {
            this.v[Matrix.MTRANS_Y] = (this.E - d(this)) / 2.0f;
        }
        // The values were read after i ran, so its correction is kept in what is written back.
        this.h.setValues(this.v);
    }

    /** Moves the image back so that no gap opens between its edge and the view's. */
    public final void i() {
        this.h.getValues(this.v);
        // Each axis is corrected on its own by fixTrans.
        float fixX = fixTrans(this.v[Matrix.MTRANS_X], this.D, b(this));
        float fixY = fixTrans(this.v[Matrix.MTRANS_Y], this.E, d(this));
        // postTranslate is skipped when the image already sits within its bounds.
        if (fixX != 0.0f || fixY != 0.0f) {
            this.h.postTranslate(fixX, fixY);
        }
    }

    /**
     * Returns the shift that brings trans into its allowed range, or 0 when trans is already
     * inside it.
     */
    private static float fixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        // A smaller image may sit anywhere inside the view. A larger one must cover the view, so
        // its translation runs from viewSize - contentSize up to 0.
        if (contentSize <= viewSize) {
            minTrans = 0.0f;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0.0f;
        }
        if (trans < minTrans) {
            // Example: view 1000 and content 1500 give the range -500 to 0. A trans of -600
            // returns 100, and a trans of 20 returns -20.
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0.0f;
    }

    /** Fits the drawable into the view (zoom 1, centred). */
    public final void fitImageToView() {
        Drawable drawable = getDrawable();
        // Nothing happens until the view has a size and the drawable a positive intrinsic size. h
        // is still null if an image setter runs during the super constructor, before h is created
        // here.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || this.h == null || this.D == 0 || this.E == 0) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The tighter side decides the scale. A 2000x1000 image in a 1000x1000 view gives min(0.5,
        // 1.0) = 0.5, so F = 1000, G = 500, and the image moves down by 250.
        float scale = Math.min(((float) this.D) / width, ((float) this.E) / height);
        this.F = scale * width;
        this.G = scale * height;
        // Any earlier zoom is dropped, since setScale replaces the whole matrix.
        this.g = 1.0f;
        this.h.setScale(scale, scale);
        this.h.postTranslate((this.D - this.F) / 2.0f, (this.E - this.G) / 2.0f);
        i();
        // Hands the new matrix to the view so that it is drawn.
        setImageMatrix(this.h);
    }

    public final float getCurrentZoom() {
        return this.g;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        // Only stores the listener; the internal ImageTouchListener stays installed.
        this.N = onTouchListener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every image change refits, so a new image starts at zoom 1.
        fitImageToView();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        fitImageToView();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImageToView();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImageToView();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The view draws through its own matrix whatever the caller asks for.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Tells parents whether a horizontal drag would still move the image; an image narrower
        // than the view never scrolls.
        this.h.getValues(this.v);
        float x = this.v[Matrix.MTRANS_X];
        if (b(this) < this.D) {
            return false;
        }
        // A translation near 0 means the left edge is showing, so scrolling left (negative
        // direction) is refused.
        if (x >= -1.0f && direction < 0) {
            return false;
        }
        // Otherwise it is true while the right edge lies more than 1 px beyond the view, or for
        // any non-positive direction. Example: D 1000, b 1500, x -500 gives 500 + 1000 + 1 < 1500,
        // which is false, so a positive direction returns false.
        return Math.abs(x) + this.D + 1.0f < b(this) || direction <= 0;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The sizes are stored before fitting, because fitImageToView returns early on a zero
        // size.
        this.D = width;
        this.E = height;
        fitImageToView();
    }

    /** Pinch zoom; a pinch beyond p or s springs back to the bound when it ends. */
    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            f(TouchImageView.this, TouchMode.ZOOM);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // With zoom disabled, the scale event is refused and nothing moves.
            if (!TouchImageView.this.j) {
                return false;
            }
            // Passing true allows the overshoot range t to u while the pinch lasts.
            m(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            TouchImageView view = TouchImageView.this;
            f(view, TouchMode.NONE);
            // Example: a pinch released at zoom 3.4 with s = 3 targets 3. A zoom already inside p
            // to s needs no animation.
            float target = view.g > view.s ? view.s : view.g < view.p ? view.p : view.g;
            if (target != view.g) {
                // ZoomAnimation is posted for the next animation frame and zooms about the view
                // centre.
                view.postOnAnimation(new ZoomAnimation(view, target, view.D / 2.0f, view.E / 2.0f, true));
            }
        }
    }
}
