/*
 * Builds a resumable task that decodes the image at imagePath into a Bitmap through Glide, asking
 * for the resolution's width and height. h makes a copy of the task bound to a new continuation. g
 * creates that copy and runs its body l at once. l assembles the Glide request from the model's
 * application context and returns what the request target's get yields.
 */
package app.multiple.coroutines;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

public final class ResolutionBitmapLoader extends p2.h implements v2.p {
    public final MultipleViewModel model;
    public final String imagePath;
    public final Resolution resolution;

    public ResolutionBitmapLoader(MultipleViewModel multipleViewModel, String str, Resolution resolution, n2.e_2 continuation) {
        super(2, continuation);
        this.model = multipleViewModel;
        this.imagePath = str;
        this.resolution = resolution;
    }

    @Override
    public final Object g(Object obj, Object continuation) {
        // The first argument is cast and handed to h, which ignores it, so each call runs on a
        // fresh instance with the same model, path and resolution.
        return ((ResolutionBitmapLoader) h((F2.F_2) obj, (n2.e_2) continuation)).l(l2.r_2.a);
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        String imagePath = this.imagePath;
        Resolution resolution = this.resolution;
        return new ResolutionBitmapLoader(this.model, imagePath, resolution, continuation);
    }

    // Loads the image as a bitmap at the given size and waits for the result
    @Override
    public final Object l(Object obj) {
        V1.k_2.K(obj);
        // Using the application context ties the request to the application's lifetime rather than
        // to a single screen.
        RequestManager requestManager = Glide.with(this.model.context.getApplicationContext());
        Context context = requestManager.context;
        Glide glide = requestManager.glide;
        O0.a_2 request = new RequestBuilder(glide, requestManager, Bitmap.class, context).apply(RequestManager.DECODE_TYPE_BITMAP).load(this.imagePath);
        Resolution resolution = this.resolution;
        RequestBuilder sizedRequest = (RequestBuilder) request.i(resolution.getWidth(), resolution.getHeight());
        O0.e_2 target = new O0.e_2();
        sizedRequest.into(target, target, sizedRequest, S0.h.b);
        return target.get();
    }
}
