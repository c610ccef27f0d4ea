/*
 * Reuses PreviewAdapter over the settings' image list; a tap on a row does nothing, and no save
 * callback is passed.
 */
package common;

import config.ResizeSettings;

import kotlin.Unit;

import ui.PreviewAdapter;

/** The edit resizer's list: the older screens' file rows (image, name, size) of the pictures picked for resizing. */
public final class ResizerAdapter extends PreviewAdapter {
    public ResizerAdapter(ResizeSettings settings) {
        super(settings.images, position -> Unit.INSTANCE, null);
    }
}
