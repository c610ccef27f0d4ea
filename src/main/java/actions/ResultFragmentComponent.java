package actions;

/**
 * The fragment component as the below-Android-11 results screen's injection reads it (the Hilt
 * fragment component, through app.result.actions.ResultActionsFragmentInjector).
 */
public interface ResultFragmentComponent {
}
