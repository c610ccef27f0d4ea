/*
 * No-argument function object that casts its untyped fragment to PickerFragment and opens the
 * in-app image picker when invoked.
 */
package app.coroutines;

import com.dravodex.imgconverterpro.ui.pick.PickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A deferred fragment action (kind 12: the picker opens the in-app image picker once the media
 * permission is held).
 */
public final class FragmentAction extends Lambda implements Function0 {
    public final int kind;
    public final Object fragment;

    public FragmentAction(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Construction accepts any object; a fragment that is not a PickerFragment makes the cast
     * throw ClassCastException only when invoked.
     */
    @Override
    public final Object invoke() {
        ((PickerFragment) this.fragment).launchImagePicker();
        return Unit.INSTANCE;
    }
}
