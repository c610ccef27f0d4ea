/*
 * Handles clicks on the finished single-image screen, with the integer chosen at construction
 * selecting the behavior. Code 0 records that the user rated and hands off to the base's
 * store-opening call; any other value navigates up. Exceptions in either path are caught and
 * ignored.
 */
package app.coroutines;

import android.view.View;

import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment;

import app.convert.FileUtils2;
import androidx.navigation.fragment.NavHostFragment;

public final class DoneClickListener implements View.OnClickListener {
    public final int action;
    public final SingleDoneFragment fragment;

    public DoneClickListener(SingleDoneFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SingleDoneFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                try {
                    // setRated runs first, so the rating is recorded even if the next call throws.
                    fragment.getViewModel().getRateUsDB().setRated();
                    fragment.getBase().openPlayStore();
                } catch (Exception e) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            // Code 1 and the default do the same thing: navigate up from this fragment.
            case 1:
                try {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } catch (Exception e2) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
            default:
                try {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } catch (Exception e3) {
                    FileUtils2 utils = FileUtils2.INSTANCE;
                }
                break;
        }
    }
}
