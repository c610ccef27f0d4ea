/*
 * INSTANCE is an implicitly static final constant that points at the shared ByResolution object.
 */
package model;

/**
 * Resize to a resolution (app.options.ResizeMode.ByResolution) under the resize dialog's radio listener's name.
 */
public interface DifferentSizeMode extends app.convert.ResizeMode {
    DifferentSizeMode INSTANCE = app.options.ResizeMode.ByResolution.INSTANCE;
}
