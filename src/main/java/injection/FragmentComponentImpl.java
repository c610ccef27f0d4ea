package injection;

/**
 * The fragment component as the percentage and rename dialogs' injection code reads it: the
 * activity and singleton components declared in app.di.FragmentComponentImpl.
 */
public abstract class FragmentComponentImpl extends hilt.FragmentComponentImpl {
}
