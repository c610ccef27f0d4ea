/*
 * Touch listener that drags a TouchImageView's image. Each event with a drawable is first handed
 * to L and M through onTouchEvent. Drag handling then runs only in the NONE, DRAG or FLING modes.
 * Afterwards the matrix in h is applied, the event is passed to the optional listener in N, and
 * the event is reported as consumed.
 */
package app.viewer.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

public final class ImageTouchListener implements View.OnTouchListener {
    public final TouchImageView imageView;
    public final PointF lastTouch;

    public ImageTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
        this.lastTouch = new PointF();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchImageView touchImageView = this.imageView;
        Drawable drawable = touchImageView.getDrawable();
        TouchMode touchMode = TouchMode.NONE;
        // With no drawable, NONE is passed to f and false leaves the event unconsumed.
        if (drawable == null) {
            TouchImageView.f(touchImageView, touchMode);
            return false;
        }
        touchImageView.L.onTouchEvent(motionEvent);
        touchImageView.M.onTouchEvent(motionEvent);
        PointF currentTouch = new PointF(motionEvent.getX(), motionEvent.getY());
        TouchMode currentMode = touchImageView.n;
        TouchMode dragMode = TouchMode.DRAG;
        // ZOOM and ANIMATE_ZOOM skip drag handling, but the matrix is still applied and N still
        // sees the event.
        if (currentMode != touchMode && currentMode != dragMode && currentMode != TouchMode.FLING) {
            touchImageView.setImageMatrix(touchImageView.h);
            View.OnTouchListener onTouchListener = touchImageView.N;
            if (onTouchListener != null) {
                onTouchListener.onTouch(view, motionEvent);
            }
            return true;
        }
        int action = motionEvent.getAction();
        PointF pointF = this.lastTouch;
        switch (action) {
            // ACTION_DOWN records the start point and stops any running fling, using the same null
            // check and forceFinished as onFling in the gesture listener, before passing DRAG to
            // f.
            case 0:
                pointF.set(currentTouch);
                FlingAnimation flingAnimation = touchImageView.x;
                if (flingAnimation != null && flingAnimation.target != null) {
                    TouchImageView.f((TouchImageView) flingAnimation.view, touchMode);
                    ((OverScroller) flingAnimation.target).forceFinished(true);
                }
                TouchImageView.f(touchImageView, dragMode);
                break;
            // ACTION_UP (1) and ACTION_POINTER_UP (6) both pass NONE to f.
            case 1:
            case 6:
                TouchImageView.f(touchImageView, touchMode);
                break;
            case 2:
                TouchMode mode = touchImageView.n;
                if (mode == dragMode) {
                    float deltaX = currentTouch.x - pointF.x;
                    float deltaY = currentTouch.y - pointF.y;
                    // An axis is frozen when b or d is at most D or E. Example: a last point of
                    // (100, 200) and a current point of (130, 190) give deltas of 30 and -10; if
                    // d(view) <= E, only (30, 0) is applied. The last point then moves to the
                    // current one, so each move applies just the step since the previous event.
                    float fitHorizontalCenter = TouchImageView.b(touchImageView) <= ((float) touchImageView.D) ? 0.0f : deltaX;
                    if (TouchImageView.d(touchImageView) <= ((float) touchImageView.E)) {
                        deltaY = 0.0f;
                    }
                    touchImageView.h.postTranslate(fitHorizontalCenter, deltaY);
                    touchImageView.i();
                    pointF.set(currentTouch.x, currentTouch.y);
                    break;
                }
                break;
        }
        touchImageView.setImageMatrix(touchImageView.h);
        View.OnTouchListener onTouchListener = touchImageView.N;
        if (onTouchListener != null) {
            onTouchListener.onTouch(view, motionEvent);
        }
        return true;
    }
}
