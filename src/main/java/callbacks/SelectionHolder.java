package callbacks;

/**
 * Receives the image grid's selection (ImagePickerActivity). ImageClickListener reaches the
 * activity through a cast, so no member is declared here.
 */
public interface SelectionHolder {
}
