/*
 * Suspend lambda that reads a JSON array of objects holding uriPath and folderPath strings into
 * SavedStorageList entries. Entries are added to the list passed in, which is also the return
 * value. Objects with either field missing or empty are skipped. invoke copies the task through
 * create and runs it with Unit.
 */
package storage;

import com.dravodex.imgconverterpro.helper.model.SavedStorageList;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseStorageListTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String json;
    public final List list;

    public ParseStorageListTask(String json, ArrayList list, final Continuation continuation) {
        super(2, continuation);
        this.json = json;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ParseStorageListTask) this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The copy gets the same list object, so entries land in the caller's list.
        return new ParseStorageListTask(this.json, (ArrayList)this.list, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final List entries = this.list;
        // A failed resume is rethrown here, before the try, so it is not swallowed along with
        // parse errors.
        ResultKt.throwOnFailure(o);
        try {
            // Any exception ends parsing quietly and keeps what was already added. For an array
            // holding one valid object followed by the number 5, one entry is added before
            // getJSONObject(1) throws.
            final JSONArray json = new JSONArray(this.json);
            final int length = json.length();
            int i = 0;
            while (i < length) {
                final JSONObject next = json.getJSONObject(i);
                // Missing keys fall back to an empty string, which the length checks below reject.
                final String uriPath = next.optString("uriPath", "");
                final String folderPath = next.optString("folderPath", "");
                Intrinsics.checkNotNull((Object)uriPath);
                if (uriPath.length() > 0) {
                    Intrinsics.checkNotNull((Object)folderPath);
                    if (folderPath.length() > 0) {
                        final SavedStorageList result = new SavedStorageList(uriPath, folderPath);
                        entries.add(result);
                    }
                }
                ++i;
            }
        }
        catch (Exception e) {}
        return this.list;
    }
}
