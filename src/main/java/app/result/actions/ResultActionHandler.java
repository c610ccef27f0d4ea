/*
 * Decides what a back press does on the result screens, using the priority code and the owner
 * given at construction. Priority 0 treats the owner as a ResultFragment and checks its view
 * model's pending list. Any other priority treats it as a ResultFragmentR and checks dialog. In
 * both cases a non-empty list triggers reload and an empty one navigates up.
 */
package app.result.actions;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.result.ResultFragmentR;
import com.dravodex.imgconverterpro.ui.result.below30.ResultFragment;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ResultActionHandler {
    public final CopyOnWriteArrayList listeners;
    public boolean dispatched;
    public Object owner;
    public int priority;

    /**
     * An argument whose static type is Fragment picks this overload and sets dispatched to true.
     * The same object passed as Object picks the next overload and sets it to false.
     */
    public ResultActionHandler(int priority, Fragment owner) {
        this(true);
        this.priority = priority;
        this.owner = owner;
    }

    public ResultActionHandler(int priority, Object owner) {
        this(false);
        this.priority = priority;
        this.owner = owner;
    }

    /**
     * Starts with an empty listener list. owner stays null and priority stays 0 until a caller
     * sets them.
     */
    public ResultActionHandler(boolean dispatched) {
        this.dispatched = dispatched;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    public final void handleOnBackPressed() {
        Object owner = this.owner;
        // priority selects which kind of owner handles the back press
        switch (priority) {
            case 0: {
                // The cast throws ClassCastException when priority is 0 but the owner is not a
                // ResultFragment, so priority and owner type must match.
                ResultFragment resultFragment = (ResultFragment) owner;
                ResultViewModel viewModel = resultFragment.getViewModel();
                if (!((Collection) viewModel.pending.getValue()).isEmpty()) {
                    // reload sits outside any try, so an exception from it reaches the caller,
                    // unlike the navigation calls.
                    viewModel.reload();
                    return;
                }
                FileUtils2 utils = FileUtils2.INSTANCE;

                // If finding or using the nav controller fails, the back press has no effect.
                try {
                    NavHostFragment.findNavController(resultFragment).navigateUp();
                    return;
                } catch (Exception e) {
                    return;
                }
            }

            default: {
                ResultFragmentR resultFragmentTwo = (ResultFragmentR) owner;
                // Same rule as case 0, with the view model's selection (dialog) in place
                // of pending.
                if (((Collection) resultFragmentTwo.getViewModel().dialog.getValue()).isEmpty()) {
                    FileUtils2 utils = FileUtils2.INSTANCE;

                    try {
                        NavHostFragment.findNavController(resultFragmentTwo).navigateUp();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }

                resultFragmentTwo.getViewModel().reload();
                return;
            }
        }
    }
}
