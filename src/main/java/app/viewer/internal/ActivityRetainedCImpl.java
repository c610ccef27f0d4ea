/*
 * Holds the bindings that survive an activity's configuration changes, linked to the singleton
 * component, and makes activity component builders from it.
 */
package app.viewer.internal;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.io.ResultItemBinding;

public final class ActivityRetainedCImpl extends HiltActivityRetainedComponent {

    public final ActivityRetainedCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    public final Provider lifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck makes the lifecycle a single instance per retained component, created on the
        // first getActivityRetainedLifecycle call.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        ActivityRetainedCImpl self = this.self;
        SingletonCImpl singletonCImpl = this.singletonCImpl;
        // The builder receives the singleton component and this retained component.
        return new ResultItemBinding(singletonCImpl, 14, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
