/*
 * Base of the di provider chain: ActivityModuleImpl and SingletonComponentImpl extend it, so one
 * object carries every raw Provider.
 */
package di;

import javax.inject.Provider;

/**
 * The singleton component under the provider names the results screen's folder chooser reads (set
 * by SingletonCImpl): the string helper and the shared repository of saved folders.
 */
public abstract class ImageMetadata {
    public Provider stringUtilProvider;
    public Provider sharedRepositoryProvider;
}
