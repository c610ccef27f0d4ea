package app.view;

/**
 * Hilt injector marker that the fragment component implements. Its fragment does its own field
 * injection from the component, so the interface declares no method.
 */
public interface PreviewFragmentInjector extends viewmodel.FullScreenViewComponent, viewer.ViewFragmentEntryPoint {
}
