package app.home.actions;

/**
 * Hilt's injector for HomeFragment (injectHomeFragment, declared under the name the fragment casts
 * to); the fragment component implements it.
 */
public interface HomeFragmentInjector extends screens.FragmentComponent {
}
