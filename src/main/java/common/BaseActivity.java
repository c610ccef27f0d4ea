/*
 * Screens that extend this class share small view helpers and result registration instead of
 * repeating them. Progress panels are plain views switched between VISIBLE and GONE. Press
 * feedback, clear buttons and the format readout attach listeners to views or read a RadioGroup,
 * and images load through Glide from a file path. The four registration methods all take the
 * callback first and the contract second, then forward to the AndroidX registerForActivityResult,
 * so like it they must run before the screen is started. The two output folders are read once,
 * when the activity object is built.
 */
package common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

import java.io.File;
import java.util.Locale;

/**
 * The base of the older screens (activity/ but MainActivity): the progress overlay, the pressed
 * look of tappable images and texts, clear buttons of text fields, the checked format, the full
 * screen image, result launchers registered as (callback, contract) and the device's output
 * folders (pictures, documents). ui.BaseActivity is this class under the name another screen
 * uses.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * These are public shared-storage folders from Environment; the value is only a path, and
     * nothing here creates or checks the folder.
     */
    public final File primaryOutputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    public final File secondaryOutputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

    public final void showProgressDialog(View progress) {
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * GONE, not INVISIBLE, so the panel stops taking layout space while it is hidden.
     */
    public final void dismissProgressDialog(View progress) {
        progress.setVisibility(View.GONE);
    }

    /** The view dims while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    public final void setAlpha(View view) {
        // Only the masked action is compared, so a second finger's events change nothing. CANCEL
        // also restores full opacity when the gesture is taken away, for example by a scrolling
        // parent.
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.5f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1f);
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        });
    }

    /** The clear image shows only while the field holds text. */
    public static void setupClearButton(EditText editText, ImageView clearImage) {
        // The visibility is set once up front because the watcher below only fires on later edits.
        // INVISIBLE keeps the image's space, so the field does not shift.
        clearImage.setVisibility(editText.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearImage.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    /** The output extension the checked format button names, e.g. ".png"; ".jpg" when none is checked. */
    public static String getCheckedOption(RadioGroup group) {
        // With nothing checked the id is -1, findViewById finds no view and the default applies. A
        // checked button labelled PNG gives .png, lowercased with Locale.ROOT so the result does
        // not change with the device language.
        RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? ".jpg" : "." + checked.getText().toString().toLowerCase(Locale.ROOT);
    }

    public static void loadImage(Context context, TouchImageView imageView, String path) {
        // A null path leaves the view as it is instead of loading anything.
        if (path != null) {
            Glide.with(context).load(new File(path)).into(imageView);
        }
    }

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> i(ActivityResultCallback<? super O> callback, ActivityResultContract<I, O> contract) {
        // The unchecked cast is harmless at run time because generics are erased, and a callback
        // that accepts any supertype of O also accepts O.
        return registerForActivityResult(contract, (ActivityResultCallback<O>) callback);
    }

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultCallback<? super O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, (ActivityResultCallback<O>) callback);
    }

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> registerLauncher(ActivityResultCallback<? super O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, (ActivityResultCallback<O>) callback);
    }

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> registerForResult(ActivityResultCallback<? super O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, (ActivityResultCallback<O>) callback);
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
