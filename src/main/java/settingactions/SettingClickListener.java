/*
 * One listener class serves every settings row: the constructor fixes the row by kind, and onClick
 * dispatches through a switch. Most rows call the fragment's ShareActions, while close and fast
 * compress use the navigation controller and the delete row uses a static SettingFragment dialog.
 */
package settingactions;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.ui.settings.SettingFragment;

import app.convert.FileUtils2;
import app.share.ShareActions;

/**
 * Click handler for the settings rows; kind selects the row: 1 close, 2 fast compress, 3 saved
 * location, 4 reset export folder, 5 rate, 6 more apps, 7 privacy policy, 8 share the app,
 * 9 report bugs, 0 contact us. The links and mails go through the screen's ShareActions.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final int kind;

    public SettingClickListener(SettingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The cast comes before the switch, so even the close and navigation rows need getBase
            // to be a ShareActions. A failing cast lands in the catch, and the click then does
            // nothing.
            ShareActions actions = (ShareActions) this.fragment.getBase();
            switch (this.kind) {
                case 1:
                    // navigateUp pops this screen off the navigation back stack.
                    NavHostFragment.findNavController(this.fragment).navigateUp();
                    return;
                case 2:
                    // The fast-compress dialog is reached through a navigation action from the
                    // settingFragment destination, and the settings screen's id is passed along
                    // with it.
                    FileUtils2.observeById(this.fragment, R.id.settingFragment, new ActionOnlyNavDirections(R.id.action_settingFragment_to_fastCompressDialog));
                    return;
                case 3:
                    actions.showScrollDialog();
                    return;
                case 4:
                    SettingFragment.showDialog(this.fragment);
                    return;
                case 5:
                    actions.openPlayStore();
                    return;
                case 6:
                    // Rows 6 and 7 differ only in the string resource passed to getStringOrDefault
                    // before openUrl.
                    actions.openUrl(actions.getStringOrDefault("", R.string.more_apps_url));
                    return;
                case 7:
                    actions.openUrl(actions.getStringOrDefault("", R.string.privacy_policy_url));
                    return;
                case 8:
                    actions.shareAppLink();
                    return;
                case 9:
                    actions.sendFeedbackEmail();
                    return;
                // Every kind not listed, 0 included, lands here, so an unexpected kind opens the
                // email-app chooser.
                default:
                    actions.chooseEmailApp();
                    return;
            }
        } catch (Exception e) {
            // Any exception from a row's action ends here without being rethrown, so a failing row
            // never crashes the settings screen.
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }
    }
}
