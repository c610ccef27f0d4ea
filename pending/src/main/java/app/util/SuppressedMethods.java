package app.util;

import java.lang.reflect.Method;

import w2.h;

/**
 * Looks up Throwable.addSuppressed by reflection once, when the class loads.
 */
public abstract class SuppressedMethods {
    /**
     * Null when no addSuppressed method taking one Throwable exists, so callers must check before
     * invoking it.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] array = Throwable.class.getMethods();
        h.b(array);
        Method method = null;
        // first addSuppressed taking a single Throwable, or null when there is none
        for (Method candidate : array) {
            if (h.a(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                h.d(parameterTypes, "getParameterTypes(...)");
                // Only a single-parameter overload whose parameter is exactly Throwable matches.
                if (h.a(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        // getSuppressed is searched for, but the result is not kept
        int length = array.length;
        int i = 0;
        while (i < length) {
            Method method2 = array[i];
            if (!h.a(method2.getName(), "getSuppressed")) {
                i++;
            } else {
                break;
            }
        }
    }
}
