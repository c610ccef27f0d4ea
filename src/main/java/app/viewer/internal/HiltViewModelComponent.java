/*
 * Hilt view-model component type; ViewModelFactoryMap extends it to supply the maps
 * HiltViewModelFactory reads.
 */
package app.viewer.internal;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
