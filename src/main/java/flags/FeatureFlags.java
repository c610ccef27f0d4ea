package flags;

/**
 * The version flags under the package the home actions import; the values are those of
 * config.FeatureFlags.
 */
public abstract class FeatureFlags extends config.FeatureFlags {
}
