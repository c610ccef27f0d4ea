package multiple;

/**
 * The fragment component as the batch screen's injection code casts it (MultipleFragmentInjector).
 */
public interface FragmentComponent {
}
