/*
 * Creates view models in one of two modes chosen by the constructor. Kind 0 looks up a registered
 * initializer whose key matches the requested class and calls it with the extras. Kind 1 builds
 * CameraContinuation from the stored Application. payload holds the initializer array or the
 * Application depending on kind, so each cast must agree with kind. Requests that a mode does not
 * handle itself go to FactoryDefaults, with this factory passed along.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import java.util.Arrays;

import viewmodels.CameraContinuation;

import app.batch.function.Function1;

import factory.FactoryDefaults;

import reflection.KotlinClass;

import runtime.CameraFallbackLambda;
import runtime.Intrinsics;
import runtime.ResolveSourceContinuation;

import util.Closeables;

public final class ViewModelFactory implements c0_2 {
    /**
     * 0 means payload is a ViewModelInitializer array, 1 means it is an Application; every create
     * switches on it.
     */
    public final int kind;
    public final Object payload;

    public ViewModelFactory(Application application) {
        this.kind = 1;
        this.payload = application;
    }

    public ViewModelFactory(ViewModelInitializer[] initializerArr) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(initializerArr, "initializers");
        this.payload = initializerArr;
    }

    @Override // androidx.lifecycle.c0_2
    public final ViewModel create(KotlinClass modelClass, ResultViewHolder extras) {
        switch (this.kind) {
            default:
                // Both kinds send this KotlinClass overload to FactoryDefaults.
                return FactoryDefaults.createForKotlinClass(this, modelClass, extras);
        }
    }

    @Override // androidx.lifecycle.c0_2
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                FactoryDefaults.rejectCreate(modelClass);
                // Ends this branch with a NullPointerException if rejectCreate returns.
                throw null;
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // True when modelClass is CameraContinuation or a supertype of it, so asking for
                // ViewModel itself also gets a CameraContinuation.
                if (modelClass.isAssignableFrom(CameraContinuation.class)) {
                    return new CameraContinuation((Application) this.payload);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override // androidx.lifecycle.c0_2
    public final ViewModel create(Class modelClass, ResultViewHolder extras) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Intrinsics.checkNotNullParameter(extras, "extras");
                ResolveSourceContinuation kClass = CameraFallbackLambda.kotlinClassOf(modelClass);
                ViewModelInitializer[] stored = (ViewModelInitializer[]) this.payload;
                ViewModelInitializer[] initializers = Arrays.copyOf(stored, stored.length);
                Intrinsics.checkNotNullParameter(initializers, "initializers");
                // First initializer registered for the requested class
                ViewModelInitializer initializer = null;
                // The first match wins, so if two initializers share a key, only the earlier one
                // runs.
                for (ViewModelInitializer candidate : initializers) {
                    if (Intrinsics.areEqual(candidate.key, kClass)) {
                        initializer = candidate;
                        break;
                    }
                }
                ViewModel viewModel = null;
                if (initializer != null) {
                    Function1 factory = initializer.initializer;
                    if (factory != null) {
                        viewModel = (ViewModel) factory.invoke(extras);
                    }
                }
                // Reached when no key matched, the matched initializer had no function, or the
                // function returned null.
                if (viewModel == null) {
                    throw new IllegalArgumentException("No initializer set for given class " + Closeables.nameOf(kClass));
                }
                return viewModel;
            default:
                return FactoryDefaults.createForClass(this, modelClass, extras);
        }
    }
}
