package states;

/**
 * A batch converter event as the batch done screen's state handler reads it; app.home.actions.ActionWrapper implements it.
 */
public interface ConversionState {
}
