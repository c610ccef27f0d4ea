/*
 * Holder whose final fields bundle a list of items with a MediaOwner, a BuildPdfLambda store and a
 * ContentResolver, so the four can be passed around as one argument.
 */
package app.storage;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import app.pdf.BuildPdfLambda;

/**
 * Groups the items with their owner, store and content resolver.
 */
public final class MediaSource {

    public final List items;
    public final MediaOwner owner;
    public final BuildPdfLambda store;
    public final ContentResolver resolver;

    /**
     * The constructor takes an ArrayList but exposes it through the List field.
     */
    public MediaSource(ArrayList items, MediaOwner owner, BuildPdfLambda store,
                       ContentResolver resolver) {
        this.items = items;
        this.owner = owner;
        this.store = store;
        this.resolver = resolver;
    }
}
