package hilt;

/**
 * The fragment component as the batch compare and edit screens' injection code reads it: the
 * activity and singleton components declared in app.di.FragmentComponentImpl.
 */
public abstract class FragmentComponentImpl extends app.di.FragmentComponentImpl {
}
