/*
 * Shared single instance whose get returns null for every key once the key is checked as non-null,
 * ignoring any map entries.
 */
package app.viewmodel2;

import runtime.Intrinsics;

public final class NullCreationExtras extends ResultViewHolder {
    public static final NullCreationExtras INSTANCE = new NullCreationExtras();

    @Override // app.viewmodel2.ResultViewHolder
    public final Object get(ExtrasKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }
}
