/*
 * Builds and starts the intents and dialogs that the share and results screens use: picking
 * images, cropping, viewing, sharing one or many files, email, store and app links, and info or
 * confirmation dialogs. Text comes from getStringOrDefault, so a missing resource shows its
 * fallback instead of failing, and failure toasts go through the inherited toast field. Picker
 * intents are found for each installed handler and folded into one chooser by createPickChooser.
 * The two thumbnail binders fill a four-slot preview grid, or one large image, from the task
 * list's compressed or source files.
 */
package app.share;

import androidx.fragment.app.FragmentActivity;
import binding.ShareResultBinding;
import app.convert.FileUtils2;
import androidx.appcompat.app.AlertDialog;
import binding.FastCompressBinding;
import defaults.CropDefaults;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView.Guidelines;
import androidx.activity.result.ActivityResultLauncher;
import android.view.Menu;
import formats.ImageFormat;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.PopupMenu;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dravodex.imgconverterpro.cropper.CropImageActivity;
import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskList;

import java.util.ArrayList;
import java.util.List;

/**
 * findPickerIntents, selectModeMenu and launchCropper are static and need no instance; the
 * remaining methods act through the inherited context and toast field.
 */
public final class ShareActions extends BaseHelper {
    public static ArrayList findPickerIntents(PackageManager manager, String action, boolean allowMultiple) {
        ArrayList result = new ArrayList();
        Intent originalIntent = null;
        if (action.equals("android.intent.action.GET_CONTENT")) {
            originalIntent = new Intent(action).setType("image/*");
        } else {
            originalIntent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        }
        originalIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        List<ResolveInfo> resolveInfos = manager.queryIntentActivities(originalIntent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {

            // The copy constructor carries over the action, type or data, and extras, so each
            // entry differs only in its target component and package.
            Intent newIntent = new Intent(originalIntent);

            // Assigning the activity to the intent we are cloning from the originalIntent
            newIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            newIntent.setPackage(resolveInfo.activityInfo.packageName);

            // Putting the multiple-selection extra on the copy as well
            newIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);

            result.add(newIntent);
        }
        return result;
    }

    /**
     * Checks the menu item that matches the given format. The format's ordinal is mapped through
     * ResultViewHolder's switch table, and a null format takes the -1 branch. A mapped value of 6,
     * or any value outside the listed cases, returns without checking anything.
     */
    public static void selectModeMenu(PopupMenu binding, ImageFormat mode) {
        int mapped = mode == null ? -1 : ResultViewHolder.$EnumSwitchMapping$0[mode.ordinal()];
        Menu menu = binding.getMenu();
        int itemId;
        switch (mapped) {
            case -1:
                itemId = 2131362140;
                break;
            case 1:
                itemId = 2131362145;
                break;
            case 2:
                itemId = 2131362144;
                break;
            case 3:
                itemId = 2131362146;
                break;
            case 4:
                itemId = 2131362150;
                break;
            case 5:
                itemId = 2131362141;
                break;
            case 7:
                itemId = 2131362143;
                break;
            default:
                // Modes without a menu entry leave the selection unchanged
                return;
        }
        // findItem is called only with one of the listed ids, so the popup's menu must contain
        // every one of them.
        menu.findItem(itemId).setChecked(true);
    }

    /**
     * Stores the source uri and crop options in CropDefaults' static fields and also passes them
     * in a bundle to CropImageActivity through the caller's launcher. The result therefore comes
     * back to whatever callback that launcher registered. The crop shows guidelines, keeps a fixed
     * aspect ratio and shows a progress bar. Any exception during setup or launch is caught, and
     * the method returns without launching.
     */
    public static void launchCropper(FragmentActivity context, Uri uri, ActivityResultLauncher launcher) {
        try {
            CropDefaults.DEFAULT_URI = uri;
            CropImageOptions cropOptions = new CropImageOptions();

            cropOptions.guidelines = Guidelines.ON;
            cropOptions.fixAspectRatio = true;
            cropOptions.showProgressBar = true;

            Intent i = new Intent();
            i.setClass(context, CropImageActivity.class);
            CropDefaults.DEFAULT_OPTIONS = cropOptions;
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
            i.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            launcher.launch(i);


        } catch (Exception e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
        }


    }

