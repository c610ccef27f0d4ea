package comparing;

/**
 * The fragment component as the batch compare screen's injection code casts it (app.compare.CompareFragmentInjector).
 */
public interface CompareFragmentInjector {
}
