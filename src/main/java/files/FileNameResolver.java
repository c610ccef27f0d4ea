package files;

import android.content.Context;

/** util.FileNameResolver under the name the resizer uses. */
public final class FileNameResolver extends util.FileNameResolver {
    public FileNameResolver(Context context) {
        super(context);
    }
}
