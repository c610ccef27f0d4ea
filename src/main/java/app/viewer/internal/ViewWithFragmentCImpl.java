package app.viewer.internal;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentCImpl extends CameraFallbackLambda {

    public final SingletonCImpl singletonCImpl;
    public final ActivityCImpl activityCImpl;

    /**
     * activityRetainedCImpl is accepted but not stored.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so this view uses the same seven view-model keys
        // and parent components.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }
}
