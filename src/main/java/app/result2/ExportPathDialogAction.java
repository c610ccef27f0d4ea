/*
 * Carries a single isPdf flag as navigation arguments; equality, hashing and the text form all
 * depend only on that flag.
 */
package app.result2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dravodex.imgconverterpro.R;

/**
 * Navigation action from the result screen to the export path dialog.
 */
public final class ExportPathDialogAction implements NavDirections {
	public final boolean isPdf;

	public ExportPathDialogAction(boolean isPdf) {
		this.isPdf = isPdf;
	}

	@Override
	public final int getActionId() {
		return R.id.action_result2_to_exportPathDialog;
	}

	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		// A new Bundle is built on each call, so changing the returned bundle leaves this action
		// untouched.
		bundle.putBoolean("isPdf", isPdf);
		return bundle;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Because the class is final, this type check is exact; null also fails it and returns
		// false.
		if (!(obj instanceof ExportPathDialogAction)) {
			return false;
		}
		ExportPathDialogAction other = (ExportPathDialogAction) obj;
		return isPdf == other.isPdf;
	}

	@Override
	public final int hashCode() {
		// These are the values Boolean.hashCode gives for true and false, which keeps hashing
		// consistent with equals.
		return isPdf ? 1231 : 1237;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ActionResultFragmentRToShowExportPathDialog(isPdf=");
		sb.append(isPdf);
		sb.append(')');
		return sb.toString();
	}
}
