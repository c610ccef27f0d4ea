/*
 * Wraps the inflated premium layout and gives it back through getRoot.
 */
package com.dravodex.imgconverterpro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravodex.imgconverterpro.R;

/**
 * View binding of the premium screen (fragment_premium); nothing in it is bound.
 */
public final class PremiumBinding {
    public final LinearLayout root;

    public PremiumBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * The view returned by the inflater is cast to LinearLayout and wrapped; with attachToParent
     * set, the inflater also adds the layout to parent.
     */
    public static PremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PremiumBinding((LinearLayout) inflater.inflate(R.layout.fragment_premium, parent, attachToParent));
    }
}
