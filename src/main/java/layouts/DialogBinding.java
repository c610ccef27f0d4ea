package layouts;

import android.view.View;

import com.dravodex.imgconverterpro.R;

/**
 * The older resizer's exit panel (include 0x7f090235, as the converter's l.DialogBinding): its rows
 * exit, resize and save, go home and stay.
 */
public final class DialogBinding {
    public final View root;
    public final Object otherExitLayout;
    public final Object exportExitLayout;
    public final Object oneTimePurchaseLayout;
    public final Object subscribeExitLayout;

    public DialogBinding(View root) {
        this.root = root;
        this.otherExitLayout = root.findViewById(R.id.exitRow1);
        this.exportExitLayout = root.findViewById(R.id.exitRow2);
        this.oneTimePurchaseLayout = root.findViewById(R.id.exitRow3);
        this.subscribeExitLayout = root.findViewById(R.id.exitRow4);
    }

    public static DialogBinding bind(View root) {
        return new DialogBinding(root);
    }
}
