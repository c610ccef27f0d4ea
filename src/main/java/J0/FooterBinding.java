package J0;

import android.view.View;
import android.widget.TextView;

import com.dravodex.imgconverterpro.R;

/** The converter's start panel (include 0x7f090229): the list of picked pictures and five buttons. */
public final class FooterBinding {
    public final View footerLayout;
    public final TextView listText;
    public final View addButton;
    public final View removeButton;
    public final View clearButton;
    public final View shareButton;
    public final View saveButton;

    public FooterBinding(View root) {
        this.footerLayout = root;
        this.listText = root.findViewById(R.id.footerList);
        this.addButton = root.findViewById(R.id.footerButton1);
        this.removeButton = root.findViewById(R.id.footerButton2);
        this.clearButton = root.findViewById(R.id.footerButton3);
        this.shareButton = root.findViewById(R.id.footerButton4);
        this.saveButton = root.findViewById(R.id.footerButton5);
    }

    public static FooterBinding bind(View root) {
        return new FooterBinding(root);
    }
}
