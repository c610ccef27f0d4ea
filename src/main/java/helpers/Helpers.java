/*
 * Static facade: each method passes its arguments unchanged to a ToStringBuilder method and
 * returns that result; the private constructor prevents instances.
 */
package helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import util.ToStringBuilder;

/**
 * The outlined helpers under the name the batch screen's suppliers and navigation actions call:
 * the generated toString ending and the activity view model lookups of util.ToStringBuilder.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * The one renamed mapping: appendBooleanAndClose calls finish with the builder, the value and
     * the closing character, in that order.
     */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char end) {
        return ToStringBuilder.finish(sb, value, end);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return ToStringBuilder.concat(prefix, value, suffix);
    }

    /**
     * Both lookups hand over the fragment and message; any check or failure happens in
     * ToStringBuilder.
     */
    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String message) {
        return ToStringBuilder.requireActivityFactory(fragment, message);
    }

    public static ViewModelStore requireActivityStore(Fragment fragment, String message) {
        return ToStringBuilder.requireActivityStore(fragment, message);
    }
}
