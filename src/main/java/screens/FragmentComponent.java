/*
 * A single-method interface, so the home screen depends on this one call instead of the full
 * component type.
 */
package screens;

import com.dravodex.imgconverterpro.ui.home.HomeFragment;

/**
 * The fragment component as the home screen's injection code casts it (HomeFragmentInjector).
 */
public interface FragmentComponent {
    void injectHomeFragment(HomeFragment homeFragment);
}
