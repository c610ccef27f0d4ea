/*
 * Empty component implementing four Hilt component interfaces, so one instance serves service,
 * view and view-with-fragment requests without any bindings.
 */
package app.viewer.internal;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewCImpl implements ServiceComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent {
}
