package imagepicker.ui;

/**
 * Partial-bind payload of ImagePickerAdapter: the item left the selection. Only the indicator is
 * refreshed.
 */
public final class DeselectPayload {
}
