/*
 * Renders page 0 of a PDF, read through the owner DocumentFileManager's content resolver, into an
 * ARGB_8888 bitmap as wide and tall as the page reports. The coroutine returns the Bitmap, or null
 * when the descriptor cannot be opened or any step throws, so callers get no error detail.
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

public final class PdfPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public Object scope;
    public final DocumentFileManager owner;

    public PdfPageCoroutine(DocumentFileManager documentFileManager, Uri uri2, Continuation continuation) {
        super(2, continuation);
        this.owner = documentFileManager;
        this.uri = uri2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the given continuation, keeps the scope argument, then runs the
        // body immediately.
        return ((PdfPageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfPageCoroutine pdfPageCoroutine = new PdfPageCoroutine(this.owner, this.uri, continuation);
        pdfPageCoroutine.scope = obj;
        return pdfPageCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DocumentFileManager documentFileManager = this.owner;
        Uri uri2 = this.uri;
        Object bitmap = null;
        Object result;
        // Renders the first page of the PDF at full size
        try {
            ParcelFileDescriptor descriptor = documentFileManager.context.getContentResolver().openFileDescriptor(uri2, "r");
            // A null descriptor returns null before any renderer is opened.
            if (descriptor == null) {
                return null;
            }
            PdfRenderer renderer = new PdfRenderer(descriptor);
            PdfRenderer.Page page = renderer.openPage(0);
            Bitmap created = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            result = created;
            Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
            // Render mode 1 is PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY.
            page.render(created, null, null, 1);
            // The page is closed before the renderer, and the renderer before the descriptor it
            // reads from.
            page.close();
            renderer.close();
            descriptor.close();
        } catch (Throwable e) {
            // Any Throwable, such as a page index error on a PDF with no pages or running out of
            // memory for the bitmap, is wrapped as a failure.
            result = ResultKt.createFailure(e);
        }
        // A success value is the Bitmap itself, and a failure becomes null.
        boolean failed = result instanceof Result.Failure;
        if (!failed) {
            if (!failed) {
                bitmap = result;
            }
            bitmap = (Bitmap) bitmap;
        }
        return bitmap;
    }
}
