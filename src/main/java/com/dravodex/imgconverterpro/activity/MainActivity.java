package com.dravodex.imgconverterpro.activity;

import A0.e_2;

import F2.h;

import K.c_2;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.V;
import androidx.lifecycle.c0_2;

import b0.I_2;

import callback.ResultCallback;

import com.dravodex.imgconverterpro.R;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import files.FileHelper;

import g.A_2;
import g.j_2;
import g.p;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import main.ContextListener;
import main.LoadTask;

import picker.ImagePicker;

import s.b_2;

/**
 * Activity principal de l'application.
 */
@AndroidEntryPoint
public final class MainActivity extends j_2 implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_VALUE;

    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final AtomicBoolean loadStarted = new AtomicBoolean(false);

    public ImagePicker imagePicker;

    public FileHelper fileHelper;

    // Lanceur enregistré auprès du registre de résultats d'activité.
    public final d.e_2 resultLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        i(new ContextListener(this, 0));
        I_2 contract = new I_2(8);
        ResultCallback callback = new ResultCallback(3, this);
        // The constructor registers the launcher before the activity starts. The counter suffix
        // gives each registration its own key.
        resultLauncher = o.d("activity_rq#" + n.getAndIncrement(), this, contract, callback);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final c0_2 m() {
        return DefaultViewModelFactories.getActivityFactory(this, super.m());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Écran de démarrage installé avant super.onCreate() et setContentView().
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new c_2(this)
                : new e_2(this)).p();
        // This runs super.onCreate(). It has to come after the splash screen is installed and
        // before setContentView().
        restoreSavedState(savedInstanceState);

        // Mode nuit appliqué à tous les délégués actifs.
        if (p.e != 2) {
            p.e = 2;
            synchronized (p.k) {
                b_2 iterator = new b_2(p.j);
                while (iterator.hasNext()) {
                    p delegate = (p) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((A_2) delegate).m(true, true);
                    }
                }
            }
        }

        setContentView(R.layout.activity_main);

        // La coroutine de chargement n'est lancée qu'une seule fois.
        if (!this.loadStarted.getAndSet(true)) {
            h.b(V.g(this),
                    F1.j_2.g, null, new LoadTask(this, null), 2);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when restoreSavedState skipped it, so it is checked before
        // clear().
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets other threads see the finished manager,
        // and the lock stops two managers from being built.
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
        // The holder is read only when the application is a generated component holder. Extras are
        // copied into it only while it is invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(a());
        }
    }

}
