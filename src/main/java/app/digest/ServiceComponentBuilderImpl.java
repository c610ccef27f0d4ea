/*
 * Follows Hilt's builder order: service must receive a non-null Service before build is called, or
 * build throws from the builder requirement check. Each build returns a fresh ViewCImpl.
 */
package app.digest;

import android.app.Service;

import app.viewer.internal.ViewCImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt builder of the service component (kind 27, the only kind its caller uses). The app has no
 * Hilt service, so build() returns the empty component.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public final int kind;
    public final boolean flag;
    public Service service;

    public ServiceComponentBuilderImpl(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // checkNotNull fails at this call on null, so the error points at the caller rather than
        // at build; returning this lets the calls chain.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ViewCImpl();
    }
}
