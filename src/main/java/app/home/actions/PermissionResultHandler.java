/*
 * Receives the result of a multi-permission request for the home fragment as a map passed to
 * onActivityResult. When FileUtils2.allPermissionsGranted accepts the map, the fragment's pending
 * permissionCallback runs once and is then cleared. Otherwise the handler shows the fragment's
 * dialog if a rationale may still be shown, or the confirm dialog from the fragment's bassUtil if
 * it may not. Kind 0 checks the rationale for READ_MEDIA_IMAGES and any other kind checks
 * READ_EXTERNAL_STORAGE; the two branches otherwise match.
 */
package app.home.actions;

import com.dravodex.imgconverterpro.ui.home.HomeFragment;

import app.convert.FileUtils2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;

import app.share.ShareActions;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind;
    public final HomeFragment fragment;

    public PermissionResultHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // result.ResultCallback
    public final void onActivityResult(Object obj) {
        HomeFragment inviteAcceptedByInviter = this.fragment;
        int i = this.kind;
        // The result object is cast to Map without a check, so any other type fails with
        // ClassCastException before the switch.
        Map accepted = (Map) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(inviteAcceptedByInviter, "this$0");
                Intrinsics.checkNotNull(accepted);
                if (FileUtils2.allPermissionsGranted(accepted)) {
                    Function0 unit = inviteAcceptedByInviter.permissionCallback;
                    if (unit != null) {
                        unit.invoke();
                    }
                    // Clearing the callback after it runs means a later grant result does not run
                    // it a second time. It is cleared even when it was already null.
                    inviteAcceptedByInviter.permissionCallback = null;
                } else {
                    try {
                        // While a rationale may still be shown the rationale card asks again;
                        // once denied for good the confirm dialog is used.
                        if (inviteAcceptedByInviter.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                            inviteAcceptedByInviter.showDialog();
                        } else {
                            ShareActions shareActions = inviteAcceptedByInviter.bassUtil;
                            // An unset bassUtil throws UninitializedPropertyAccessException, a
                            // RuntimeException, which the catch below swallows, so no dialog
                            // appears.
                            if (shareActions == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bassUtil");
                                throw null;
                            }
                            shareActions.showConfirmDialog();
                        }
                    } catch (Exception unused) {
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(inviteAcceptedByInviter, "this$0");
                Intrinsics.checkNotNull(accepted);
                if (FileUtils2.allPermissionsGranted(accepted)) {
                    Function0 unit2 = inviteAcceptedByInviter.permissionCallback;
                    if (unit2 != null) {
                        unit2.invoke();
                    }
                    inviteAcceptedByInviter.permissionCallback = null;
                } else {
                    try {
                        // This branch returns early from the rationale case, but the outcome is
                        // the same as the if-else in kind 0.
                        if (inviteAcceptedByInviter.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                            inviteAcceptedByInviter.showDialog();
                            return;
                        }
                        ShareActions shareActions2 = inviteAcceptedByInviter.bassUtil;
                        if (shareActions2 != null) {
                            shareActions2.showConfirmDialog();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bassUtil");
                            throw null;
                        }
                    } catch (Exception unused2) {
                    }
                }
                return;
        }
    }
}
