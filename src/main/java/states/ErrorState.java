package states;

/**
 * The batch event of a failed export (ActionWrapper.Progress).
 */
public interface ErrorState extends ConversionState {
}
