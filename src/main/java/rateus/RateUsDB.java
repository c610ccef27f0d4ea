/*
 * A pass-through subclass: the constructor hands the context straight to app.rate.RateUsDB and
 * adds nothing.
 */
package rateus;

import android.content.Context;

/**
 * The rate-us store under the package the home screen and the component read it from; the store
 * itself is app.rate.RateUsDB.
 */
public class RateUsDB extends app.rate.RateUsDB {
    public RateUsDB(Context context) {
        super(context);
    }
}
