package dialogflow;

/**
 * Hilt injector marker that the fragment component implements (through the results screen's
 * ResultFragmentInjector). ShowExportPathDialog does its own field injection from the component,
 * so the interface declares no method.
 */
public interface ShowDialogComponent {
}
