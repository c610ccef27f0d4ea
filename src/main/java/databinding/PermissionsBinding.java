/*
 * Holds the permission card's text and two layouts as final fields. The home binding reaches them
 * through its permission field, and nothing here looks views up or checks for null.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The older home screen's permission card: its button and layouts. */
public final class PermissionsBinding {
    public final AppCompatTextView tvPermission;
    public final ConstraintLayout layoutPermission;
    public final ConstraintLayout clId;

    public PermissionsBinding(AppCompatTextView tvPermission, ConstraintLayout layoutPermission, ConstraintLayout clId) {
        this.tvPermission = tvPermission;
        this.layoutPermission = layoutPermission;
        this.clId = clId;
    }
}
