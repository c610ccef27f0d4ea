/*
 * Re-exports NamingMode.Original's singleton as a constant, so both names refer to one object.
 */
package app.model;

/**
 * The picked files' own names (app.options.NamingMode.Original) under the OK listener's name.
 */
public interface OriginalName extends NameMode {
    OriginalName INSTANCE = app.options.NamingMode.Original.INSTANCE;
}
