package states;

/**
 * The batch event that shows the done screen's progress overlay (ActionWrapper.Notify).
 */
public interface LoadingState extends ConversionState {
}
