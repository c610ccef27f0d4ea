/*
 * Collects stateless static helpers for generated code. They close a StringBuilder-based toString
 * with a final boolean and a closing character, and join three parts into one string. They also
 * fetch a fragment's host-activity view model factory or store behind a Kotlin null check that
 * names the expression. Each call works only on its arguments.
 */
package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared outlined helpers: the endings of generated toString methods and the activity view model
 * lookups of the lazy suppliers.
 */
public final class ToStringBuilder {

    /**
     * Appends the last value and the closing character, then builds the string.
     */
    public static String finish(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * The same ending under the name the navigation argument classes call.
     */
    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        // Delegates to finish, so both names always produce the same text.
        return finish(sb, value, end);
    }

    /**
     * Plain string concatenation, so a null value prints as "null"; for example ("path=", null,
     * ")") gives "path=null)".
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The activity's default factory; the message names the expression for the null check.
     */
    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String message) {
        // requireActivity throws when the fragment is not attached to an activity, so call this
        // only after attachment, like the store lookup below.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, message);
        return factory;
    }

    public static ViewModelStore requireActivityStore(Fragment fragment, String message) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }
}
