/*
 * Re-exports NamingMode.Custom's singleton, so both names reach one instance.
 */
package app.model;

/**
 * The user's custom name (app.options.NamingMode.Custom) under the OK listener's name.
 */
public interface CustomName extends NameMode {
    CustomName INSTANCE = app.options.NamingMode.Custom.INSTANCE;
}
