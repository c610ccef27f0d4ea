/*
 * Collects the a field of each j1.h in the captured list into a new ArrayList. g builds a fresh
 * instance through h, bound to the same list and the given continuation, then runs l on it with
 * r_2.a.
 */
package app.convert;

import F2.F_2;

import V1.k_2;

import java.util.ArrayList;

import l2.r_2;

import v2.p;

public final class UriListCollector extends p2.h implements p {
    public final ArrayList items;

    public UriListCollector(ArrayList arrayList, n2.e_2 continuation) {
        super(2, continuation);
        this.items = arrayList;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((UriListCollector) h((F_2) coroutineScope, (n2.e_2) continuation)).l(r_2.a);
    }

    @Override
    public final n2.e_2 h(Object obj, n2.e_2 continuation) {
        return new UriListCollector(this.items, continuation);
    }

    @Override
    public final Object l(Object obj) {
        k_2.K(obj);
        ArrayList arrayList = new ArrayList();
        // Walks whatever m2.g_2.b0 returns, in its order, adding one entry per element.
        for (j1.h item : (ArrayList<j1.h>) m2.g_2.b0(this.items)) {
            arrayList.add(item.a);
        }
        return arrayList;
    }
}
