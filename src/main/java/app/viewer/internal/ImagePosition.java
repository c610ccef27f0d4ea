/*
 * Names three image positions: the center and two opposite corners.
 */
package app.viewer.internal;

public enum ImagePosition {
    CENTER,
    TOP_LEFT,
    BOTTOM_RIGHT
}
