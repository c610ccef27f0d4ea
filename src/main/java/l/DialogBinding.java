package l;

import android.view.View;

import com.dravodex.imgconverterpro.R;

/** The converter's exit panel (include 0x7f090235): its four rows (exit, convert and save, go home, stay). */
public final class DialogBinding {
    public final View root;
    public final Object firstAction;
    public final Object secondAction;
    public final Object thirdAction;
    public final Object fourthAction;

    public DialogBinding(View root) {
        this.root = root;
        this.firstAction = root.findViewById(R.id.exitRow1);
        this.secondAction = root.findViewById(R.id.exitRow2);
        this.thirdAction = root.findViewById(R.id.exitRow3);
        this.fourthAction = root.findViewById(R.id.exitRow4);
    }

    public static DialogBinding bind(View root) {
        return new DialogBinding(root);
    }
}
