/*
 * INSTANCE is the Exact object itself, so identity checks through either name match.
 */
package app.convert;

/**
 * The exact box (app.options.FitMode.Exact) under the resize dialog's name.
 */
public interface BuildPdfLambda extends FitMode {
    BuildPdfLambda INSTANCE = app.options.FitMode.Exact.INSTANCE;
}
