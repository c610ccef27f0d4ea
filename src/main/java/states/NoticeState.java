package states;

/**
 * The batch event of a failed conversion (ActionWrapper.Status).
 */
public interface NoticeState extends ConversionState {
}
