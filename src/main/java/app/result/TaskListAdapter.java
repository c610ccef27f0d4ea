package app.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bindings.ItemTaskBinding;
import bindings.PercentageBinding;

import callback.OpenInterface;
import callback.SaveStorageInterface;

import click.ItemClickListener;

import com.dravodex.imgconverterpro.helper.model.SavedStorageList;
import com.dravodex.imgconverterpro.helper.model.multiple.PickList;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList;
import com.dravodex.imgconverterpro.ui.multiple.edit.BatchEditFragment;

import app.convert.FileUtils2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBindings;

import app.share.ImageLoader;

/**
 * Backs three different RecyclerView lists, and the constructor fixes which one through type. Type
 * 0 shows each task's source and compressed images side by side. Type 1 shows picked files with
 * open, crop and remove buttons. Type 2 shows saved storage folders, with a check on the selected
 * one. The dependency and listener fields change meaning with type, and both onCreateViewHolder
 * and onBindViewHolder switch on type to choose the layout, the holder class and the casts. Clicks
 * go to TaskClickListener, PickClickListener or ItemClickListener, each given this adapter so they
 * can reach listener.
 */
public final class TaskListAdapter extends Adapter {
    // 0: task results, 1: picked files, 2: saved storage folders
    public final int type;
    /**
     * An ImageLoader for types 0 and 1 and the SaveStorageInterface for type 2; it is cast to
     * ImageLoader only in the type 0 and 1 bind branches.
     */
    public final Object dependency;
    /**
     * An OpenInterface for type 0 and the BatchEditFragment for type 1, both read by the click
     * listeners. For type 2 the constructor leaves it null, and bind reads it as the selected
     * folder path String; it is public and non-final, so it can be assigned after construction.
     */
    public Object listener;
    /**
     * The element type depends on type: TaskList, PickList or SavedStorageList.
     */
    public List items;

