/*
 * Declares the one method the activity's component implements to fill MainActivity's injected
 * fields.
 */
package app.activity;

import com.dravodex.imgconverterpro.activity.MainActivity;

/**
 * Hilt's injector for MainActivity; the activity component implements it.
 */
public interface ActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
