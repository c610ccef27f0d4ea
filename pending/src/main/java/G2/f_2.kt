/*
 * Builds a Handler whose messages are posted asynchronously where the platform allows it. Method a
 * chooses the path by SDK level. The companion's initializer calls it once for the main looper and
 * passes any Throwable to V1.k_2.j, so class loading does not fail.
 */
package G2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class f_2 {
    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            val result: Any = try {
                e_2(
                    a(Looper.getMainLooper())
                )
            } catch (throwable: Throwable) {
                V1.k_2.j(throwable)
            }
            // the main looper context is built here but not kept
            val context: e_2? =
                (if (result is l2.e_2) null else result) as e_2?
        }


        @JvmStatic
        fun a(looper: Looper): Handler {
            val instance: Any?
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28 the createAsync factory is called by reflection, and any reflection
                // failure here propagates to the caller.
                instance = Handler::class.java.getDeclaredMethod("createAsync", *arrayOf<Class<*>>(Looper::class.java)).invoke(null, *arrayOf<Any>(looper))
            } else {
                try {
                    // Below API 28 the constructor with a Boolean flag is called with true. Only a
                    // missing constructor falls back to a plain Handler; other reflection errors
                    // propagate.
                    instance = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        *arrayOf<Class<*>>(java.lang.Boolean.TYPE)
                    ).newInstance(looper, null, java.lang.Boolean.TRUE)
                } catch (unused: NoSuchMethodException) {
                    return Handler(looper)
                }
            }
            return instance as Handler
        }

    }
}
