/*
 * Pairs a class key with the function that builds its view model; this constructor always uses
 * DefaultInitializer.INSTANCE, so ViewModelFactory calls that default for this key.
 */
package app.viewmodel2;

import initializers.DefaultInitializer;

import app.batch.function.Function1;

import reflection.KotlinClass;

import runtime.ResolveSourceContinuation;

public final class ViewModelInitializer {
    public final Function1 initializer;
    public final KotlinClass key;

    public ViewModelInitializer(ResolveSourceContinuation clazz) {
        Function1 defaultInitializer = DefaultInitializer.INSTANCE;
        this.key = clazz;
        this.initializer = defaultInitializer;
    }
}
