/*
 * Binds ResultActivityR's ScopedList items to grid cells and keeps the activity's two selection
 * lists in step with each cell's check box. selectList holds names and convertedList holds Uris at
 * the same index. A check therefore appends to both, and an uncheck removes the same index from
 * both. FileResultCallback and SaveAllResultsCoroutine read these lists, relying on that pairing.
 */
package ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareActions;

import com.bumptech.glide.Glide;
import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ResultActivityR;
import com.dravodex.imgconverterpro.helper.model.result.ScopedList;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The older results screen's grid: each converted file with its picture (a tap opens it) and a
 * box that adds it to the selection (its name to selectList, its Uri to convertedList).
 */
public final class GridAdapter extends RecyclerView.Adapter<GridAdapter.Cell> {
    public final ResultActivityR activity;
    /**
     * A raw list whose entries are cast to ScopedList on every bind; getItemCount reads its
     * current size.
     */
    public final ArrayList items;

    public GridAdapter(ResultActivityR activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public static final class Cell extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final CheckBox check;
        public final TextView name;

        public Cell(View view) {
            super(view);
            image = view.findViewById(R.id.resultCellImage);
            check = view.findViewById(R.id.resultCellCheck);
            name = view.findViewById(R.id.resultCellName);
        }
    }

    @Override
    public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates R.xml.old_item_result with attachToRoot false, because RecyclerView attaches
        // the cell itself.
        return new Cell(LayoutInflater.from(parent.getContext()).inflate(R.xml.old_item_result, parent, false));
    }

    @Override
    public void onBindViewHolder(Cell cell, int position) {
        ScopedList item = (ScopedList) items.get(position);
        Uri uri = item.getUriPath();
        // A name ending in .pdf, in any case, marks a PDF. Such a cell gets a fixed placeholder
        // instead of a Glide load and is opened in the viewer as a PDF.
        boolean isPdf = item.getName().toLowerCase(Locale.ROOT).endsWith(".pdf");
        cell.name.setText(item.getName());
        if (isPdf) {
            cell.image.setImageResource(R.drawable.result_pdf_placeholder);
        } else {
            Glide.with(activity).load(uri).into(cell.image);
        }
        cell.image.setOnClickListener(v -> new ShareActions(activity).viewFile(uri, isPdf));
        // The listener is cleared before setChecked because a recycled cell still holds the
        // previous item's listener. Without this, restoring the box's state would add or remove
        // that other item's Uri.
        cell.check.setOnCheckedChangeListener(null);
        cell.check.setChecked(activity.convertedList.contains(uri));
        cell.check.setOnCheckedChangeListener((button, checked) -> {
            // Looking up the index first keeps duplicates out: checking an already selected Uri,
            // or unchecking an unselected one, changes nothing. Removal by index depends on the
            // lists staying aligned. For example, with Uris [a, b, c], unchecking b removes index
            // 1 from both lists.
            int index = activity.convertedList.indexOf(uri);
            if (checked && index < 0) {
                activity.selectList.add(item.getName());
                activity.convertedList.add(uri);
            } else if (!checked && index >= 0) {
                activity.selectList.remove(index);
                activity.convertedList.remove(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
