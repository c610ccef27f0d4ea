/*
 * Wraps a FragmentArgumentsSupplier, built from a kind number and a fragment, as a zero-argument
 * Kotlin function. Each invoke forwards to the one supplier created in the constructor and returns
 * whatever it returns. super(0) declares the arity that Function0 requires.
 */
package viewmodels;

import androidx.fragment.app.Fragment;

import app.multiple.coroutines.FragmentArgumentsSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The batch view screen's view-model and arguments supplier: FragmentArgumentsSupplier of the same
 * kind under the name the screen hands to its lazies.
 */
public final class UpdateStateViewModel extends Lambda implements Function0 {
    public final FragmentArgumentsSupplier supplier;

    public UpdateStateViewModel(int kind, Fragment fragment) {
        super(0);
        this.supplier = new FragmentArgumentsSupplier(kind, fragment);
    }

    @Override
    public final Object invoke() {
        return supplier.invoke();
    }
}
