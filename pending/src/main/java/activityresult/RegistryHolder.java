/*
 * Holds one mutable ActivityRegistry reference, null until something assigns it.
 */
package activityresult;

public final class RegistryHolder {
    public component.ActivityRegistry registry;
}
