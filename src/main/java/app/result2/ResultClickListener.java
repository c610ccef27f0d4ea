/*
 * Click handler for two fragment buttons. Type 0 launches the fragment's manageLauncher with no
 * input, and any other type shares all items through ResultFragmentR.shareAllItems. Any exception
 * is caught and the click returns.
 */
package app.result2;

import android.view.View;

import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;

import F1.FileUtils2;

public final class ResultClickListener implements View.OnClickListener {
    public final int type;
    public final ResultFragmentR fragment;

    /**
     * The type is not range-checked: every value other than 0 shares.
     */
    public ResultClickListener(ResultFragmentR resultFragmentR, int i) {
        this.type = i;
        fragment = resultFragmentR;
    }

    @Override
    public final void onClick(View view) {
        ResultFragmentR resultFragmentR = fragment;
        switch (this.type) {
            case 0:
                try {
                    // The launcher's result is delivered later to the callback it was registered
                    // with, not returned here.
                    resultFragmentR.manageLauncher.launch(null);
                    return;
                } catch (Exception e) {
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    return;
                }
            default:
                try {
                    ResultFragmentR.shareAllItems(resultFragmentR);
                    return;
                } catch (Exception e2) {
                    FileUtils2 fileUtils22 = FileUtils2.INSTANCE;
                    return;
                }
        }
    }
}
