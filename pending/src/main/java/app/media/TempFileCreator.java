/*
 * Runs as a coroutine body that deletes the target file if present and then creates it anew,
 * returning whether creation succeeded. Each failure is caught, so the result is false rather than
 * an exception.
 */
package app.media;

import app.convert.FileUtils2;
import app.coroutine.CoroutineScope;
import results.CoroutineUtils;
import coroutines.context.Continuation;
import functions.Function2;
import suspend.SuspendLambda;
import core.Unit;

import java.io.File;

/**
 * Creates a fresh empty file, deleting any existing one first.
 */
public final class TempFileCreator extends SuspendLambda implements Function2 {
    public final MediaFileManager owner;
    public final File file;

    public TempFileCreator(MediaFileManager mediaFileManager, File file, Continuation continuation) {
        super(2, continuation);
        this.owner = mediaFileManager;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the given continuation and runs it at once with Unit as the
        // resumed value.
        return ((TempFileCreator) create((CoroutineScope) obj, (Continuation) obj2)).resumeWith(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TempFileCreator(this.owner, this.file, continuation);
    }

    @Override
    public final Object resumeWith(Object obj) {
        // Throws at once if the resumed value is a failure, before any file is touched.
        CoroutineUtils.throwOnFailure(obj);
        boolean success = false;

        try {
            // Throws a NullPointerException when owner is null, which the outer catch turns into a
            // false result.
            this.owner.getClass();

            try {
                File file = this.file;
                if (file.exists()) {
                    file.delete();
                }

            } catch (Exception e) {
                // The catch only reads FileUtils2.INSTANCE, so a failed exists or delete call
                // still goes on to createNewFile.
                FileUtils2 instance = FileUtils2.INSTANCE;
            }

            // Here file is the field, the same object as the inner local. createNewFile returns
            // false when the file still exists, for example after a failed delete.
            success = file.createNewFile();

        } catch (Exception e) {
            // a failed creation leaves the result false
        }

        return success;
    }
}
