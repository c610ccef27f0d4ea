/*
 * States that the touch listener, gesture listener and animation runnables check and pass around.
 */
package app.viewer.internal;

public enum TouchMode {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
