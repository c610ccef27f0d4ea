package viewmodel;

/**
 * The fragment component as the full screen's injection code casts it (PreviewFragmentInjector).
 */
public interface FullScreenViewComponent {
}
