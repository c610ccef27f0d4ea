/*
 * A no-argument callback that the home screen runs after its permission check.
 */
package common;

/** What a home tile does once the media permissions are held (HomeActivity.ensurePermissions). */
public interface PermissionGrantedAction {
    void run();
}