    /**
     * Opens an email composer addressed to the app's contact, with an empty body and a subject
     * made of two strings joined by " - ". Pairing SENDTO with mailto data limits the matches to
     * email handlers. When no handler exists, the same cancel-then-show toast logic as showToast
     * runs inline with string 2131820682, sharing the same toast field.
     */
    public final void sendFeedbackEmail() {
        Context context = this.context;
        String subject = getStringOrDefault("Unknown", 2131820546) + " - " + getStringOrDefault("Unknown", 2131820592);
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.addFlags(268435456);
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@app.example"});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", "");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String str = getStringOrDefault("Unknown", 2131820682);
            Toast toast = this.toast;
            if (toast != null) {
                toast.cancel();
            }

            this.toast = Toast.makeText(context, str, 0);
            Toast toast2 = this.toast;
            if (toast2 != null) {
                toast2.show();
            }
        }

    }

    /**
     * Prefixes the list size to one of two labels. The plural label is used above one item, so 0
     * and 1 take the singular label.
     */
    public final String formatSelectionCount(List list) {
        // A list of 3 gives "3 " followed by the plural label, and an empty list gives "0 "
        // followed by the singular one.
        StringBuilder append = new StringBuilder().append(list.size()).append(' ');
        return (list.size() > 1 ? append.append(getStringOrDefault("Unknown", 2131820646)) : append.append(getStringOrDefault("Unknown", 2131820643))).toString();
    }

    /** The results screen's name for formatSelectionCount. */
    public final String getSelectionText(List list) {
        return formatSelectionCount(list);
    }

    /**
     * Builds a chooser for picking images. PICK handlers are preferred, and GET_CONTENT handlers
     * are searched only when none answer PICK. The last intent found becomes the chooser's target
     * and the rest are offered as initial intents, so with three handlers the third is the target
     * and two are extras. With no handler, the target is an empty Intent and the extras array is
     * empty.
     */
    public final Intent createPickChooser(boolean allowMultiple) {
        Intent intent;
        ArrayList initialIntents = new ArrayList();
        PackageManager packageManager = this.context.getPackageManager();
        ArrayList arrayList = findPickerIntents(packageManager, "android.intent.action.PICK", allowMultiple);
        if (arrayList.isEmpty()) {
            arrayList = findPickerIntents(packageManager, "android.intent.action.GET_CONTENT", allowMultiple);
        }
        initialIntents.addAll(arrayList);
        if (initialIntents.isEmpty()) {
            intent = new Intent();
        } else {
            // Removing the target from the list keeps it from appearing twice in the chooser.
            Intent intent2 = (Intent)initialIntents.get(initialIntents.size() - 1);
            initialIntents.remove(initialIntents.size() - 1);
            intent = intent2;
        }
        Intent intent3 = Intent.createChooser(intent, getStringOrDefault("Unknown", 2131820701));
        intent3.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])initialIntents.toArray(new Intent[0]));
        return intent3;
    }

    /** viewFile under the name the batch done list's item listener calls. */
    public final void openResult(Uri fileUri, boolean isPdf) {
        viewFile(fileUri, isPdf);
    }

    /** viewFile under the name the results grid's item listener calls. */
    public final void openFile(Uri fileUri, boolean isPdf) {
        viewFile(fileUri, isPdf);
    }

    /**
     * Shows the uri in an external viewer, typed as a PDF or as an image. A null uri does nothing.
     * Any failure to start the activity shows the toast for string 2131820682 instead of throwing.
     */
    public final void viewFile(Uri fileUri, boolean isPdf) {
        if (fileUri != null) {

            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(fileUri, isPdf ? "application/pdf" : "image/*");
            intent.addFlags(1);
            intent.addFlags(268435456);
            intent.addCategory("android.intent.category.DEFAULT");
            try {
                this.context.startActivity(intent);
            } catch (Exception e) {
                showToast(2131820682);
            }
        }
    }

    /**
     * Both thumbnail binders use this. The request runs with the application context, and any
     * exception leaves the view as the caller reset it.
     */
    public final void loadImage(String path, ImageView imageView) {
        try {


            ((RequestBuilder) Glide.with(this.context.getApplicationContext()).load(path)).into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the url in whatever handles VIEW for it. Only ActivityNotFoundException is caught, and
     * it shows the toast for string 2131820682; other failures reach the caller.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(268435456);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(2131820682);
        }

    }

    /**
     * Builds a market: link from the running app's own package name. If no activity handles it,
     * openUrl is tried with the fixed web store address, and openUrl has its own toast fallback.
     */
    public final void openPlayStore() {
        try {
            StringBuilder append = new StringBuilder().append("market://details?id=");
            String packageName = this.context.getPackageName();
            // Started directly so a missing store app reaches the web fallback
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(append.append(packageName).toString()));
            intent.addFlags(268435456);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openUrl("https://play.google.com/store/apps/details?id=com.example.photoconverter");
        }
    }


    /**
     * Offers a chooser of email apps with the contact address and a subject of two strings joined
     * by " - ". The chooser title reuses the subject's first string. No exception is caught here,
     * so a failed start reaches the caller.
     */
    public final void chooseEmailApp() {
        Context context = this.context;
        String subject = getStringOrDefault("Unknown", 2131820715) + " - " + getStringOrDefault("Unknown", 2131820592);
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.addFlags(268435456);
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@app.example"});
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        Intent chooser = Intent.createChooser(intent, getStringOrDefault("Unknown", 2131820715));
        context.startActivity(chooser);
    }

    /**
     * Fills the compressed-file preview in the result card from each task's compressed file. First
     * it clears all four grid slots, shows the grid, and hides the single image and the more
     * indicator, so a shorter list cannot keep stale thumbnails. An empty list stops after this
     * reset and leaves the label text unchanged.
     */
    public final void bindCompressedThumbnails(FastCompressBinding binding, List dataList) {
        ShareResultBinding shareResultBinding = (ShareResultBinding) binding.resultBinding;
        ShareResultBinding iMultiImages = (ShareResultBinding) shareResultBinding.fourthView;
        iMultiImages.firstImage.setImageResource(0);
        AppCompatImageView placeHolder2 = (AppCompatImageView) iMultiImages.secondView;
        placeHolder2.setImageResource(0);
        AppCompatImageView placeHolder3 = (AppCompatImageView) iMultiImages.thirdView;
        placeHolder3.setImageResource(0);
        AppCompatImageView placeHolder4 = (AppCompatImageView) iMultiImages.fourthView;
        placeHolder4.setImageResource(0);
        ConstraintLayout constraintLayout = (ConstraintLayout) iMultiImages.firstView;
        constraintLayout.setVisibility(0);
        AppCompatImageView appCompatImageView = iMultiImages.mainImage;
        appCompatImageView.setVisibility(8);
        LinearLayout moreLayout = (LinearLayout) iMultiImages.fifthView;
        moreLayout.setVisibility(8);
        int i = dataList.size();
        // Each branch reads only indexes the count guarantees: the four-or-more branch reads items
        // 0 to 3, the three branch reads 0 to 2, and the two branch reads 0 and 1.
        if (i != 0) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) shareResultBinding.firstView;
            if (i != 1) {
                AppCompatImageView placeHolder1 = iMultiImages.firstImage;
                if (i != 2) {
                    if (i != 3) {
                        // Three and four-or-more share string 2131820658, while two uses
                        // 2131820655.
                        appCompatTextView.setText(dataList.size() + " " + getStringOrDefault("Unknown", 2131820658));
                        String string = ((TaskList)dataList.get(0)).getCompressFile().getPath();
                        loadImage(string, placeHolder1);
                        String string2 = ((TaskList)dataList.get(1)).getCompressFile().getPath();
                        loadImage(string2, placeHolder2);
                        String string3 = ((TaskList)dataList.get(2)).getCompressFile().getPath();
                        loadImage(string3, placeHolder3);
                        String string4 = ((TaskList)dataList.get(3)).getCompressFile().getPath();
                        loadImage(string4, placeHolder4);
                        // Only lists longer than four show the more indicator; with exactly four
                        // it stays hidden from the reset. Six items, for example, give the label
                        // "6 " plus the string and thumbnails for items 0 to 3.
                        if (dataList.size() > 4) {
                            moreLayout.setVisibility(0);
                        }
                    } else {
                        appCompatTextView.setText(dataList.size() + " " + getStringOrDefault("Unknown", 2131820658));
                        String string5 = ((TaskList)dataList.get(0)).getCompressFile().getPath();
                        loadImage(string5, placeHolder1);
                        String string6 = ((TaskList)dataList.get(1)).getCompressFile().getPath();
                        loadImage(string6, placeHolder2);
                        String string7 = ((TaskList)dataList.get(2)).getCompressFile().getPath();
                        loadImage(string7, placeHolder3);
                    }
                } else {
                    appCompatTextView.setText(dataList.size() + " " + getStringOrDefault("Unknown", 2131820655));
                    String string8 = ((TaskList)dataList.get(0)).getCompressFile().getPath();
                    loadImage(string8, placeHolder1);
                    String string9 = ((TaskList)dataList.get(1)).getCompressFile().getPath();
                    loadImage(string9, placeHolder2);
                }
            } else {
                TaskFile compressFile = ((TaskList)dataList.get(0)).getCompressFile();
                Resolution $this$getResolutionText = compressFile.getResolution();
                // A 1920 by 1080 file is labelled "1920X1080 px", and the grid is hidden in favour
                // of the main image.
                appCompatTextView.setText($this$getResolutionText.getWidth() + "X" + $this$getResolutionText.getHeight() + " px");
                constraintLayout.setVisibility(8);
                appCompatImageView.setVisibility(0);
                loadImage(compressFile.getPath(), appCompatImageView);
            }
        }
    }

    /**
     * Same layout logic as bindCompressedThumbnails, but it reads each task's source file, fills
     * the preview at the result binding's fifthView and writes the label into secondView. The one
     * other difference: when shown for more than four items, the more indicator is also passed to
     * FileUtils2.dimView.
     */
    public final void bindSourceThumbnails(FastCompressBinding binding, List dataList) {
        ShareResultBinding shareResultBinding = (ShareResultBinding) binding.resultBinding;
        ShareResultBinding iMultiImages = (ShareResultBinding) shareResultBinding.fifthView;
        iMultiImages.firstImage.setImageResource(0);
        AppCompatImageView placeHolder2 = (AppCompatImageView) iMultiImages.secondView;
        placeHolder2.setImageResource(0);
        AppCompatImageView placeHolder3 = (AppCompatImageView) iMultiImages.thirdView;
        placeHolder3.setImageResource(0);
        AppCompatImageView placeHolder4 = (AppCompatImageView) iMultiImages.fourthView;
        placeHolder4.setImageResource(0);
        ConstraintLayout constraintLayout = (ConstraintLayout) iMultiImages.firstView;
        constraintLayout.setVisibility(0);
        AppCompatImageView appCompatImageView = iMultiImages.mainImage;
        appCompatImageView.setVisibility(8);
        LinearLayout moreLayout = (LinearLayout) iMultiImages.fifthView;
        moreLayout.setVisibility(8);
        int i = dataList.size();
        if (i != 0) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) shareResultBinding.secondView;
            if (i != 1) {
                AppCompatImageView placeHolder1 = iMultiImages.firstImage;
                if (i != 2) {
                    if (i != 3) {
                        appCompatTextView.setText(dataList.size() + " " + getStringOrDefault("Unknown", 2131820658));
                        String string = ((TaskList)dataList.get(0)).getSourceFile().getPath();
                        loadImage(string, placeHolder1);
                        String string2 = ((TaskList)dataList.get(1)).getSourceFile().getPath();
                        loadImage(string2, placeHolder2);
                        String string3 = ((TaskList)dataList.get(2)).getSourceFile().getPath();
                        loadImage(string3, placeHolder3);
                        String string4 = ((TaskList)dataList.get(3)).getSourceFile().getPath();
                        loadImage(string4, placeHolder4);
                        if (dataList.size() > 4) {
                            moreLayout.setVisibility(0);
                            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
                            FileUtils2.dimView(moreLayout);
                        }
                    } else {
                        appCompatTextView.setText(dataList.size() + " " + getStringOrDefault("Unknown", 2131820658));
                        String string5 = ((TaskList)dataList.get(0)).getSourceFile().getPath();
                        loadImage(string5, placeHolder1);
                        String string6 = ((TaskList)dataList.get(1)).getSourceFile().getPath();
                        loadImage(string6, placeHolder2);
                        String string7 = ((TaskList)dataList.get(2)).getSourceFile().getPath();
                        loadImage(string7, placeHolder3);
                    }
                } else {
                    appCompatTextView.setText(dataList.size() + " " + getStringOrDefault("Unknown", 2131820655));
                    String string8 = ((TaskList)dataList.get(0)).getSourceFile().getPath();
                    loadImage(string8, placeHolder1);
                    String string9 = ((TaskList)dataList.get(1)).getSourceFile().getPath();
                    loadImage(string9, placeHolder2);
                }
            } else {
                TaskFile sourceFile = ((TaskList)dataList.get(0)).getSourceFile();
                Resolution $this$getResolutionText = sourceFile.getResolution();
                appCompatTextView.setText($this$getResolutionText.getWidth() + "X" + $this$getResolutionText.getHeight() + " px");
                constraintLayout.setVisibility(8);
                appCompatImageView.setVisibility(0);
                loadImage(sourceFile.getPath(), appCompatImageView);
            }
        }
    }

    /**
     * Shares a plain-text invitation through a chooser. The text is string 2131820732, a space and
     * the web store link, and string 2131820592 is the subject. A missing handler shows the toast
     * for string 2131820682.
     */
    public final void shareAppLink() {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.SUBJECT", getStringOrDefault("Unknown", 2131820592));
        shareIntent.addFlags(268435456);
        shareIntent.putExtra("android.intent.extra.TEXT", getStringOrDefault("Unknown", 2131820732) + " https://play.google.com/store/apps/details?id=com.example.photoconverter");
        shareIntent.setType("text/plain");
        try {
            this.context.startActivity(Intent.createChooser(shareIntent, getStringOrDefault("Unknown", 2131820731)));
        } catch (ActivityNotFoundException e) {
            FileUtils2 fileUtils2 = FileUtils2.INSTANCE;
            showToast(2131820682);
        }

    }

    /**
     * Sends one uri through a chooser, typed as PDF or image by isPdf. Any failure to start shows
     * the toast for string 2131820682.
     */
    public final void shareFile(Uri uri, boolean isPdf) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.addFlags(1);
        intent.addFlags(268435456);
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType(isPdf ? "application/pdf" : "image/*");
        try {
            this.context.startActivity(Intent.createChooser(intent, getStringOrDefault("Unknown", 2131820731)));
        } catch (Exception e) {
            showToast(2131820682);
        }

    }

    /** shareMultipleFiles under the name the results screen's share action calls. */
    public final void shareUris(ArrayList shareList, boolean isPdf) {
        shareMultipleFiles(shareList, isPdf);
    }

    /**
     * Sends every uri in the list in one SEND_MULTIPLE intent through a chooser. An empty list
     * sends nothing and shows the toast for string 2131820667 instead. A failed start shows the
     * toast for string 2131820682.
     */
    public final void shareMultipleFiles(ArrayList shareList, boolean isPdf) {
        if (!shareList.isEmpty()) {
            Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
            shareIntent.setType(isPdf ? "application/pdf" : "image/*");
            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", shareList);
            shareIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            shareIntent.addFlags(1);
            shareIntent.addFlags(268435456);
            try {
                this.context.startActivity(Intent.createChooser(shareIntent, getStringOrDefault("Unknown", 2131820731)));
            } catch (Exception e) {
                showToast( 2131820682);
            }

            return;
        }
        showToast( 2131820667);
    }

    /**
     * Inflates the info layout through ItemHolder and shows it in an AlertDialog. The close
     * button's listener receives the created dialog along with code 2, so the dialog must be built
     * before the listener is attached. Any exception during inflation or showing is ignored.
     */
    public final void showInfoDialog() {


        Context context = this.context;


        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;

        try {
            ItemHolder binding = ItemHolder.inflate(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            ConstraintLayout root = (ConstraintLayout) binding.root;
            builder.setView(root);
            AlertDialog create = builder.create();
            ((AppCompatButton) binding.closeButton).setOnClickListener(new DialogButtonListener(create, 2));
            create.show();
        } catch (Exception e) {
        }

    }

    /**
     * Asks for confirmation with a title and message. The positive button passes control to
     * ConfirmDialogListener with code 0 and this helper. The negative button has no listener, so
     * pressing it only closes the dialog.
     */
    public final void showConfirmDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String title = getStringOrDefault("Unknown", 2131820697);
        builder.setTitle(title);
        builder.setMessage(getStringOrDefault("Unknown", 2131820696));
        String positiveText = getStringOrDefault("Unknown", 2131820653);
        ConfirmDialogListener listener = new ConfirmDialogListener(0, this);
        builder.setPositiveButton(positiveText, listener);
        builder.setNegativeButton(getStringOrDefault("Unknown", 2131820608), null);
        builder.create().show();
    }


    /**
     * Works like showInfoDialog but uses the card layout and listener code 0. The dialog is not
     * cancelable, so back presses and outside taps leave it open, and closing it rests with the
     * close button's listener.
     */
    public final void showCardDialog() {

        Context context = this.context;


        FileUtils2 fileUtils2 = FileUtils2.INSTANCE;

        try {
            ItemHolder binding = ItemHolder.inflateCard(LayoutInflater.from(context));
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            CardView root = (CardView) binding.root;
            builder.setView(root);
            AlertDialog create = builder.create();
            create.setCancelable(false);
            ((AppCompatButton) binding.closeButton).setOnClickListener(new DialogButtonListener(create, 0));
            create.show();
        } catch (Exception e) {
        }

    }

    /**
     * Inflates the scroll layout by hand and checks that the button and two text views exist
     * before showing it. id holds the id checked last, so the thrown exception names the first
     * missing view. If the button is found but the first text view is missing, for example, the
     * message carries the resource name of 2131362227. Unlike the other dialogs, this failure is
     * not caught and reaches the caller.
     */
    public final void showScrollDialog() {

        Context context = this.context;
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(2131558454, null, false);
        int id = 2131361953;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361953);
        if (appCompatButton != null) {
            id = 2131362227;
            if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362227) != null) {
                id = 2131362428;
                if ((AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362428) != null) {
                    // The layout's root is cast to ScrollView, so the layout must have a
                    // ScrollView at its root.
                    ScrollView root = (ScrollView) inflate;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(root);
                    AlertDialog create = builder.create();
                    // The listener receives the created dialog with code 1, so the dialog is
                    // created before the button is wired.
                    appCompatButton.setOnClickListener(new DialogButtonListener(create, 1));
                    create.show();
                    return;
                }
            }
        }

        // A required child view is missing from the inflated layout
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the context to BaseHelper, whose context and toast field the instance methods here
     * use.
     */
    public ShareActions(Context context) {
        super(context);
    }
}
