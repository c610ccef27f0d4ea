package di;

/**
 * The fragment component under the name the fast-compress dialog's injection casts it to; its
 * singletonComponent is the one declared in app.di.FragmentComponentImpl.
 */
public abstract class ResolveSourceContinuation extends injection.FragmentComponentImpl {
}
