/*
 * Handles the home screen's click targets, with the kind chosen at construction. Kinds 0 to 2 call
 * HomeFragment.openPicker and pass a HomeActionLambda of the same kind as the work to run, while
 * any other kind goes straight to the contact screen through FileUtils2.observeById. Every branch
 * catches and drops any Exception, so a failed open or navigation leaves the click with no effect.
 */
package app.home.actions;

import android.view.View;

import com.dravodex.imgconverterpro.R;

import com.dravodex.imgconverterpro.ui.home.HomeFragment;

import app.convert.FileUtils2;

import androidx.navigation.ActionOnlyNavDirections;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment $fragment;
    public final int $kind;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.$kind = i;
        this.$fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch ($kind) {
            case 0:
                try {
                    // Kinds 0 and 1 pass false to openPicker while kind 2 passes true; kinds 0 and
                    // 1 differ only in the lambda they supply.
                    HomeFragment.openPicker(this.$fragment, false, new HomeActionLambda(this.$fragment, 0));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                try {
                    HomeFragment.openPicker(this.$fragment, false, new HomeActionLambda(this.$fragment, 1));
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 2:
                try {
                    HomeFragment.openPicker(this.$fragment, true, new HomeActionLambda(this.$fragment, 2));
                    return;
                } catch (Exception unused3) {
                    return;
                }
            default:
                try {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_homeFragment_to_contactUSFragment);
                    FileUtils2.observeById(this.$fragment, R.id.homeFragment, directions);
                    return;
                } catch (Exception unused4) {
                    return;
                }
        }
    }
}
