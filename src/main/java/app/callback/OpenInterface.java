/*
 * Implemented by the screen and called by its grid with the tapped image's file path.
 */
package app.callback;

/**
 * The view screen as its grid (TaskAdapter) sees it: a tapped image path opens full screen.
 */
public interface OpenInterface {
    void openPath(String path);
}
