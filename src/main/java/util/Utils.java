package util;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's merge of the library helpers the crop screen calls: a required child view by id
 * (ViewBindings), Kotlin's null checks (Intrinsics) and the screen's view model, created on first
 * use (as l1.ViewBinder and Q1.ViewModelProviders do for the other older screens).
 */
public final class Utils {
    private Utils() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static Lazy lazy(ComponentActivity activity, Function0 factory) {
        return state.ViewModelProviders.INSTANCE.createViewModel(activity, factory);
    }
}
