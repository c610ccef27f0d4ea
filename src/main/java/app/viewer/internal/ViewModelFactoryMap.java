/*
 * Supplies the two maps Hilt's view model factory reads: a map from view model class names to
 * providers with seven entries, and an assisted map that is always empty.
 */
package app.viewer.internal;

import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ViewModelFactoryMap extends HiltViewModelComponent {
    public final SwitchingProvider editBatchViewModel;
    public final SwitchingProvider homeViewModel;
    public final SwitchingProvider multipleViewModel;
    public final SwitchingProvider pickerViewModel;
    public final SwitchingProvider resultRViewModel;
    public final SwitchingProvider below30ResultViewModel;
    public final SwitchingProvider singleViewModel;

    /**
     * The providers share the singleton component and the final argument 1, and differ only in
     * their second argument, which runs from 0 through 6.
     */
    public ViewModelFactoryMap(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.editBatchViewModel = new SwitchingProvider(singletonCImpl, 0, 1);
        this.homeViewModel = new SwitchingProvider(singletonCImpl, 1, 1);
        this.multipleViewModel = new SwitchingProvider(singletonCImpl, 2, 1);
        this.pickerViewModel = new SwitchingProvider(singletonCImpl, 3, 1);
        this.resultRViewModel = new SwitchingProvider(singletonCImpl, 4, 1);
        this.below30ResultViewModel = new SwitchingProvider(singletonCImpl, 5, 1);
        this.singleViewModel = new SwitchingProvider(singletonCImpl, 6, 1);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * Keys are fully qualified class names and must match the view model classes exactly, so a
     * renamed or moved class would find no provider. newMapBuilder(7) is sized for the seven puts.
     */
    @Override
    public final Map getHiltViewModelMap() {
        return MapBuilder.newMapBuilder(7).put("com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel", this.editBatchViewModel).put("com.dravodex.imgconverterpro.ui.home.HomeViewModel", this.homeViewModel).put("com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel", this.multipleViewModel).put("com.dravodex.imgconverterpro.ui.pick.PickerViewModel", this.pickerViewModel).put("com.dravodex.imgconverterpro.ui.result.ResultViewModelR", this.resultRViewModel).put("com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel", this.below30ResultViewModel).put("com.dravodex.imgconverterpro.ui.single.SingleViewModel", this.singleViewModel).build();
    }
}
