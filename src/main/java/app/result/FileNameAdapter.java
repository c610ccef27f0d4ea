/*
 * Shows a list of file names in a RecyclerView, one clickable text row per item. Each bind looks
 * the item up with getOrNull, writes its name and attaches an ItemClickListener built from this
 * adapter, the item and mode 2. The NameClickHandler passed at construction is kept in the
 * listener field.
 */
package app.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bindings.ItemHolder;

import click.ItemClickListener;

import com.dravodex.imgconverterpro.helper.model.FileNamAndSize;

import handler.NameClickHandler;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function1;

public final class FileNameAdapter extends Adapter {
    /**
     * Stored as the reference that was passed in, not copied.
     */
    public final List items;
    public final Function1 listener;

    public FileNameAdapter(ArrayList arrayList, NameClickHandler nameClickHandler) {
        this.items = arrayList;
        this.listener = nameClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder f0_2Var, int i) {
        NameViewHolder nameViewHolder = (NameViewHolder) f0_2Var;
        // An out-of-range position yields null, and the row is left untouched.
        FileNamAndSize fileNamAndSize = (FileNamAndSize) CollectionsKt.getOrNull(this.items, i);
        if (fileNamAndSize != null) {
            ItemHolder itemHolder = nameViewHolder.binding;
            ((TextView) itemHolder.nameText).setText(fileNamAndSize.getName());
            ItemClickListener itemClickListener = new ItemClickListener(this, 2, fileNamAndSize);
            ((TextView) itemHolder.nameText).setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558479, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is itself the TextView, so it serves as both the binding's root and
        // its name text.
        TextView textView = (TextView) inflate;
        return new NameViewHolder(new ItemHolder(textView, textView));
    }
}
