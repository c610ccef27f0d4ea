/*
 * INSTANCE is the ByResolution object itself, so identity checks through either name agree.
 */
package app.convert;

/**
 * Resize to a resolution (app.options.ResizeMode.ByResolution) under the resize dialog's name.
 */
public interface PixelsMode extends ResizeMode {
    PixelsMode INSTANCE = app.options.ResizeMode.ByResolution.INSTANCE;
}
