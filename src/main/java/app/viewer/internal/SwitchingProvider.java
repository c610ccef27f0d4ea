/*
 * Builds the objects behind the singleton component's providers, chosen by an index. Kind 0 builds
 * the thirteen singleton bindings, indexes 0 to 12, and any other kind builds the seven view
 * models, indexes 0 to 6. Dependencies between bindings are fetched through the singleton's own
 * providers rather than built here, so each shared object is made once and reused. An index
 * outside the listed cases throws an AssertionError carrying that index.
 */
package app.viewer.internal;

import android.content.Context;

import app.convert2.DocumentFileManager;
import app.convert2.ImageFolder;
import app.convert2.MediaStoreSource;
import app.coroutine2.SharedPrefs;
import app.media.MediaFileManager;
import app.media.MediaStoreSaver;
import app.media.MetadataReader;
import app.share.BaseHelper;
import app.share.ImageLoader;
import storage.ExportContext;
import storage.SavedStorageRepository;
import data.FastCompressViewModel;
import rateus.RateUsDB;

import com.dravodex.imgconverterpro.ui.home.HomeViewModel;
import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;
import com.dravodex.imgconverterpro.ui.multiple.edit.EditBatchViewModel;
import com.dravodex.imgconverterpro.ui.pick.PickerViewModel;
import com.dravodex.imgconverterpro.ui.result.ResultViewModelR;
import com.dravodex.imgconverterpro.ui.result.below30.ResultViewModel;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements Provider {
    // 0 builds the singleton bindings, any other value builds the view models
    public final int kind;
    public final SingletonCImpl singletonCImpl;
    /**
     * get() uses this as the case label, and SingletonCImpl fixes which index each of its provider
     * fields uses.
     */
    public final int index;

    public SwitchingProvider(SingletonCImpl singletonCImpl, int i, int kind) {
        this.kind = kind;
        this.singletonCImpl = singletonCImpl;
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                SingletonCImpl singletonCImpl = this.singletonCImpl;
                int i = this.index;
                // SingletonCImpl maps indexes to fields as follows: 0 utilProvider, 1
                // settingsProvider, 2 stringUtilProvider, 3 taskUtilProvider, 4
                // imageRepositoryProvider, 5 legacyStorageProvider, 6 exportDbManagerProvider, 7
                // exportDbProvider, 8 safStorageProvider, 9 storageProvider, 10
                // scopedStorageProvider, 11 prefsProvider, 12 permissionProvider.
                switch (i) {
                    case 0: {
                        // Most kind-0 cases take the application Context from
                        // ApplicationContextModule and null-check each argument with Kotlin's
                        // Intrinsics. They then pass the new object through
                        // checkNotNullFromProvides, which throws if it is null.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // The DoubleCheck wrapping this provider in SingletonCImpl caches the
                        // result, so one ImageLoader exists per singleton component.
                        return Preconditions.checkNotNullFromProvides(new ImageLoader(context));
                    }
                    case 1: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        return Preconditions.checkNotNullFromProvides(new FastCompressViewModel(context));
                    }
                    case 2: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        return Preconditions.checkNotNullFromProvides(new BaseHelper(context));
                    }
                    case 3: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        return Preconditions.checkNotNullFromProvides(new MetadataReader(context));
                    }
                    case 4: {
                        // SharedPrefs needs indexes 2, 5 and 6, which in turn pull in 3, 7 and 8.
                        // On the first imageRepositoryProvider.get(), 2 builds the BaseHelper.
                        // Then 5 fetches 3's MetadataReader and builds the ImageFolder. Next, 6
                        // fetches 7's ExportContext and 8's DocumentFileManager and builds the
                        // SavedStorageRepository. Finally this case builds SharedPrefs, and later
                        // calls reuse all of these.
                        BaseHelper stringUtil = (BaseHelper) singletonCImpl.stringUtilProvider.get();
                        ImageFolder legacyStorage = (ImageFolder) singletonCImpl.legacyStorageProvider.get();
                        SavedStorageRepository exportDBManager = (SavedStorageRepository) singletonCImpl.exportDbManagerProvider.get();
                        Intrinsics.checkNotNullParameter(stringUtil, "stringUtil");
                        Intrinsics.checkNotNullParameter(legacyStorage, "legacyStorage");
                        Intrinsics.checkNotNullParameter(exportDBManager, "exportDBManager");
                        return Preconditions.checkNotNullFromProvides(new SharedPrefs(stringUtil, legacyStorage, exportDBManager));
                    }
                    case 5: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        // Fetched through taskUtilProvider, so this ImageFolder shares the one
                        // MetadataReader the rest of the app gets.
                        MetadataReader taskUtil = (MetadataReader) singletonCImpl.taskUtilProvider.get();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(taskUtil, "taskUtil");
                        return Preconditions.checkNotNullFromProvides(new ImageFolder(context, taskUtil));
                    }
                    case 6: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        // Indexes 7 and 8 are fetched through their providers, so this
                        // ExportContext and DocumentFileManager are the same ones that other
                        // bindings and view models receive.
                        ExportContext exportContext = (ExportContext) singletonCImpl.exportDbProvider.get();
                        DocumentFileManager storage = (DocumentFileManager) singletonCImpl.safStorageProvider.get();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(exportContext, "exportDB");
                        Intrinsics.checkNotNullParameter(storage, "safStorage");
                        SavedStorageRepository exportDBManager = new SavedStorageRepository(context, exportContext, storage);
                        return Preconditions.checkNotNullFromProvides(exportDBManager);
                    }
                    case 7: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        return Preconditions.checkNotNullFromProvides(new ExportContext(context));
                    }
                    case 8: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        return Preconditions.checkNotNullFromProvides(new DocumentFileManager(context));
                    }
                    case 9: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        return Preconditions.checkNotNullFromProvides(new MediaFileManager(context));
                    }
                    case 10: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        return Preconditions.checkNotNullFromProvides(new MediaStoreSource(context));
                    }
                    case 11: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // RateUsDB sits behind prefsProvider and is what HomeViewModel,
                        // MultipleViewModel and SingleViewModel receive.
                        return Preconditions.checkNotNullFromProvides(new RateUsDB(context));
                    }
                    case 12: {
                        // MediaStoreSaver depends on indexes 3, 10 and 5. None of the chains here
                        // leads back to an index that is already being built; a dependency that
                        // did would make get() re-enter itself.
                        MetadataReader taskUtil = (MetadataReader) singletonCImpl.taskUtilProvider.get();
                        MediaStoreSource scopedStorage = (MediaStoreSource) singletonCImpl.scopedStorageProvider.get();
                        ImageFolder legacyStorage = (ImageFolder) singletonCImpl.legacyStorageProvider.get();
                        Intrinsics.checkNotNullParameter(taskUtil, "taskUtil");
                        Intrinsics.checkNotNullParameter(scopedStorage, "scopedStorage");
                        Intrinsics.checkNotNullParameter(legacyStorage, "legacyStorage");
                        return Preconditions.checkNotNullFromProvides(new MediaStoreSaver(taskUtil, scopedStorage, legacyStorage));
                    }
                    // Reached only if SingletonCImpl passes an index that has no case; the
                    // AssertionError message is that index.
                    default:
                        throw new AssertionError(i);
                }
            }
            default: {
                SingletonCImpl singletonCImpl = this.singletonCImpl;
                int i = this.index;
                // View models are not memoized here, so each get() constructs a new one. Their
                // dependencies come from the singleton's DoubleCheck providers, so all view models
                // share one instance of each.
                switch (i) {
                    case 0:
                        return new EditBatchViewModel((MetadataReader) singletonCImpl.taskUtilProvider.get());
                    case 1:
                        // Each cast relies on the index mapping in SingletonCImpl. prefsProvider
                        // must hold index 11's RateUsDB, or this cast fails with a
                        // ClassCastException at get().
                        return new HomeViewModel((RateUsDB) singletonCImpl.prefsProvider.get());
                    case 2:
                        // MultipleViewModel takes eight arguments. The last is the application
                        // Context, taken straight from ApplicationContextModule rather than from a
                        // provider.
                        return new MultipleViewModel((MediaFileManager) singletonCImpl.storageProvider.get(), (MetadataReader) singletonCImpl.taskUtilProvider.get(), (FastCompressViewModel) singletonCImpl.settingsProvider.get(), (MediaStoreSaver) singletonCImpl.permissionProvider.get(), (SharedPrefs) singletonCImpl.imageRepositoryProvider.get(), (DocumentFileManager) singletonCImpl.safStorageProvider.get(), (RateUsDB) singletonCImpl.prefsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 3:
                        // PickerViewModel needs no dependencies.
                        return new PickerViewModel();
                    case 4:
                        // ResultViewModelR reads MediaStoreSource (10), while ResultViewModel
                        // below reads ImageFolder (5) instead. Both share SharedPrefs,
                        // DocumentFileManager and MetadataReader.
                        return new ResultViewModelR((MediaStoreSource) singletonCImpl.scopedStorageProvider.get(), (SharedPrefs) singletonCImpl.imageRepositoryProvider.get(), (DocumentFileManager) singletonCImpl.safStorageProvider.get(), (MetadataReader) singletonCImpl.taskUtilProvider.get());
                    case 5:
                        return new ResultViewModel((MetadataReader) singletonCImpl.taskUtilProvider.get(), (ImageFolder) singletonCImpl.legacyStorageProvider.get(), (SharedPrefs) singletonCImpl.imageRepositoryProvider.get(), (DocumentFileManager) singletonCImpl.safStorageProvider.get());
                    case 6:
                        // SingleViewModel takes the application Context as its first argument,
                        // whereas MultipleViewModel takes it last.
                        return new SingleViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (MediaFileManager) singletonCImpl.storageProvider.get(), (MetadataReader) singletonCImpl.taskUtilProvider.get(), (MediaStoreSaver) singletonCImpl.permissionProvider.get(), (DocumentFileManager) singletonCImpl.safStorageProvider.get(), (SharedPrefs) singletonCImpl.imageRepositoryProvider.get(), (RateUsDB) singletonCImpl.prefsProvider.get());
                    default:
                        // An index of 7 or above, or a negative index, lands here with that index
                        // as the message.
                        throw new AssertionError(i);
                }
            }
        }
    }
}
