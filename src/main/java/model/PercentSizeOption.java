/*
 * INSTANCE is an implicitly static final constant holding the Width object.
 */
package model;

/**
 * Fit to width (app.options.FitMode.Width) under the resize dialog's radio listener's name.
 */
public interface PercentSizeOption extends app.convert.FitMode {
    PercentSizeOption INSTANCE = app.options.FitMode.Width.INSTANCE;
}
