package singledone;

/**
 * Hilt injector marker that the fragment component implements. SingleDoneFragment does its own
 * field injection from the component, so the interface declares no method.
 */
public interface SingleDoneFragmentComponent {
}
