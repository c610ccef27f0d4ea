/*
 * Last link of the di chain, inheriting the fields of ImageMetadata and ActivityModuleImpl, so one
 * subclass instance exposes every provider name. The fields are raw Provider, so each reader must
 * cast the object get() returns.
 */
package di;

import javax.inject.Provider;

/**
 * The singleton component under the provider names the fragments' injection code reads; each is
 * one of SingletonCImpl's providers (set in its constructor).
 */
public abstract class SingletonComponentImpl extends ActivityModuleImpl {
    public Provider mediaFileManagerProvider;
    public Provider mediaStoreSourceProvider;
    public Provider fastCompressViewModelProvider;
    public Provider taskUtilProvider;
    public Provider fastDBProvider;
    public Provider baseHelperProvider;
    public Provider appRepositoryProvider;
    // The string helper and the image loader under the results screen's names.
    public Provider storageUtilProvider;
    public Provider glideUtilProvider;
}
