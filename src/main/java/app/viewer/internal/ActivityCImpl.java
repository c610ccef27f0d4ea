/*
 * Acts as the dependency-injection component for one activity, created with the app-wide singleton
 * component and the activity-retained component. It injects MainActivity and builds the fragment,
 * view and view-model builders. createContextScope hands out a new ShareActions bound to the
 * activity, and create, shareActions and baseUtil all reach it. Singleton-scoped values come from
 * the singleton's providers, so every activity shares them, while each ShareActions is made fresh
 * per call.
 */
package app.viewer.internal;

import android.app.Activity;

import app.media.MetadataReader;
import app.share.ShareActions;

import com.dravodex.imgconverterpro.activity.MainActivity;

import binding.PercentageBinding;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCImpl extends HiltActivityComponent {
    public final ActivityCImpl self = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final Activity activity;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activity = activity;
        // These three fields alias providers of the singleton component, so reads through them
        // yield the same instances as the singleton's own fields.
        this.imageLoaderProvider = singletonCImpl.utilProvider;
        this.sharedPrefsProvider = singletonCImpl.imageRepositoryProvider;
        this.repositoryProvider = singletonCImpl.appRepositoryProvider;
    }

    /** The image loader under the name the done screen's injection reads (singleton utilProvider). */
    public final javax.inject.Provider imageLoaderProvider;

    /** The done screen's factory name for a new ShareActions bound to this activity. */
    public final ShareActions create() {
        return createContextScope();
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // fileHelper gets a new activity-bound ShareActions; imagePicker the shared MetadataReader.
        mainActivity.fileHelper = createContextScope();
        // The singleton wraps taskUtilProvider in DoubleCheck, so every activity gets the same
        // MetadataReader.
        mainActivity.imagePicker = (MetadataReader) this.singletonCImpl.taskUtilProvider.get();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        SingletonCImpl singletonCImpl = this.singletonCImpl;
        ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
        ActivityCImpl activityCImpl = this.self;
        // The fragment builder carries all three components, so fragments can reach singleton,
        // retained and activity bindings.
        PercentageBinding builder = new PercentageBinding();
        builder.singletonCImpl = singletonCImpl;
        builder.activityRetainedCImpl = activityRetainedCImpl;
        builder.activityCImpl = activityCImpl;
        return builder;
    }

    @Override
    public final Set getViewModelKeys() {
        // Seven view model class names, in the same order as the seven view models
        // SwitchingProvider builds for indexes 0 to 6 when kind is not 0. A new view model needs
        // its name added here as well.
        return SetBuilder.newSetBuilder(7).add(Preconditions.checkNotNullFromProvides("com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel")).add(Preconditions.checkNotNullFromProvides("com.dravodex.imgconverterpro.ui.home.HomeViewModel")).add(Preconditions.checkNotNullFromProvides("com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel")).add(Preconditions.checkNotNullFromProvides("com.dravodex.imgconverterpro.ui.pick.PickerViewModel")).add(Preconditions.checkNotNullFromProvides("com.dravodex.imgconverterpro.ui.result.ResultViewModelR")).add(Preconditions.checkNotNullFromProvides("com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel")).add(Preconditions.checkNotNullFromProvides("com.dravodex.imgconverterpro.ui.single.SingleViewModel")).build();
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new key set and a new view-model builder. The builder gets the
        // singleton and retained components but not this activity component, so view models built
        // through it cannot receive activity-bound objects such as ShareActions.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonCImpl, this.activityRetainedCImpl);
    }

    public final ShareActions createContextScope() {
        Activity context = this.activity;
        // The activity comes from the constructor, and the Kotlin null check throws if it is null,
        // before any ShareActions is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return Preconditions.checkNotNullFromProvides(new ShareActions(context));
    }

    /** The name the fragments' injection code calls (di.FragmentComponentImpl.activityComponent). */
    public final ShareActions shareActions() {
        return createContextScope();
    }

    /** The name the results screen's injection code calls (di.FragmentComponentImpl.activityImpl). */
    public final ShareActions baseUtil() {
        return createContextScope();
    }
}
