/*
 * Builds the application-wide Hilt component when the process starts. onCreate calls inject, which
 * gets the component from applicationComponentManager, passes this application to it once and then
 * runs super.onCreate. componentManager and generatedComponent expose that same manager and
 * component.
 */
package com.dravodex.imgconverterpro.helper.more.extra;

import app.viewer.internal.SingletonCImpl;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import di.AppInjector;

/**
 * Point d'entrée de l'application — initialise le composant Hilt racine.
 */
@HiltAndroidApp
public final class MyApplication extends Application implements GeneratedComponentManagerHolder {

  @Override
  public final void onCreate() {
    this.inject();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return this.applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.applicationComponentManager.generatedComponent();
  }

  public final void inject() {
    // componentInjected limits the injection step to one run per instance, but super.onCreate
    // below runs on every call.
    if (!this.componentInjected) {
      this.componentInjected = true;
      // Le composant est créé ; rien n'est injecté dans l'application elle-même.
      AppInjector injector = (AppInjector) this.applicationComponentManager.generatedComponent();
      MyApplication application = (MyApplication) UnsafeCasts.unsafeCast(this);
      injector.injectMyApplication(application);
    }
    super.onCreate();
  }

  /**
   * The lambda defers building SingletonCImpl, with a context module wrapping this application,
   * until the manager first needs the component.
   */
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(() -> new SingletonCImpl(new ApplicationContextModule(this)));
  public boolean componentInjected = false;
}
