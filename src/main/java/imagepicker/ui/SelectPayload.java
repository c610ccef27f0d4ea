package imagepicker.ui;

/**
 * Partial-bind payload of ImagePickerAdapter: the item is selected, or its selection number
 * changed. Only the indicator is refreshed.
 */
public final class SelectPayload {
}
