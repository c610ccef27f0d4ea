/*
 * Collects the three parent components and a fragment, then builds the fragment component from the
 * parents. The calls must come in this order: set the parents, call fragment(), then call build().
 */
package binding;

import androidx.fragment.app.Fragment;

import app.viewer.internal.ActivityCImpl;
import app.viewer.internal.ActivityRetainedCImpl;
import app.viewer.internal.SingletonCImpl;
import app.viewer.internal.ViewWithFragmentCImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt builder of the fragment component. ActivityCImpl sets the three parent components before
 * handing it out; Hilt then sets the fragment and calls build().
 */
public final class PercentageBinding implements FragmentComponentBuilder {
    /**
     * These fields are public and unchecked: build() passes them on even when they were left null.
     */
    public SingletonCImpl singletonCImpl;
    public ActivityRetainedCImpl activityRetainedCImpl;
    public ActivityCImpl activityCImpl;
    public Fragment fragment;

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws here at once rather than at build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    /**
     * build() throws IllegalStateException when fragment() was never called.
     */
    @Override
    public final FragmentComponent build() {
        // The fragment is only required; the component is made from the parent components.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
    }
}
