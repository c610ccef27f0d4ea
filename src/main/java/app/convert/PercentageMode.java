/*
 * INSTANCE is the ByPercentage object itself, so an identity check through either name agrees.
 */
package app.convert;

/**
 * Resize by percentage (app.options.ResizeMode.ByPercentage) under the resize dialog's name.
 */
public interface PercentageMode extends ResizeMode {
    PercentageMode INSTANCE = app.options.ResizeMode.ByPercentage.INSTANCE;
}
