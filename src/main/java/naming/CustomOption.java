package naming;

/**
 * The user's custom name (app.options.NamingMode.Custom) under the rename dialog's name.
 */
public interface CustomOption extends RenameOption {
}
