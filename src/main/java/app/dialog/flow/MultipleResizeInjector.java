package app.dialog.flow;

/**
 * The fragment component as the resize dialog's injection code casts it (ResizeDialogInjector).
 */
public interface MultipleResizeInjector {
}
