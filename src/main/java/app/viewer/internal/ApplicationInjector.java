/*
 * Declares the one method that fills MyApplication's injected fields from the singleton component.
 */
package app.viewer.internal;

import com.dravodex.imgconverterpro.helper.more.extra.MyApplication;

/**
 * Hilt's injector for the application class; the singleton component implements it.
 */
public interface ApplicationInjector {
    void injectMyApplication(MyApplication myApplication);
}
