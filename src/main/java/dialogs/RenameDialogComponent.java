package dialogs;

/**
 * The fragment component as the rename dialog's injection code casts it (RenameDialogInjector).
 */
public interface RenameDialogComponent {
}
