package viewer;

/**
 * The fragment component as the batch view screen's injection code casts it (PreviewFragmentInjector).
 */
public interface ViewFragmentEntryPoint {
}
