/*
 * Re-exposes the Kotlin object's single instance as a static constant; the class itself cannot be
 * instantiated.
 */
package f1;

/**
 * model.DefaultMode (the results screen lists the app's own files) under the name its reset step
 * imports.
 */
public final class DefaultMode {
    public static final model.DefaultMode INSTANCE = model.DefaultMode.INSTANCE;

    private DefaultMode() {
    }
}
