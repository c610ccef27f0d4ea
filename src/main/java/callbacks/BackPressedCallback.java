/*
 * Another subclass with no behaviour of its own: both constructor arguments pass unchanged to
 * navigation.BackPressedCallback.
 */
package callbacks;

/** navigation.BackPressedCallback under the name other older screens use. */
public final class BackPressedCallback extends navigation.BackPressedCallback {
    public BackPressedCallback(Object activity, int kind) {
        super(activity, kind);
    }
}
