/*
 * Text watcher on the file name field. After every edit it shows or hides the clear button and
 * moves the cursor, and once the fragment is bound it passes the text to
 * SingleViewModel.updateFileName.
 */
package app.coroutines;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import app.convert.FileUtils2;
import app.io.ResultItemBinding;

import com.dravodex.imgconverterpro.ui.single.SingleFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

public final class FileNameTextWatcher implements TextWatcher {
    public final SingleFragment fragment;
    public final SingleViewModel viewModel;
    public final ResultItemBinding binding;

    public FileNameTextWatcher(final SingleFragment fragment, final SingleViewModel viewModel, final ResultItemBinding binding) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        if (s != null) {
            String text = s.toString();
            if (text != null) {
                int length = text.length();

                // An empty name hides the clear button with INVISIBLE, so the button keeps its
                // space in the layout.
                if (length == 0) {
                    ((AppCompatImageButton) this.binding.clearButton).setVisibility(View.INVISIBLE);

                } else {
                    ((AppCompatImageButton) this.binding.clearButton).setVisibility(View.VISIBLE);
                    AppCompatEditText bindingEditText = (AppCompatEditText) this.binding.fileNameEditText;
                    // Passes the text length as the cursor position, e.g. 5 for "photo".
                    FileUtils2.setCursorPosition(bindingEditText, length);
                }

                // While bound is false the text is not forwarded. FileNameUpdateLambda keeps bound
                // false during its own setText, so that text does not come back to the view model.
                if (this.fragment.bound) {
                    this.viewModel.updateFileName(text);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
