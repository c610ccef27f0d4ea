/*
 * Holds the settings screen's views: a ScrollView root, the close image button and nine
 * LinearLayout rows, each stored as passed with no lookup or check. All fields are final, so a
 * binding is built once for the view it describes.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * View binding of the settings screen (fragment_setting): the root, the close button and the rows.
 */
public final class SettingBinding {
    public final ScrollView root;
    public final LinearLayout actionContactUs;
    public final AppCompatImageButton actionExit;
    public final LinearLayout actionFast;
    public final LinearLayout actionMoreApps;
    public final LinearLayout actionPrivacyPolicy;
    public final LinearLayout actionRateUs;
    public final LinearLayout actionReportBugs;
    public final LinearLayout actionResetExport;
    public final LinearLayout actionSavedLocation;
    public final LinearLayout actionShareApp;

    public SettingBinding(ScrollView root, LinearLayout actionContactUs, AppCompatImageButton actionExit, LinearLayout actionFast,
            LinearLayout actionMoreApps, LinearLayout actionPrivacyPolicy, LinearLayout actionRateUs, LinearLayout actionReportBugs,
            LinearLayout actionResetExport, LinearLayout actionSavedLocation, LinearLayout actionShareApp) {
        // Nine of the rows share the LinearLayout type, so only the parameter order tells them
        // apart. Swapping two arguments would still compile and store a row under the wrong field.
        this.root = root;
        this.actionContactUs = actionContactUs;
        this.actionExit = actionExit;
        this.actionFast = actionFast;
        this.actionMoreApps = actionMoreApps;
        this.actionPrivacyPolicy = actionPrivacyPolicy;
        this.actionRateUs = actionRateUs;
        this.actionReportBugs = actionReportBugs;
        this.actionResetExport = actionResetExport;
        this.actionSavedLocation = actionSavedLocation;
        this.actionShareApp = actionShareApp;
    }
}
