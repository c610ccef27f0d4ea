/*
 * Plain holder of a zoom value, a focus point and a scale type.
 */
package app.viewer.internal;

import android.widget.ImageView;

public final class SavedImageState {
    public float zoom;
    public float focusX;
    public float focusY;
    public ImageView.ScaleType scaleType;
}