    /**
     * Type 0 constructor; unlike the other two types, it takes the task list up front.
     */
    public TaskListAdapter(ImageLoader imageLoader, OpenInterface listener, List items) {
        Intrinsics.checkNotNullParameter(imageLoader, "glideUtil");
        Intrinsics.checkNotNullParameter(listener, "openFullScreenInterface");
        Intrinsics.checkNotNullParameter(items, "taskList");
        this.type = 0;
        this.dependency = imageLoader;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder f0_2Var, int i) {
        // Only type decides the holder and item casts below; viewType plays no part.
        switch (type) {
            case 0: {
                TaskViewHolder taskViewHolder = (TaskViewHolder) f0_2Var;
                // getOrNull gives null past the end of the list, and the row is then left as it
                // was.
                TaskList taskList = (TaskList) CollectionsKt.getOrNull(items, i);
                if (taskList != null) {
                    TaskFile sourceFile = taskList.getSourceFile();
                    String path = sourceFile.getPath();
                    ItemTaskBinding itemTaskBinding = taskViewHolder.binding;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) itemTaskBinding.originalImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "originalHolderImageview");
                    ((ImageLoader) dependency).loadImage(path, appCompatImageView);
                    ((AppCompatTextView) itemTaskBinding.originalSize).setText(sourceFile.getSize());
                    String originalResolution = com.bumptech.glide.d_2.v(sourceFile.getResolution());
                    ((AppCompatTextView) itemTaskBinding.originalResolution).setText(originalResolution);
                    // Tapping the source image opens it full screen through TaskClickListener mode
                    // 0.
                    appCompatImageView.setOnClickListener(new TaskClickListener(this, sourceFile, 0));
                    FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                    ConstraintLayout constraintLayout = (ConstraintLayout) itemTaskBinding.originalBottom;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "originalBottom");
                    // Both bottom info bars are dimmed on every bind.
                    FileUtils2.dimView(constraintLayout);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) itemTaskBinding.resultBottom;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "resultBottom");
                    FileUtils2.dimView(constraintLayout2);
                    TaskFile compressFile = taskList.getCompressFile();
                    String path2 = compressFile.getPath();
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) itemTaskBinding.compressImage;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "compressHolderImageview");
                    ((ImageLoader) dependency).loadImage(path2, appCompatImageView2);
                    ((AppCompatTextView) itemTaskBinding.compressSize).setText(compressFile.getSize());
                    String compressResolution = com.bumptech.glide.d_2.v(compressFile.getResolution());
                    ((AppCompatTextView) itemTaskBinding.compressResolution).setText(compressResolution);
                    // The compressed image opens the same way, with mode 1.
                    appCompatImageView2.setOnClickListener(new TaskClickListener(this, compressFile, 1));
                }
                return;
            }
            case 1: {
                PickViewHolder pickViewHolder = (PickViewHolder) f0_2Var;
                PickList pickList = (PickList) CollectionsKt.getOrNull(items, i);
                if (pickList != null) {
                    String path = pickList.getSourceFile().getPath();
                    PercentageBinding binding = pickViewHolder.binding;
                    AppCompatImageView holderImageView = (AppCompatImageView) binding.centerView;
                    Intrinsics.checkNotNullExpressionValue(holderImageView, "holderImageView");
                    ((ImageLoader) dependency).loadImage(path, holderImageView);
                    // The centre image opens the source full screen, the start button launches the
                    // cropper and the end button removes the item. All three share this adapter
                    // and item, and i is passed with modes 1 and 2.
                    PickClickListener openListener = new PickClickListener(this, pickList);
                    ((AppCompatImageView) binding.centerView).setOnClickListener(openListener);
                    PickClickListener startListener = new PickClickListener(this, pickList, i, 1);
                    ((AppCompatImageButton) binding.startView).setOnClickListener(startListener);
                    PickClickListener endListener = new PickClickListener(this, pickList, i, 2);
                    ((AppCompatImageButton) binding.endView).setOnClickListener(endListener);
                }
                return;
            }
            default: {
                StorageViewHolder storageViewHolder = (StorageViewHolder) f0_2Var;
                SavedStorageList storageList = (SavedStorageList) CollectionsKt.getOrNull(items, i);
                if (storageList != null) {
                    // In this layout the start slot of the shared PercentageBinding is a text
                    // view, and it shows the folder path.
                    PercentageBinding binding = storageViewHolder.binding;
                    ((AppCompatTextView) binding.startView).setText(storageList.getFolderPath());
                    // Clicks on the centre slot, which is the whole row, go to ItemClickListener
                    // with mode 3.
                    ItemClickListener itemClickListener = new ItemClickListener(this, 3, storageList);
                    ((ConstraintLayout) binding.centerView).setOnClickListener(itemClickListener);
                    // The selected path is kept in listener; a null value means nothing is
                    // selected, so every check stays hidden.
                    String selectedPath = (String) this.listener;
                    View selectCheck = (AppCompatImageView) binding.endView;
                    // The check is shown (0) only on an exact string match with the folder path
                    // and hidden (8) otherwise. Setting it both ways on every bind keeps recycled
                    // rows correct; for example, a selected "/a/b" shows the check only on the row
                    // whose folder path is "/a/b".
                    if (selectedPath == null || !selectedPath.equals(storageList.getFolderPath())) {
                        Intrinsics.checkNotNullExpressionValue(selectCheck, "selectCheck");
                        selectCheck.setVisibility(8);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(selectCheck, "selectCheck");
                        selectCheck.setVisibility(0);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558476, viewGroup, false);
                // i tracks the id being looked up, so the exception below names the first child
                // missing from the layout.
                int i = 2131361984;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131361984);
                if (appCompatImageView != null) {
                    i = 2131362205;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362205);
                    if (constraintLayout != null) {
                        i = 2131362206;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362206);
                        if (appCompatTextView != null) {
                            i = 2131362207;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362207);
                            if (appCompatTextView2 != null) {
                                i = 2131362208;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362208);
                                if (appCompatImageView2 != null) {
                                    i = 2131362298;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362298);
                                    if (constraintLayout2 != null) {
                                        i = 2131362301;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362301);
                                        if (appCompatTextView3 != null) {
                                            i = 2131362302;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362302);
                                            if (appCompatTextView4 != null) {
                                                i = 2131362412;
                                                // These last two children must exist but are not
                                                // kept in the binding.
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362412)) != null) {
                                                    i = 2131362427;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362427)) != null) {
                                                        CardView cardView = (CardView) inflate;
                                                        ItemTaskBinding itemTaskBinding = new ItemTaskBinding(cardView, appCompatImageView, constraintLayout, appCompatTextView, appCompatTextView2, appCompatImageView2, constraintLayout2, appCompatTextView3, appCompatTextView4);
                                                        // TaskViewHolder takes only the view, so its binding
                                                        // is filled in right after construction; bind relies
                                                        // on it being set.
                                                        TaskViewHolder taskViewHolder = new TaskViewHolder(cardView);
                                                        taskViewHolder.binding = itemTaskBinding;
                                                        return taskViewHolder;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558478, viewGroup, false);
                int i = 2131361995;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131361995);
                if (appCompatImageButton != null) {
                    i = 2131362053;
                    // The guideline and the two image views checked here are required but not
                    // stored.
                    if (((Guideline) ViewBindings.findChildViewById(inflate, 2131362053)) != null) {
                        i = 2131362069;
                        if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362069)) != null) {
                            i = 2131362096;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362096);
                            if (appCompatImageView != null) {
                                i = 2131362116;
                                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362116)) != null) {
                                    i = 2131362283;
                                    AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, 2131362283);
                                    if (appCompatImageButton2 != null) {
                                        CardView cardView = (CardView) inflate;
                                        // The picked-file layout reuses PercentageBinding, with a
                                        // start button, a centre image and an end button.
                                        PercentageBinding percentageBinding = new PercentageBinding(cardView, appCompatImageButton, appCompatImageView, appCompatImageButton2);
                                        return new PickViewHolder(percentageBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558482, viewGroup, false);
                int i = 2131362147;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362147);
                if (appCompatTextView != null) {
                    // The root ConstraintLayout is both the binding root and its centre slot, so
                    // the click target is the whole row.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362332);
                    if (appCompatImageView != null) {
                        PercentageBinding percentageBinding = new PercentageBinding(constraintLayout, appCompatTextView, constraintLayout, appCompatImageView);
                        return new StorageViewHolder(percentageBinding);
                    }
                    // i is switched only after the check-view lookup fails, so the message names
                    // whichever of the two views is missing.
                    i = 2131362332;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
    }

    /**
     * Type 1 constructor: the fragment is stored as listener, and the list starts empty.
     */
    public TaskListAdapter(ImageLoader imageLoader, BatchEditFragment editBatch) {
        Intrinsics.checkNotNullParameter(imageLoader, "glideUtil");
        Intrinsics.checkNotNullParameter(editBatch, "editBatch");
        this.type = 1;
        this.dependency = imageLoader;
        this.listener = editBatch;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Type 2 constructor: no image loader is needed, and the list starts empty. listener stays
     * null, so no folder is selected until it is set.
     */
    public TaskListAdapter(SaveStorageInterface saveStorageInterface) {
        Intrinsics.checkNotNullParameter(saveStorageInterface, "saveStorageInterface");
        this.type = 2;
        this.dependency = saveStorageInterface;
        this.items = EmptyList.INSTANCE;
    }
}
