package editing;

/**
 * The fragment component as the batch edit screen's injection code casts it (EditFragmentInjector).
 */
public interface BuildPdfLambda {
}
