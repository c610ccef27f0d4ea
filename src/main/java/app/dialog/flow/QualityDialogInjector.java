package app.dialog.flow;

/**
 * Hilt injector marker that the fragment component implements. Its fragment does its own field
 * injection from the component, so the interface declares no method.
 */
public interface QualityDialogInjector extends dialogs.PercentageDialogComponent {
}
