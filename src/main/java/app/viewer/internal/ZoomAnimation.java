/*
 * Runnable that animates a TouchImageView's zoom over 500 ms. The constructor passes ANIMATE_ZOOM
 * to f, records g as the start scale and maps the touch point through o. Each run then
 * interpolates the scale and the focus point's position, applies both to the matrix and reposts
 * itself until the animation is done.
 */
package app.viewer.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

public final class ZoomAnimation implements Runnable {
    public final TouchImageView view;
    public final AccelerateDecelerateInterpolator interpolator;
    public final long startTime;
    public final float startScale;
    public final float endScale;
    public final boolean zoomIn;
    public final float focusX;
    public final float focusY;
    public final PointF startTranslate;
    public final PointF endTranslate;

    public ZoomAnimation(TouchImageView view, float endScale, float focusX, float focusY, boolean zoomIn) {
        this.view = view;
        this.interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.f(view, TouchMode.ANIMATE_ZOOM);
        this.startTime = System.currentTimeMillis();
        this.startScale = view.g;
        this.endScale = endScale;
        this.zoomIn = zoomIn;
        // startTranslate comes from e at the focus, and endTranslate is half of D and half of E,
        // so the focus moves between the two as the zoom proceeds.
        PointF focus = view.o(focusX, focusY, false);
        float fx = focus.x;
        float fy = focus.y;
        this.focusX = fx;
        this.focusY = fy;
        this.startTranslate = TouchImageView.e(view, fx, fy);
        this.endTranslate = new PointF(view.D / 2.0f, view.E / 2.0f);
    }

    @Override
    public final void run() {
        TouchImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        TouchMode touchMode = TouchMode.NONE;
        if (drawable == null) {
            TouchImageView.f(imageView, touchMode);
            return;
        }
        // Example: 250 ms in, t is 0.5 and the accelerate-decelerate curve also gives 0.5, so a
        // zoom from 1 to 3 targets 2.
        float t = Math.min(1.0f, ((float) (System.currentTimeMillis() - this.startTime)) / 500.0f);
        float interpolatedRatio = this.interpolator.getInterpolation(t);
        float scale = this.startScale + (interpolatedRatio * (this.endScale - this.startScale));
        // Dividing by the current g turns the target into a relative factor for m.
        double deltaScale = scale / ((double) this.view.g);
        TouchImageView zoomTarget = this.view;
        zoomTarget.m(deltaScale, this.focusX, this.focusY, this.zoomIn);
        float dx = this.startTranslate.x + ((this.endTranslate.x - this.startTranslate.x) * interpolatedRatio);
        float dy = this.startTranslate.y + ((this.endTranslate.y - this.startTranslate.y) * interpolatedRatio);
        // The post-translate closes the gap between the interpolated point and the point e now
        // gives for the focus, after m has changed the matrix.
        PointF px = TouchImageView.e(imageView, this.focusX, this.focusY);
        imageView.h.postTranslate(dx - px.x, dy - px.y);
        imageView.h();
        imageView.setImageMatrix(imageView.h);
        // Below 1 the runnable reposts; at 1 it passes NONE to f and stops.
        if (interpolatedRatio < 1.0f) {
            imageView.postOnAnimation(this);
        } else {
            TouchImageView.f(imageView, touchMode);
        }
    }
}
