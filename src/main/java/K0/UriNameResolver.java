package K0;

import android.content.Context;

/** util.FileNameResolver under the converter's name. */
public final class UriNameResolver extends util.FileNameResolver {
    public UriNameResolver(Context context) {
        super(context);
    }
}
