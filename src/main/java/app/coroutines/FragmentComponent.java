package app.coroutines;

/**
 * The fragment component as the single screen's injection code casts it; the Hilt fragment
 * component implements it through SingleFragmentInjector.
 */
public interface FragmentComponent {
}
