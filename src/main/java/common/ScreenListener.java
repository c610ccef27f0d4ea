/*
 * Holds a screen and a kind number for subclasses; both are set once at construction and never
 * change.
 */
package common;

/** The older screens' merged listeners: the screen, and which of its controls (kind) one stands for. */
public abstract class ScreenListener<A> {
    public final A activity;
    public final int kind;

    protected ScreenListener(A activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
