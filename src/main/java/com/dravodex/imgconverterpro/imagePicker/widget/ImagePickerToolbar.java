/*
 * Inflates its own layout into itself and keeps the three child views. The setters only pass text,
 * visibility or a click listener on to those views, so the activity drives all of the toolbar's
 * state.
 */
package com.dravodex.imgconverterpro.imagePicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravodex.imgconverterpro.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The image picker's toolbar: back button, title (the open folder) and a done button that shows
 * while a batch selection is not empty.
 */
public final class ImagePickerToolbar extends RelativeLayout {
    public final ImageView backButton;
    public final TextView titleText;
    public final TextView doneText;

    public ImagePickerToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Kotlin null checks: a null context or a missing child view throws at once, instead of
        // failing on a later call.
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching to this makes the layout's views children of the toolbar, and findViewById
        // then searches them.
        View.inflate(context, R.layout.imagepicker_toolbar, this);
        View findViewById = findViewById(R.id.imagepicker_back);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.backButton = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.imagepicker_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleText = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.imagepicker_done);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.doneText = (TextView) findViewById3;
    }

    public final void setTitle(String title) {
        this.titleText.setText(title);
    }

    public final void showDoneButton(boolean show) {
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        this.doneText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setOnBackClickListener(View.OnClickListener listener) {
        this.backButton.setOnClickListener(listener);
    }

    /**
     * The listener stays set while the done text is hidden, but a GONE view receives no touches.
     */
    public final void setOnDoneClickListener(View.OnClickListener listener) {
        this.doneText.setOnClickListener(listener);
    }
}
