package callbacks;

import callback.SaveStorageInterface;

/**
 * The export-folder dialog's name for the saved-folder list's callback (SaveStorageInterface).
 */
public interface Injectable extends SaveStorageInterface {
}
