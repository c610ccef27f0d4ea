/*
 * Activity-scoped Hilt component type: an abstract class over di.ActivityComponentImpl that also
 * implements the activity injector and Hilt's entry points for default view model factories, view
 * model creation, and fragment and view component builders, so Hilt reaches all of them through
 * one component object.
 */
package app.viewer.internal;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.activity.ActivityInjector;

public abstract class HiltActivityComponent extends di.ActivityComponentImpl implements ActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
