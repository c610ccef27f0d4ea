/*
 * Makes a small preview of page 0 of a PDF, opened through the MediaStoreSource's content
 * resolver, as an ARGB_8888 bitmap a fifth of the page's width and height. It returns the Bitmap,
 * or null when no descriptor is available or any step throws.
 */
package app.convert2;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PdfThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public Object scope;
    public final MediaStoreSource source;

    public PdfThumbnailCoroutine(MediaStoreSource mediaStoreSource, Uri uri2, Continuation continuation) {
        super(2, continuation);
        this.source = mediaStoreSource;
        this.uri = uri2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy on the given continuation, keeps the scope, and runs the body at once.
        return ((PdfThumbnailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfThumbnailCoroutine pdfThumbnailCoroutine = new PdfThumbnailCoroutine(this.source, this.uri, continuation);
        pdfThumbnailCoroutine.scope = obj;
        return pdfThumbnailCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MediaStoreSource mediaStoreSource = this.source;
        Uri uri2 = this.uri;
        Object bitmap = null;
        Object result;
        // Renders the first page of the PDF at a fifth of its size
        try {
            ParcelFileDescriptor descriptor = mediaStoreSource.context.getContentResolver().openFileDescriptor(uri2, "r");
            if (descriptor == null) {
                return null;
            }
            PdfRenderer renderer = new PdfRenderer(descriptor);
            PdfRenderer.Page page = renderer.openPage(0);
            Intrinsics.checkNotNull(page);
            // Each side is scaled by 0.2 and truncated: a 612 by 792 page gives a 122 by 158
            // bitmap. A side under 5 units gives 0, which makes createBitmap throw and the method
            // return null.
            Bitmap created = Bitmap.createBitmap((int) (page.getWidth() * 0.2F), (int) (page.getHeight() * 0.2F),
                    Bitmap.Config.ARGB_8888);
            result = created;
            Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
            // Render mode 1 is RENDER_MODE_FOR_DISPLAY; page, renderer and descriptor are then
            // closed in that order, inner first.
            page.render(created, null, null, 1);
            page.close();
            renderer.close();
            descriptor.close();
        } catch (Throwable e) {
            // Any Throwable, such as opening page 0 of a PDF with no pages, is captured as a
            // failure and ends as a null result.
            result = ResultKt.createFailure(e);
        }
        return !(result instanceof Result.Failure) ? result : bitmap;
    }
}
