/*
 * One-method contract: the application casts its component to this type and passes itself in to be
 * injected.
 */
package di;

import com.dravodex.imgconverterpro.helper.more.extra.MyApplication;

/**
 * The application's injector under the name MyApplication casts its component to; the singleton
 * component implements it (as app.viewer.internal.ApplicationInjector).
 */
public interface AppInjector {
    void injectMyApplication(MyApplication myApplication);
}
