package model;

/**
 * How batch images are resized, under the name the resize dialog's mode collector casts to;
 * app.options.ResizeMode implements it.
 */
public interface ResizeMode extends app.convert.ResizeMode {
}
