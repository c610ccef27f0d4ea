/*
 * Extends X0.ResultBinding with extra public fields for the two kind buttons, the progress
 * overlay, the title and the selection actions. They start null and nothing here assigns them, so
 * they stay null until filled.
 */
package ui.binding;

import android.widget.CompoundButton;
import android.widget.TextView;
import android.view.View;

/**
 * The results screen's view binding under the names the below-Android-11 screen's collectors read
 * (the same views as X0.ResultBinding's); databinding.ResultBinding fills it.
 */
public class ResultBinding extends X0.ResultBinding {
    public CompoundButton imageButton;
    public CompoundButton pdfButton;
    public ItemHolder progressHolder;
    public TextView titleText;
    public View selectionActions;
}
