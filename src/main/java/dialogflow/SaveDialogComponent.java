package dialogflow;

/**
 * Hilt injector marker that the fragment component implements. SaveExportPathDialog does its own
 * field injection from the component, so the interface declares no method.
 */
public interface SaveDialogComponent {
}
