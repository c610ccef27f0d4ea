/*
 * Keeps the home screen's already-found views as final fields, with the permission card as its own
 * nested binding, so its views are read as permission.tvPermission and the like. Nothing is looked
 * up or checked here, so null arguments stay null.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The older home screen's binding: its top image, three tiles and the permission card. */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final ConstraintLayout linerClick;
    public final ConstraintLayout llLayout;
    public final ConstraintLayout goldLayout;
    public final PermissionsBinding permission;

    public HomeBinding(ConstraintLayout root, AppCompatImageView image, ConstraintLayout linerClick, ConstraintLayout llLayout,
                       ConstraintLayout goldLayout, PermissionsBinding permission) {
        this.root = root;
        this.image = image;
        this.linerClick = linerClick;
        this.llLayout = llLayout;
        this.goldLayout = goldLayout;
        this.permission = permission;
    }
}
