/*
 * INSTANCE refers to the Height object itself, so comparing by identity through either name
 * matches.
 */
package app.convert;

/**
 * Fit to height (app.options.FitMode.Height) under the resize dialog's name.
 */
public interface CameraContinuation extends FitMode {
    CameraContinuation INSTANCE = app.options.FitMode.Height.INSTANCE;
}
