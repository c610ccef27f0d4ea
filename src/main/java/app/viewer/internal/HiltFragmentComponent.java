/*
 * Fragment-scoped Hilt component type, declared as one abstract class over
 * di.FragmentComponentImpl. It implements the generated injector interfaces of the app's fragments
 * and dialogs together with Hilt's FragmentComponent, the default view model factory entry point
 * and the builder entry point for views created with a fragment. This lets a single component
 * object inject any of those fragments and hand out their view model factories.
 */
package app.viewer.internal;

import app.coroutines.SingleOptionsFragmentInjector;
import app.coroutines.SingleFragmentInjector;

import app.viewmodel.ViewModelFragmentInjector;

import app.dialog.flow.ConvertDialogInjector;
import app.dialog.flow.DeleteDialogInjector;
import app.dialog.flow.FormatDialogInjector;
import app.dialog.flow.QualityDialogInjector;
import app.dialog.flow.RenameDialogInjector;
import app.dialog.flow.ResizeDialogInjector;
import app.dialog.flow.SortDialogInjector;

import app.home.actions.HomeFragmentInjector;

import app.multiple.coroutines.MultipleFragmentInjector;
import app.multiple.coroutines.MultipleListFragmentInjector;

import app.compare.CompareFragmentInjector;

import app.edit.EditFragmentInjector;

import app.view.PreviewFragmentInjector;

import app.picker.PickerFragmentInjector;

import app.pages.PageFragmentInjector;

import app.result2.ResultFragmentInjector;

import app.result.actions.ResultActionsFragmentInjector;

import app.options.OptionsFragmentInjector;

import singledone.SingleDoneFragmentComponent;
import dialogflow.SaveDialogComponent;
import flow.FastCompressDialogComponent;
import settingactions.SettingFragmentComponent;
import com.dravodex.imgconverterpro.ui.premium.PremiumFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt reaches a fragment's injector by casting the component to that fragment's injector
 * interface, so an injected fragment needs its interface in this list. The body stays empty, and
 * the methods come from the superclass.
 */
public abstract class HiltFragmentComponent extends di.FragmentComponentImpl implements ViewModelFragmentInjector, ConvertDialogInjector, DeleteDialogInjector, FormatDialogInjector, QualityDialogInjector, RenameDialogInjector, ResizeDialogInjector, SortDialogInjector, HomeFragmentInjector, MultipleFragmentInjector, MultipleListFragmentInjector, CompareFragmentInjector, EditFragmentInjector, PreviewFragmentInjector, PickerFragmentInjector, PageFragmentInjector, ResultFragmentInjector, ResultActionsFragmentInjector, OptionsFragmentInjector, SingleFragmentInjector, SingleOptionsFragmentInjector, SingleDoneFragmentComponent, SaveDialogComponent, FastCompressDialogComponent, SettingFragmentComponent, PremiumFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
