/*
 * Forwards a click on one view to a check box of the options panel. performClick runs the box's
 * own toggle and its click listener, so state changes keep a single path. Kinds 0 and 2 forward to
 * checkBox, while kind 1 and every other value forward to secondCheckBox.
 */
package app.coroutines;

import android.view.View;

import app.convert.FileUtils2;
import ui.binding.OptionsPanelBinding;

public final class ProxyClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionsPanelBinding binding;

    public ProxyClickListener(OptionsPanelBinding optionsPanelBinding, int kind) {
        this.kind = kind;
        this.binding = optionsPanelBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OptionsPanelBinding optionsPanelBinding = this.binding;
                try {
                    // Like a real tap, performClick also sends the click sound and accessibility
                    // event.
                    optionsPanelBinding.checkBox.performClick();
                    return;
                } catch (Exception unused) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            case 1:
                OptionsPanelBinding optionsPanelBinding2 = this.binding;
                try {
                    optionsPanelBinding2.secondCheckBox.performClick();
                    return;
                } catch (Exception unused2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
            case 2:
                OptionsPanelBinding optionsPanelBinding3 = this.binding;
                try {
                    optionsPanelBinding3.checkBox.performClick();
                    return;
                } catch (Exception unused3) {
                    FileUtils2 fileUtils23 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                OptionsPanelBinding optionsPanelBinding4 = this.binding;
                try {
                    optionsPanelBinding4.secondCheckBox.performClick();
                    return;
                } catch (Exception unused4) {
                    FileUtils2 fileUtils24 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
