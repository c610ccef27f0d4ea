/*
 * Constant state that lets a WrappedDrawable be cloned. New drawables share this state object and
 * wrap a fresh copy of the inner state's drawable. Configuration flags combine this object's own
 * flags with the inner state's.
 */
package drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {

    public int changingFlags;
    public Drawable.ConstantState wrappedState;

    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    @Override public final int getChangingConfigurations() {
        // Merges the two masks with OR, so 0x1 and 0x4 give 0x5. A null wrappedState adds 0.
        return changingFlags | ( wrappedState != null ? wrappedState.getChangingConfigurations() : 0 );
    }

    @Override public final Drawable newDrawable() {

        return newDrawable(null);
    }

    @Override public final Drawable newDrawable(Resources res) {

        final WrappedDrawable drawable = new WrappedDrawable();
        // Each drawable built here points at this same state object, so the state is shared and
        // not copied.
        drawable.state = this;

        // With no wrappedState, the new drawable is returned with no inner drawable set.
        if (wrappedState != null) {
            drawable.setDrawable(wrappedState.newDrawable(res));
        }
        WrappedDrawable.prepare();

        return drawable;
    }
}
