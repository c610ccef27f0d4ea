/*
 * Displays one image in a TouchImageView: the inflated root is that view, which becomes the
 * content view and is loaded by BaseActivity.loadImage with the path from the full_view_path
 * intent extra.
 */
package com.dravodex.imgconverterpro.activity;

import common.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dravodex.imgconverterpro.helper.more.extra.TouchImageView;

import compat.ViewInitializer;

import layouts.LayoutProgressBinding;

public final class FullScreenActivity extends BaseActivity {
    public LayoutProgressBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewInitializer.initialize();
        View view = getLayoutInflater().inflate(2131492895, null, false);
        // A null inflate result would leave no root to cast, so it is reported as a
        // NullPointerException naming rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TouchImageView imageView = (TouchImageView) view;
        this.binding = new LayoutProgressBinding(imageView, 26, imageView);
        setContentView(imageView);
        Context applicationContext = getApplicationContext();
        // getStringExtra gives null when the intent carries no full_view_path extra, and that null
        // is passed to loadImage unchanged.
        BaseActivity.loadImage(applicationContext, (TouchImageView) this.binding.view,
                getIntent().getStringExtra("full_view_path"));
    }
}
