package naming;

/**
 * The picked files' own names (app.options.NamingMode.Original) under the rename dialog's name.
 */
public interface OriginalOption extends RenameOption {
}
