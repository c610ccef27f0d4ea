/*
 * Acts as the fragment component. The constructor points the inherited fields at the host activity
 * and singleton components under several names, and the injection methods fill HomeFragment and
 * PremiumFragment. View-model factories come from the activity component, so fragments use the
 * same view model keys as their activity.
 */
package app.viewer.internal;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dravodex.imgconverterpro.ui.home.HomeFragment;
import com.dravodex.imgconverterpro.ui.premium.PremiumFragment;

import app.media.MetadataReader;
import app.share.BaseHelper;

public final class ViewWithFragmentCImpl extends HiltFragmentComponent {

    public final SingletonCImpl singletonCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
        this.activityComponent = activityCImpl;
        this.singletonComponent = singletonCImpl;
        this.baseFactory = activityCImpl;
        this.activityImpl = activityCImpl;
        this.singletonImpl = singletonCImpl;
        // Because this is a method reference, each use of dependencyProvider builds a new
        // ShareActions for the host activity.
        this.dependencyProvider = activityCImpl::createContextScope;
        this.baseUtilFactory = activityCImpl;
        this.activityModule = singletonCImpl;
    }

    @Override
    public final void injectHomeFragment(HomeFragment homeFragment) {
        // A new ShareActions bound to the host activity, as MainActivity gets.
        homeFragment.bassUtil = this.activityCImpl.createContextScope();
    }

    @Override
    public final void injectPremiumFragment(PremiumFragment premiumFragment) {
        // Both come from the singleton's DoubleCheck providers, so every PremiumFragment shares
        // one BaseHelper and one MetadataReader.
        premiumFragment.setBassUtil((BaseHelper) this.singletonCImpl.stringUtilProvider.get());
        premiumFragment.setTaskUtil((MetadataReader) this.singletonCImpl.taskUtilProvider.get());
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a new builder that holds no component references.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }
}
