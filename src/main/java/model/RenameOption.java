package model;

/**
 * A naming mode under the name the rename dialog's mode collector casts to.
 */
public interface RenameOption extends naming.RenameOption {
}
