/*
 * One object serves as two kinds of lambda. Called with no argument, it returns the screen's
 * default view model factory; called with one, it treats the argument as the update check answer.
 */
package common;

import androidx.activity.ComponentActivity;

import app.share.ShareActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas of the older screens: kind 4 gives the screen's view model factory (single converter),
 * kind 1 takes the home screen's update check answer and opens the store page when an update is
 * available.
 */
public class ViewModelFactory implements Function0<Object>, Function1<Object, Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelFactory(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    @Override
    public Object invoke(Object updateAvailable) {
        // Only a Boolean true opens the store page; false, null or any other object does nothing.
        if (Boolean.TRUE.equals(updateAvailable)) {
            new ShareActions(activity).openPlayStore();
        }
        // Kotlin callers of a Function1 that returns Unit expect Unit.INSTANCE rather than null.
        return Unit.INSTANCE;
    }
}
