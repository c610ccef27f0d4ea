package states;

/**
 * The batch event that hides the done screen's progress overlay (ActionWrapper.Idle).
 */
public interface IdleState extends ConversionState {
}
