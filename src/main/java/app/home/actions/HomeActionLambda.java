/*
 * Runs a deferred navigation from the home fragment, chosen by kind. Kinds 0 and 1 go to the
 * picker with a HomeToPickerAction whose batch flag is false or true, and any other kind goes to
 * the batch-process or the photo-compress destination depending on FeatureFlags.enabled. Each path
 * hands the directions to FileUtils2.observeById along with the home fragment's own id and returns
 * Unit.
 */
package app.home.actions;

import com.dravodex.imgconverterpro.R;

import com.dravodex.imgconverterpro.ui.home.HomeFragment;

import app.convert.FileUtils2;

import flags.FeatureFlags;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.ActionOnlyNavDirections;

public final class HomeActionLambda extends Lambda implements Function0 {
    public final HomeFragment $fragment;
    public final int $kind;

    public HomeActionLambda(HomeFragment homeFragment, int i) {
        super(0);
        this.$kind = i;
        this.$fragment = homeFragment;
    }

    @Override // functions.Function0Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment = this.$fragment;
        switch ($kind) {
            case 0:
                HomeToPickerAction action = new HomeToPickerAction(false, false);
                FileUtils2.observeById(homeFragment, R.id.homeFragment, action);
                return unit;
            case 1:
                HomeToPickerAction action2 = new HomeToPickerAction(true, false);
                FileUtils2.observeById(homeFragment, R.id.homeFragment, action2);
                return unit;
            default:
                // The flag is read when invoke runs, not when the lambda is built, so a change in
                // between alters the destination.
                if (FeatureFlags.enabled) {
                    ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_homeFragment_to_batch_process);
                    FileUtils2.observeById(homeFragment, R.id.homeFragment, directions);
                } else {
                    ActionOnlyNavDirections directions2 = new ActionOnlyNavDirections(R.id.action_homeFragment_to_photoCompressFragment);
                    FileUtils2.observeById(homeFragment, R.id.homeFragment, directions2);
                }
                return unit;
        }
    }
}
