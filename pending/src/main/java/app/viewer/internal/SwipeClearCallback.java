/*
 * Resets a list item's view when a touch-helper gesture on it ends: it restores the elevation
 * saved as a Float under the previous-elevation tag, zeroes both translations and sets alpha back
 * to 1, and calls target only when M() returns false and the scroll state is 0, the idle state.
 */
package app.viewer.internal;

import app.coroutines.DispatchLambda;

import N.D_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;

import n0.f0_2;
import n0.w_2;

import t2.m_2;

import app.batch.function.a_2;
import app.batch.function.p;

public final class SwipeClearCallback extends w_2 {
    public final a_2 target;

    public SwipeClearCallback(m_2 onSwipeClear, DispatchLambda target) {
        a = -1;
        this.onSwipeClear = onSwipeClear;
        this.target = target;
    }

    public final p onSwipeClear;

    @Override // n0.w_2
    public final void a(RecyclerView recyclerView, f0_2 viewHolder) {
        View view = viewHolder.a;
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            D_2.s(view, ((Number) tag).floatValue());
        }
        // Clearing the tag after reading it keeps a later reset from applying a stale elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (!recyclerView.M() && recyclerView.getScrollState() == 0) {
            this.target.a();
        }
        view.setAlpha(1.0f);
    }

}
