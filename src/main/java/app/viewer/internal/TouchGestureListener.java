/*
 * Gesture callbacks for a TouchImageView. A double tap starts a ZoomAnimation. A fling stops any
 * running FlingAnimation and starts a new one, which is stored in the view's x field. A long press
 * turns into the view's long-click, and a confirmed single tap turns into its click.
 */
package app.viewer.internal;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

public final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchImageView view;

    public TouchGestureListener(TouchImageView view) {
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        TouchImageView touchImageView;
        TouchMode touchMode;

        boolean consumed = false;
        // Acts only when j is true and the mode is NONE, so a double tap during a drag, fling or
        // zoom does nothing. The target toggles: when g equals p it is s, and any other g gives p.
        if (this.view.j && (touchMode = (touchImageView = this.view).n) == TouchMode.NONE) {
            float doubleTapScale = touchImageView.g == touchImageView.p ? touchImageView.s : touchImageView.p;
            TouchImageView animatedView = this.view;
            ZoomAnimation zoomAnimation = new ZoomAnimation(animatedView, doubleTapScale, motionEvent.getX(), motionEvent.getY(), false);
            TouchImageView hostView = this.view;
            hostView.postOnAnimation(zoomAnimation);
            consumed = true;
        }
        return consumed;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        TouchImageView touchImageView = this.view;
        FlingAnimation flingAnimation = touchImageView.x;
        // After forceFinished, the old runnable's next run finds the scroller finished, nulls its
        // target and stops reposting.
        if (flingAnimation != null && flingAnimation.target != null) {
            TouchImageView.f((TouchImageView) flingAnimation.view, TouchMode.NONE);
            ((OverScroller) flingAnimation.target).forceFinished(true);
        }
        TouchImageView flingView = this.view;
        // Velocities are truncated to int for OverScroller.fling.
        flingView.x = new FlingAnimation(flingView, (int) velocityX, (int) velocityY);
        TouchImageView hostView = this.view;
        hostView.postOnAnimation(hostView.x);
        // SimpleOnGestureListener.onFling returns false, so the fling is reported as not consumed.
        return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        this.view.performLongClick();
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // This callback fires only after the double-tap window has passed, so a double tap does
        // not also perform a click.
        return this.view.performClick();
    }
}
