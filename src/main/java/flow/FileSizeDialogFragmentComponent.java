package flow;

/**
 * The fragment component as the file-size dialog's injection code casts it (ConvertDialogInjector).
 */
public interface FileSizeDialogFragmentComponent {
}
