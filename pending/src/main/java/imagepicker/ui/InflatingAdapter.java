package imagepicker.ui;

import android.content.Context;
import android.view.LayoutInflater;

import checks.Checks;
import fragments.HostActivity;
import recycler.ItemAdapter;

/**
 * The inflater is created once from the host context, and subclasses share it when they create
 * holders.
 */
public abstract class InflatingAdapter extends ItemAdapter {
    public final Context context;
    public final LayoutInflater inflater;

    public InflatingAdapter(HostActivity context) {
        this.context = context;
        final LayoutInflater from = LayoutInflater.from(context);

        Checks.checkExpression(from, "from(...)");
        final LayoutInflater invoke = from;
        this.inflater =invoke;
    }
}
