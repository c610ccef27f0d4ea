/*
 * Loads an image source into an ImageView through Glide, using the application context. A null
 * source returns without touching the view, and any exception during the request is ignored.
 */
package app.share;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public final void loadImage(Object path, ImageView imageView) {
        if (path == null) {
            return;
        }
        try {
            ((RequestBuilder) Glide.with(this.context.getApplicationContext()).load(path)).into(imageView);
        } catch (Exception e) {
        }
    }
}
