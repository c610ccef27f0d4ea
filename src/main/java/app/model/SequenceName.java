/*
 * Re-exports NamingMode.Default's singleton, so equality checks on either name agree.
 */
package app.model;

/**
 * Generated names (app.options.NamingMode.Default) under the OK listener's name.
 */
public interface SequenceName extends NameMode {
    SequenceName INSTANCE = app.options.NamingMode.Default.INSTANCE;
}
