/*
 * Hosts the main screen as a Hilt entry point. The constructor registers a context-available
 * listener and an intent-sender result launcher. onCreate installs the splash screen, forces night
 * mode, runs super.onCreate through restoreSavedState, sets the layout and starts a one-time load
 * coroutine. The Hilt component manager is created lazily under a lock and backs both
 * generatedComponent and the saved-state lookup. onDestroy clears the saved-state holder fetched
 * during creation.
 */
package com.dravodex.imgconverterpro.activity;

import androidx.core.splashscreen.SplashScreen;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import app.coroutines.CallbackDispatcher;

import com.dravodex.imgconverterpro.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.share.ShareActions;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import main.ContextListener;
import main.LoadTask;

import app.media.MetadataReader;

import androidx.activity.result.ActivityResultLauncher;

import app.convert.FileUtils2;

/**
 * Activity principal de l'application.
 */
@AndroidEntryPoint
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_VALUE;

    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final AtomicBoolean loadStarted = new AtomicBoolean(false);

    public MetadataReader imagePicker;

    public ShareActions fileHelper;

    // Lanceur enregistré auprès du registre de résultats d'activité.
    public final ActivityResultLauncher resultLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        // Added in the constructor, so the listener is registered before the activity's context
        // becomes available during creation.
        addOnContextAvailableListener(new ContextListener(this, 0));
        StartIntentSenderForResult contract = new StartIntentSenderForResult();
        CallbackDispatcher callback = new CallbackDispatcher(3, this);
        // registerForActivityResult must run before the activity reaches STARTED; calling it while
        // the instance is constructed meets that rule, and the final field keeps the launcher for
        // the instance's whole life.
        resultLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, and the factory returned is the
        // one used for this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Écran de démarrage installé avant super.onCreate() et setContentView().
        SplashScreen.installSplashScreen(this);
        // Mode nuit appliqué à tous les délégués actifs.
        // Avant super.onCreate() : appliqué après, il recréerait l'activité au premier démarrage
        // et perdrait l'image partagée.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // Runs super.onCreate, so the steps above execute before the base activity is created and
        // the steps below execute after it.
        restoreSavedState(savedInstanceState);

        setContentView(R.layout.activity_main);

        // La coroutine de chargement n'est lancée qu'une seule fois.
        if (!this.loadStarted.getAndSet(true)) {
            // The lifecycle scope cancels the coroutine when the activity is destroyed; the load
            // work runs on FileUtils2.ioContext.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                    FileUtils2.ioContext, CoroutineStart.DEFAULT, new LoadTask(this, null));
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read into a local and null-checked because the field stays null when restoreSavedState
        // fetched no holder.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a published manager visible to other
        // threads, and the second check under the lock stops two racing threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void restoreSavedState(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned only when the application implements GeneratedComponentManager,
        // because the assignment sits inside the condition. An invalid holder is given the default
        // view-model creation extras.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

}
