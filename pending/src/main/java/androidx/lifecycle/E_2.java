/*
 * Registers the given lifecycle callbacks on the activity; Intrinsics throws before anything is
 * registered if either argument is null.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public abstract class E_2 {
   public static final void a(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, "callback");
      activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
   }
}
