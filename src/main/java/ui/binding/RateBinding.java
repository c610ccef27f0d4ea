/*
 * Holds the batch done screen's views. The constructor stores every view it is given and looks up
 * only the thanks view itself. loadingBinding is the items.ItemHolder of the progress overlay. All
 * fields are final, so one binding serves one inflated layout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravodex.imgconverterpro.R;

import items.ItemHolder;

/**
 * View binding of the batch done screen (MultipleDoneFragment): the back button, the save, share,
 * export and close actions, the results list with its three texts (file count, total size, save
 * folder), the rate card with its submit button and the thanks shown once rated, the bottom row
 * that starts over, and the progress overlay.
 */
public final class RateBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton actionExit;
    public final ConstraintLayout delete;
    public final ConstraintLayout export;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView fileNameText;
    public final AppCompatTextView statusText;
    public final ItemHolder loadingBinding;
    public final LinearLayout rateLayout;
    public final RecyclerView rvList;
    public final ConstraintLayout save;
    public final ConstraintLayout share;
    public final ConstraintLayout submit;
    public final LinearLayout bottomMenu;
    public final View rateStatusView;

    public RateBinding(ConstraintLayout rootView, AppCompatImageButton actionExit, ConstraintLayout delete,
            ConstraintLayout export, AppCompatTextView summaryText, AppCompatTextView fileNameText,
            AppCompatTextView statusText, ItemHolder loadingBinding, LinearLayout rateLayout, RecyclerView rvList,
            ConstraintLayout save, ConstraintLayout share, ConstraintLayout submit, LinearLayout bottomMenu) {
        this.rootView = rootView;
        this.actionExit = actionExit;
        this.delete = delete;
        this.export = export;
        this.summaryText = summaryText;
        this.fileNameText = fileNameText;
        this.statusText = statusText;
        this.loadingBinding = loadingBinding;
        this.rateLayout = rateLayout;
        this.rvList = rvList;
        this.save = save;
        this.share = share;
        this.submit = submit;
        this.bottomMenu = bottomMenu;
        // findViewById searches rootView and its descendants and returns null when the id is
        // absent. rateStatusView is therefore null for a layout without rateThanks, while every
        // other field is exactly what the caller passed.
        this.rateStatusView = rootView.findViewById(R.id.rateThanks);
    }
}
