/*
 * INSTANCE is an implicitly static final constant holding the Height object.
 */
package model;

/**
 * Fit to height (app.options.FitMode.Height) under the resize dialog's radio listener's name.
 */
public interface PresetSizeOption extends app.convert.FitMode {
    PresetSizeOption INSTANCE = app.options.FitMode.Height.INSTANCE;
}
