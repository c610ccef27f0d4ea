package app.convert;

import F2.F_2;

import V1.k_2;

import android.content.ClipData;
import android.net.Uri;

import java.util.ArrayList;

import l2.r_2;

import v2.p;

/**
 * Collects every non-null item URI from the clip; items without a URI are skipped.
 */
public final class ClipUriCollector extends p2.h implements p {
    public final ClipData clipData;

    public ClipUriCollector(ClipData clipData, n2.e_2 continuation) {
        super(2, continuation);
        this.clipData = clipData;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs it immediately with the unit
        // value.
        return ((ClipUriCollector) h((F_2) coroutineScope, (n2.e_2) continuation)).l(r_2.a);
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        return new ClipUriCollector(this.clipData, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // Rethrows if the incoming result holds a failure before any work runs.
        k_2.K(obj);
        ArrayList arrayList = new ArrayList();
        ClipData clipData = this.clipData;
        int size = clipData.getItemCount();
        // An empty clip yields an empty list.
        for (int i = 0; i < size; i++) {
            Uri uri = clipData.getItemAt(i).getUri();
            if (uri != null) {
                arrayList.add(uri);
            }
        }

        return arrayList;
    }
}
