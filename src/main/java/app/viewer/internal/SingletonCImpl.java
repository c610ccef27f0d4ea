/*
 * Serves as the application-wide component. It owns thirteen lazily built, memoized providers plus
 * an AppRepository provider, and it builds the retained-activity and service component builders.
 * Each provider wraps a SwitchingProvider with kind 0 and an index in DoubleCheck, so nothing is
 * built until the first get(), and later calls return that same instance. Many further fields
 * alias these providers, so different names resolve to the same objects.
 */
package app.viewer.internal;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import data.AppRepository;

import java.util.Collections;
import java.util.Set;

import holder.ItemHolder;

import app.digest.ServiceComponentBuilderImpl;

import com.dravodex.imgconverterpro.helper.more.extra.MyApplication;

public final class SingletonCImpl extends HiltSingletonComponent {
    public final SingletonCImpl self = this;
    public final ApplicationContextModule applicationContextModule;
    public final Provider utilProvider;
    public final Provider settingsProvider;
    public final Provider stringUtilProvider;
    public final Provider taskUtilProvider;
    public final Provider legacyStorageProvider;
    public final Provider exportDbProvider;
    public final Provider safStorageProvider;
    public final Provider exportDbManagerProvider;
    public final Provider imageRepositoryProvider;
    public final Provider storageProvider;
    public final Provider scopedStorageProvider;
    public final Provider prefsProvider;
    public final Provider permissionProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The index selects what SwitchingProvider builds. Field order does not matter, because
        // providers that depend on others, such as index 4, call those others only inside get(),
        // after this constructor has finished.
        this.utilProvider = DoubleCheck.provider(new SwitchingProvider(this, 0, 0));
        this.settingsProvider = DoubleCheck.provider(new SwitchingProvider(this, 1, 0));
        this.stringUtilProvider = DoubleCheck.provider(new SwitchingProvider(this, 2, 0));
        this.taskUtilProvider = DoubleCheck.provider(new SwitchingProvider(this, 3, 0));
        this.legacyStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 5, 0));
        this.exportDbProvider = DoubleCheck.provider(new SwitchingProvider(this, 7, 0));
        this.safStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 8, 0));
        this.exportDbManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 6, 0));
        this.imageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 4, 0));
        this.storageProvider = DoubleCheck.provider(new SwitchingProvider(this, 9, 0));
        this.scopedStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 10, 0));
        this.prefsProvider = DoubleCheck.provider(new SwitchingProvider(this, 11, 0));
        this.permissionProvider = DoubleCheck.provider(new SwitchingProvider(this, 12, 0));
        // The names the fragments' injection code reads (di.SingletonComponentImpl).
        this.mediaFileManagerProvider = this.storageProvider;
        this.metadataReaderProvider = this.taskUtilProvider;
        this.mediaStoreSourceProvider = this.scopedStorageProvider;
        // fastCompressViewModelProvider and fastDBProvider alias the same settings provider, so
        // both yield one FastCompressViewModel.
        this.fastCompressViewModelProvider = this.settingsProvider;
        this.imageLoaderProvider = this.utilProvider;
        this.fastDBProvider = this.settingsProvider;
        this.baseHelperProvider = this.stringUtilProvider;
        // AppRepository does not go through SwitchingProvider; DoubleCheck over its constructor
        // reference still yields one shared instance.
        this.appRepositoryProvider = DoubleCheck.provider(AppRepository::new);
        this.storageUtilProvider = this.stringUtilProvider;
        this.glideUtilProvider = this.utilProvider;
        ((di.ImageMetadata) this).stringUtilProvider = this.stringUtilProvider;
        // sharedRepositoryProvider aliases the SharedPrefs provider. The cast assignments around
        // this line set same-named fields of the supertypes di.ImageMetadata and
        // di.SingletonComponentImpl, which this class's own fields hide, so both copies share one
        // provider.
        this.sharedRepositoryProvider = this.imageRepositoryProvider;
        ((di.SingletonComponentImpl) this).taskUtilProvider = this.taskUtilProvider;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        SingletonCImpl singletonCImpl = this.self;
        // Each call makes a new retained-component builder that knows this singleton component.
        ItemHolder itemHolder = new ItemHolder();
        itemHolder.singletonCImpl = singletonCImpl;
        return itemHolder;
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Each call makes a new service component builder.
        return new ServiceComponentBuilderImpl(27, false);
    }

    @Override
    public final void injectMyApplication(MyApplication myApplication) {
        // The application has no injected fields.
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
