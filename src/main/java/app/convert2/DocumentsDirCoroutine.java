/*
 * Finds or creates the app's "Sample Picture Tool" folder for documents and returns it as a File,
 * running inside the withContext call made by ImageFolder.getDocumentsDir. It prefers the shared
 * documents directory from FileUtils. It drops to a Documents folder under the app's private files
 * directory when the shared one cannot be created or written.
 */
package app.convert2;

import app.convert.FileUtils;

import android.os.Environment;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DocumentsDirCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageFolder owner;

    public DocumentsDirCoroutine(ImageFolder imageFolder, Continuation continuation) {
        super(2, continuation);
        this.owner = imageFolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies this lambda onto the given continuation and runs the body straight away; the
        // scope argument is not kept.
        return ((DocumentsDirCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DocumentsDirCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FileUtils fileUtils = FileUtils.instance;
        File documentsDir = FileUtils.documentsDir;
        ImageFolder imageFolder = this.owner;
        boolean z = false;
        try {
            // z stays false when mkdirs fails, when canWrite is false or when either call throws,
            // and that selects the private fallback below.
            if (documentsDir.exists() ? true : documentsDir.mkdirs()) {
                z = documentsDir.canWrite();
            }
        } catch (Exception e) {
        }
        // Use the shared documents folder when writable, otherwise fall back to app-private storage
        File file;
        if (z) {
            FileUtils.ensureDir(documentsDir);
            file = new File(documentsDir, "Sample Picture Tool");
        } else {
            File file1 = new File(imageFolder.context.getApplicationContext().getFilesDir(), Environment.DIRECTORY_DOCUMENTS);
            FileUtils.ensureDir(file1);
            file = new File(file1, "Sample Picture Tool");
        }
        FileUtils.ensureDir(file);
        return file;
    }
}
