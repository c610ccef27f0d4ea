/*
 * Platform Fragment that relays its host activity's lifecycle. onStart and onResume update the
 * process lifecycle H_2, reached through holder d. Every callback passes its event to a(Event),
 * which forwards it with V.e only below API 29. onDestroy drops d, so later callbacks skip the H_2
 * step.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle.Event;

import kotlin.jvm.internal.Intrinsics;

import support.OwnerHolder;

public class P_2 extends Fragment {

    public static final int e;

    public OwnerHolder d;

    static {
        e = 0;
    }

    public final void a(final Event event) {
        // From API 29 on, a() does nothing. Below 29, checkNotNullExpressionValue throws if the
        // fragment has no activity at that moment.
        if (Build.VERSION.SDK_INT < 29) {
            final Activity activity = this.getActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "activity");
            V.e(activity, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final OwnerHolder holder = this.d;
        if (holder != null) {
            ((H_2) holder.owner).a();
        }
        a(Event.ON_RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        final OwnerHolder holder = this.d;
        if (holder != null) {
            final H_2 lifecycle = (H_2) holder.owner;

            // Same rule as F_2.onActivityPostStarted: only the step from 0 to 1 sends ON_START,
            // and only while g is set.
            final int value = ++lifecycle.d;
            if (value == 1) {
                if (lifecycle.g) {
                    lifecycle.i.handleLifecycleEvent(Event.ON_START);
                    lifecycle.g = false;
                }
            }
        }
        a(Event.ON_START);
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        a(Event.ON_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        a(Event.ON_DESTROY);
        d = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        a(Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        a(Event.ON_STOP);
    }
}
