/*
 * Supplies an ActivityRetainedLifecycle from Hilt's factory on each get(); ActivityRetainedCImpl
 * wraps it in DoubleCheck, so it runs once there.
 */
package app.viewer.internal;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {

    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
