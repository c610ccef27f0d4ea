/*
 * Hilt component builder that must receive a saved-state holder before build(); build() then
 * returns a new ActivityRetainedCImpl wrapping the singleton component.
 */
package holder;

import app.viewer.internal.ActivityRetainedCImpl;
import app.viewer.internal.SingletonCImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Hilt builder of the activity-retained component. SingletonCImpl sets singletonCImpl right after
 * construction; Hilt then hands in the saved-state holder and calls build().
 */
public final class ItemHolder implements ActivityRetainedComponentBuilder {
    public SingletonCImpl singletonCImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // checkNotNull rejects a null holder right here rather than at build().
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // The holder is only required; the retained component is made from the singleton alone.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        // singletonCImpl is not checked, so it must be assigned before build() or the new
        // component gets null.
        return new ActivityRetainedCImpl(this.singletonCImpl);
    }
}
