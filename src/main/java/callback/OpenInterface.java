/*
 * Declares one callback, which takes the image path of a tapped task row.
 */
package callback;

/**
 * The compare screen as its list (TaskListAdapter's task rows) sees it: a tapped image path opens
 * full screen.
 */
public interface OpenInterface {
    void openFullScreen(String path);
}
