/*
 * Holds the injected RateUsDB for HomeFragment and two atomic flags that survive view recreation;
 * onCleared resets both flags.
 */
package com.dravodex.imgconverterpro.ui.home;

import rateus.RateUsDB;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ViewModel {
    public final RateUsDB rateUsDB;
    /**
     * HomeFragment flips this with getAndSet, so only one view handles the launch intent.
     */
    public final AtomicBoolean intentHandled;
    public final AtomicBoolean dialogShown;

    @Inject
    public HomeViewModel(RateUsDB rateUsDB) {
        super();
        Intrinsics.checkNotNullParameter(rateUsDB, "rateUsDB");
        this.rateUsDB = rateUsDB;
        this.intentHandled = new AtomicBoolean(false);
        this.dialogShown = new AtomicBoolean(false);
    }

    @Override
    public final void onCleared() {
        this.intentHandled.set(false);
        this.dialogShown.set(false);
    }
}
