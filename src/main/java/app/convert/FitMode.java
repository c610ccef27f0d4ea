package app.convert;

/**
 * How a target resolution is applied, under the name the resize dialog reads; app.options.FitMode
 * implements it.
 */
public interface FitMode {
}
