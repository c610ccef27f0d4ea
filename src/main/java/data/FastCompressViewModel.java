/*
 * Keeps the fast-compress level in a state flow and in preferences. The flow starts at 2, load
 * copies the stored value in, and save writes the preferences and then the flow, so collectors of
 * stateFlow see each change.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Fast-compress level (0 to 5, chosen in the fast-compress dialog) kept in the "fast_compress"
 * preferences. ScaleChooser turns the level into how many picks load at once; the default 2 gives
 * the same 5 as its fallback.
 */
public final class FastCompressViewModel {
    public final Context context;
    public final MutableStateFlow progressState;
    public final StateFlow stateFlow;

    public FastCompressViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.progressState = StateFlowKt.MutableStateFlow(Integer.valueOf(2));
        this.stateFlow = FlowKt.asStateFlow(this.progressState);
    }

    public final SharedPreferences getPrefs() {
        return this.context.getSharedPreferences("fast_compress", 0);
    }

    /**
     * Reads the stored level into the state and returns it; disk access, so call it off the main
     * thread.
     */
    public final int load() {
        // Reads 2 when nothing is stored yet, the same as the flow's starting value, so a first
        // load changes nothing visible.
        int level = getPrefs().getInt("level", 2);
        this.progressState.setValue(Integer.valueOf(level));
        return level;
    }

    /**
     * Stores the level picked in the dialog.
     */
    public final void save(int level) {
        // apply updates the in-memory value at once and writes to disk later. The level is not
        // range-checked here, so any int is stored.
        getPrefs().edit().putInt("level", level).apply();
        this.progressState.setValue(Integer.valueOf(level));
    }
}
