package callbacks;

/**
 * Receives folder taps of FolderAdapter (ImagePickerActivity). ItemClickListener kind 0 reaches
 * the activity through a cast, so no member is declared here.
 */
public interface FolderClickListener {
}
