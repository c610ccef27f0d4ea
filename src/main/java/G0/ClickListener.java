package G0;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.dravodex.imgconverterpro.R;
import com.dravodex.imgconverterpro.activity.ConverterActivity;
import com.dravodex.imgconverterpro.activity.FullScreenActivity;
import com.dravodex.imgconverterpro.activity.HomeActivity;
import com.dravodex.imgconverterpro.activity.PreviewActivity;

import java.io.File;
import java.util.ArrayList;

import J0.FooterBinding;
import J0.TagMainConverterBinding;
import ui.LoadImagesCoroutineKt;

/**
 * The converter's clicks. Exit panel: 16 exit, 0 convert and save, 6 go home, 1 stay. Result card:
 * 2 and 3 the first picture, 4 and 5 its result, full screen; 8 the preview of all results.
 * Options: 7 clears the password, 9 and 10 set the quality and size back to 40 and 400, 12, 13
 * and 11 pick PNG, JPG and WEBP. 14 is the top bar's back image. Start panel: 15 adds pictures
 * (gallery or files), 17 removes the last added, 18 clears the list, 19 converts and shares, 20
 * converts and saves.
 */
public final class ClickListener implements View.OnClickListener {
    public final ConverterActivity activity;
    public final int kind;

    public ClickListener(ConverterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TagMainConverterBinding options = (TagMainConverterBinding) activity.binding.tagMainConverter;
        View exitPanel = ((l.DialogBinding) activity.binding.progressDialog).root;
        switch (kind) {
            case 0:
                exitPanel.setVisibility(View.GONE);
                activity.startConversion(false);
                return;
            case 1:
                exitPanel.setVisibility(View.GONE);
                return;
            case 2:
            case 3:
                fullScreen(activity.selectedNames);
                return;
            case 4:
            case 5:
                fullScreen(activity.outputList);
                return;
            case 6:
                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                activity.finish();
                return;
            case 7:
                options.pdfTxtInput.setText("");
                return;
            case 8:
                activity.startActivity(new Intent(activity, PreviewActivity.class).putStringArrayListExtra(LoadImagesCoroutineKt.VIEW_PATHS, new ArrayList<String>(activity.outputList)));
                return;
            case 9:
                options.seekBarQuilty.setProgress(40);
                return;
            case 10:
                options.seekBarQuilty2.setProgress(400);
                return;
            case 11:
                options.radioGroup.check(R.integer.radioWebp);
                return;
            case 12:
                options.radioGroup.check(R.integer.radioPng);
                return;
            case 13:
                options.radioGroup.check(R.integer.radioJpg);
                return;
            case 14:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 15:
                new AlertDialog.Builder(activity).setItems(new CharSequence[]{activity.getString(R.string.old_gallery), activity.getString(R.string.old_files)},
                        (dialog, which) -> {
                            if (which == 0) {
                                activity.imagePickLauncher.launch("image/*");
                            } else {
                                activity.documentPickLauncher.launch(new String[]{"image/*"});
                            }
                        }).show();
                return;
            case 16:
                activity.finish();
                return;
            case 17:
                if (!activity.selectedNames.isEmpty()) {
                    activity.selectedNames.remove(0);
                    activity.selectedUris.remove(0);
                    activity.nameList.remove(0);
                }
                showPicked(activity);
                return;
            case 18:
                activity.selectedNames.clear();
                activity.selectedUris.clear();
                activity.nameList.clear();
                showPicked(activity);
                return;
            case 19:
                activity.startConversion(true);
                return;
            default:
                activity.startConversion(false);
        }
    }

    private void fullScreen(ArrayList paths) {
        if (!paths.isEmpty()) {
            activity.startActivity(new Intent(activity, FullScreenActivity.class).putExtra("full_view_path", String.valueOf(paths.get(0))));
        }
    }

    /** The start panel lists the picked pictures; the preview shows the newest. */
    public static void showPicked(ConverterActivity activity) {
        FooterBinding footer = (FooterBinding) activity.binding.footer;
        ImageView preview = ((TagMainConverterBinding) activity.binding.tagMainConverter).previewImage;
        if (activity.nameList.isEmpty()) {
            footer.listText.setText(R.string.old_converter_hint);
            preview.setImageDrawable(null);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object name : activity.nameList) {
            text.append(text.length() == 0 ? "" : "\n").append(name);
        }
        footer.listText.setText(text);
        Glide.with(activity).load(new File(String.valueOf(activity.selectedNames.get(0)))).into(preview);
    }
}
