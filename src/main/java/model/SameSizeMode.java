/*
 * INSTANCE is an implicitly static final constant holding the shared ByPercentage object.
 */
package model;

/**
 * Resize by percentage (app.options.ResizeMode.ByPercentage) under the resize dialog's radio listener's name.
 */
public interface SameSizeMode extends app.convert.ResizeMode {
    SameSizeMode INSTANCE = app.options.ResizeMode.ByPercentage.INSTANCE;
}
