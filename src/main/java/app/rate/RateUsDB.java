/*
 * Mirrors the rated flag from disk into a state flow. load copies the stored value in, and
 * setRated writes the preferences and the flow together, so collectors see the change without
 * re-reading preferences.
 */
package app.rate;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Rate-us bookkeeping kept in the "rate_us" preferences. state holds the "rated" flag: the done
 * screens show the rate prompt while it is false.
 */
public class RateUsDB {
    public final Context context;
    public final MutableStateFlow state;

    public RateUsDB(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts false, so before load runs the flow reports not rated, even for a user who has
        // rated.
        this.state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final SharedPreferences getPrefs() {
        return this.context.getSharedPreferences("rate_us", 0);
    }

    /**
     * Reads the stored flag into state; disk access, so call it off the main thread.
     */
    public final void load() {
        this.state.setValue(Boolean.valueOf(getPrefs().getBoolean("rated", false)));
    }

    /**
     * Records that the user went to rate the app, so the prompt is not shown again.
     */
    public final void setRated() {
        // apply saves in the background, so the flow turns true before the write reaches disk.
        getPrefs().edit().putBoolean("rated", true).apply();
        this.state.setValue(Boolean.TRUE);
    }
}
