/*
 * Looks up five buttons inside the panel by their numbered ids and keeps the panel itself as
 * progressLayout; bind is a plain alias of the constructor.
 */
package databinding;

import android.view.View;

import com.dravodex.imgconverterpro.R;

/** The single converter's start panel (include 0x7f090229): five source buttons in their layout. */
public final class FooterBinding {
    public final View progressLayout;
    public final View backButton;
    public final View nextButton;
    public final View helpButton;
    public final View menuButton;
    public final View doneButton;

    public FooterBinding(View root) {
        this.progressLayout = root;
        // The order is fixed: footerButton1 to footerButton5 become backButton, nextButton,
        // helpButton, menuButton and doneButton, and a missing id leaves that field null.
        this.backButton = root.findViewById(R.id.footerButton1);
        this.nextButton = root.findViewById(R.id.footerButton2);
        this.helpButton = root.findViewById(R.id.footerButton3);
        this.menuButton = root.findViewById(R.id.footerButton4);
        this.doneButton = root.findViewById(R.id.footerButton5);
    }

    public static FooterBinding bind(View root) {
        return new FooterBinding(root);
    }
}
