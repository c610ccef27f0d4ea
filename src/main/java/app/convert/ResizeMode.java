package app.convert;

/**
 * How batch images are resized, under the name the resize dialog reads; app.options.ResizeMode
 * implements it.
 */
public interface ResizeMode {
}
