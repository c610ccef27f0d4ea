package dialogs;

/**
 * The fragment component as the percentage dialog's injection code casts it (QualityDialogInjector).
 */
public interface PercentageDialogComponent {
}
