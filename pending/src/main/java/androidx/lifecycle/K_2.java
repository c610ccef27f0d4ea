/*
 * Lifecycle observer that ties a block to a pair of events. On startEvent d it wraps context i and
 * block j in a J_2, passes it with scope f to F2.h.b, and keeps the result in the shared holder e.
 * On stopEvent g it calls a(null) on whatever the holder has and empties it. On ON_DESTROY it
 * calls n(Unit) on h_2.
 */
package androidx.lifecycle;

import androidx.lifecycle.Lifecycle.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unchecked")
public final class K_2
        implements LifecycleEventObserver {

    public final Event d;
    public final Ref.ObjectRef e;
    public final CoroutineScope f;
    public final F2.k_2 h_2;
    public final Event g;
    public final N2.a_2 i;
    public final Function2 j;

    public K_2(
            final Event startEvent,
            final Ref.ObjectRef jobHolder,
            final CoroutineScope scope,
            final Event stopEvent,
            final F2.l_2 action,
            final N2.e_2 context,
            final Function2 block) {

        this.d = startEvent;
        this.e = jobHolder;
        this.f = scope;
        this.g = stopEvent;
        this.h_2 = action;
        this.i = context;
        this.j = block;
    }

    @Override
    public void onStateChanged(final LifecycleOwner source, final Event event) {
        // The start branch returns early, so a startEvent never reaches the ON_DESTROY check. A
        // second start overwrites the holder without touching the earlier object.
        if (event == this.d) {
            final N2.a_2 context = this.i;
            final Function2 block = this.j;
            final J_2 launchBlock = new J_2(context, block, null);
            this.e.element = F2.h.b(this.f, null, null, launchBlock, 3);
            return;
        } else if (event == this.g) {
            final F2.o0_2 job = (F2.o0_2) this.e.element;
            if (job != null) {
                job.a(null);
            }
            this.e.element = null;
        }
        // This is not an else branch: if stopEvent is ON_DESTROY, the holder is emptied and h_2.n
        // then runs in the same call.
        if (event == Event.ON_DESTROY) {
            final F2.k_2 continuation = this.h_2;
            continuation.n(Unit.INSTANCE);
        }
    }
}
