/*
 * Base RecyclerView adapter that keeps the hosting activity as context, plus a LayoutInflater
 * built from it that subclasses use when they create row views.
 */
package imagepicker.ui;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InflatingAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final LayoutInflater inflater;

    public InflatingAdapter(FragmentActivity context) {
        this.context = context;
        final LayoutInflater from = LayoutInflater.from(context);

        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        final LayoutInflater invoke = from;
        this.inflater =invoke;
    }
}
