/*
 * Opens HomeActivity right away and finishes, so going back from HomeActivity does not return
 * here. Unlike the other screens, ViewInitializer.init runs before super.onCreate.
 */
package com.dravodex.imgconverterpro.activity;

import ui.BaseActivity;

import android.content.Intent;
import android.os.Bundle;

import support.ViewInitializer;

public final class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ViewInitializer.init();
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
