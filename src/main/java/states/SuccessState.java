package states;

/**
 * The batch event carrying the converted files (ActionWrapper.Files).
 */
public interface SuccessState extends ConversionState {
}
