/*
 * INSTANCE is an implicitly static final constant holding the Exact object.
 */
package model;

/**
 * The exact box (app.options.FitMode.Exact) under the resize dialog's listeners' name.
 */
public interface PixelSizeOption extends app.convert.FitMode {
    PixelSizeOption INSTANCE = app.options.FitMode.Exact.INSTANCE;
}
