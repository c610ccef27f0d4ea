package multiple;

/**
 * The fragment component as the batch done screen's injection code casts it (MultipleListFragmentInjector).
 */
public interface MultipleDoneFragmentInjector {
}
