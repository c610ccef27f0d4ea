package naming;

/**
 * A naming mode under the name the rename dialog reads; app.options.NamingMode implements it.
 */
public interface RenameOption {
}
