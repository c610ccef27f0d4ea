/*
 * Builds an empty ViewCImpl once a View has been supplied. view and view_2 set the same field, and
 * build and build_2 run the same check.
 */
package app.viewer.internal;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    public final ViewComponentBuilder view_2(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewCImpl build() {
        // Dagger's builder check throws if no View was set. The View itself is not passed to the
        // new ViewCImpl.
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewCImpl();
    }

    @Override
    public final ViewComponentBuilderImpl view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    public final ViewComponent build_2() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewCImpl();
    }
}
