/*
 * Collects a SavedStateHandle and a ViewModelLifecycle for each view model, then builds a
 * ViewModelFactoryMap from the singleton and retained components given at construction. Both
 * setters must be called before build, and each rejects null.
 */
package app.viewer.internal;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // These checks throw if either value is still null. The two values are only checked; the
        // new ViewModelFactoryMap receives just the two components, so every view model built from
        // it draws on the same singleton providers.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelFactoryMap(this.singletonCImpl, this.activityRetainedCImpl);
    }
}
