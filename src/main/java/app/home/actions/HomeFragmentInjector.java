package app.home.actions;

import com.dravodex.imgconverterpro.ui.home.HomeFragment;

/**
 * Hilt's injector for HomeFragment; the fragment component implements it.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
