/*
 * Adds two raw Provider fields to ImageMetadata's, so one subclass object answers under every
 * provider name either screen reads.
 */
package di;

import javax.inject.Provider;

/**
 * The singleton component's providers under the names the batch done screen's injection reads
 * (the fragment component's activityModule; set by SingletonCImpl).
 */
public abstract class ActivityModuleImpl extends ImageMetadata {
    public Provider metadataReaderProvider;
    public Provider imageLoaderProvider;
}
