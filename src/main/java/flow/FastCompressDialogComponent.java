package flow;

/**
 * Hilt injector marker that the fragment component implements. FastCompressDialog does its own
 * field injection from the component, so the interface declares no method.
 */
public interface FastCompressDialogComponent {
}
