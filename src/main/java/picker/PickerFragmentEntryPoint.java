package picker;

/**
 * The entry point PickerFragment casts its component to; the fragment component implements it
 * through app.picker.PickerFragmentInjector.
 */
public interface PickerFragmentEntryPoint {
}
