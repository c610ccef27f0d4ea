/*
 * A dark bar view that inflates its layout into itself and, outside the layout editor, starts
 * fully transparent, sets density-based padding and keeps its message text view so setText can
 * show a string resource there.
 */
package com.dravodex.imgconverterpro.imagePicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import snackbar.Companion;

import kotlin.jvm.internal.Intrinsics;

public final class SnackBarView extends RelativeLayout {
    public TextView messageText;

    static {
        new Companion();
    }

    public SnackBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, 2131558472, this);
        // In the layout editor none of this runs, so messageText stays unassigned and setText
        // would throw.
        if (!isInEditMode()) {
            setBackgroundColor(Color.parseColor("#323232"));
            // Start hidden below its own bounds
            setTranslationY((float) getHeight());
            setAlpha(0.0f);
            // Unit 1 is COMPLEX_UNIT_DIP, giving 24 dp horizontal and 14 dp vertical padding; at
            // density 2.0 that is 48 and 28 pixels, and the int cast drops any fraction.
            int applyDimension = (int) TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
            int applyDimension2 = (int) TypedValue.applyDimension(1, 14.0f, context.getResources().getDisplayMetrics());
            setPadding(applyDimension, applyDimension2, applyDimension, applyDimension2);
            View findViewById = findViewById(2131362461);
            // Throws NullPointerException if the inflated layout lacks this child.
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.messageText = (TextView) findViewById;
            View findViewById2 = findViewById(2131361956);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            Button button = (Button) findViewById2;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when messageText was never assigned, as happens
     * in edit mode.
     */
    private final void setText(int i) {
        TextView textView = this.messageText;
        if (textView != null) {
            textView.setText(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messageText");
            throw null;
        }
    }
}
