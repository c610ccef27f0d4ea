/*
 * INSTANCE is the Width object itself; both names compare equal by identity.
 */
package app.convert;

/**
 * Fit to width (app.options.FitMode.Width) under the resize dialog's name.
 */
public interface FitToWidthMode extends FitMode {
    FitToWidthMode INSTANCE = app.options.FitMode.Width.INSTANCE;
}
