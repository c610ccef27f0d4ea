/*
 * Extras whose entries can be written: it starts as a copy of another extras object's map, then
 * reads and writes its own inherited map directly.
 */
package app.viewmodel2;

import runtime.Intrinsics;

public final class MutableCreationExtras extends ResultViewHolder {
    /**
     * The int argument is never read; the starting entries are copied from
     * NullCreationExtras.INSTANCE.
     */
    public MutableCreationExtras(int i) {
        this(NullCreationExtras.INSTANCE);
    }

    public MutableCreationExtras(ResultViewHolder initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries, so later puts here do not touch initialExtras.
        this.map.putAll(initialExtras.map);
    }

    @Override // app.viewmodel2.ResultViewHolder
    public final Object get(ExtrasKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.get(key);
    }

    public final void put(ExtrasKey key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.map.put(key, value);
    }
}
