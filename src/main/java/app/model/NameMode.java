package app.model;

/**
 * A naming mode under the name the rename dialog's OK listener stores; app.options.NamingMode
 * implements it.
 */
public interface NameMode {
}
