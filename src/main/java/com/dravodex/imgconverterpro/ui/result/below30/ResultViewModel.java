/*
 * Holds the state that ResultFragment reads: read-only views of mutable flows for selected items,
 * the chosen format and pending items, plus a shared event stream. Work starts either through
 * coroutines launched in viewModelScope by reload and setFormat, or through the suspending
 * queryItems, which moves FilterResultsAction onto the IO dispatcher. The repository and the event
 * flow are each exposed under two field names that refer to the same object.
 */
package com.dravodex.imgconverterpro.ui.result.below30;

import app.result.actions.FilterResultsAction;
import app.result.actions.ResetFilterCollector;
import app.result.actions.ShowItem;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import formats.ImageFormat;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.coroutine2.SharedPrefs;

import app.convert2.DocumentFileManager;
import app.convert2.ImageFolder;

import app.media.MetadataReader;

public final class ResultViewModel extends ViewModel {
    public final MetadataReader taskUtil;
    public final ImageFolder legacyStorage;
    public final SharedPrefs sharedRepository;
    /** The repository under the name the folder pick stores the chosen folder through. */
    public final SharedPrefs uriStore;
    public final DocumentFileManager safStorage;
    public final MutableStateFlow selectedItemsState;
    /**
     * No read-only view of this state is built here, unlike the other three mutable states.
     */
    public final MutableStateFlow selectionState;
    public final StateFlow selectedItems;
    public final MutableStateFlow formatState;
    public final StateFlow format;
    public final MutableStateFlow pendingState;
    public final StateFlow pending;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow events;
    // The events under the name the loading, showing and copying steps emit to.
    public final MutableSharedFlow uiEvent;

    @Inject
    public ResultViewModel(MetadataReader taskUtil, ImageFolder legacyStorage, SharedPrefs sharedRepository, DocumentFileManager safStorage) {
        super();
        this.taskUtil = taskUtil;
        this.legacyStorage = legacyStorage;
        this.sharedRepository = sharedRepository;
        this.uriStore = sharedRepository;
        this.safStorage = safStorage;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every list state starts as Kotlin's EmptyList, so collectors see an empty list rather
        // than null before anything loads; the format state starts at null instead.
        selectedItemsState = StateFlowKt.MutableStateFlow(emptyList);
        selectionState = StateFlowKt.MutableStateFlow(emptyList);
        selectedItems = FlowKt.asStateFlow(selectedItemsState);
        formatState = StateFlowKt.MutableStateFlow(null);
        format = FlowKt.asStateFlow(formatState);
        pendingState = StateFlowKt.MutableStateFlow(emptyList);
        pending = FlowKt.asStateFlow(pendingState);
        // No replay and no extra buffer. An event emitted while no collector is active is
        // dropped, and emitters suspend until every collector has taken the event.
        eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        events = FlowKt.asSharedFlow(eventChannel);
        uiEvent = eventChannel;
    }

    /**
     * Takes the view model explicitly and suspends while FilterResultsAction runs on IO; following
     * Kotlin's suspend calling convention, it returns Unit when finished or the
     * COROUTINE_SUSPENDED marker when it suspended.
     */
    public static final Object queryItems(ResultViewModel model, Continuation continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new FilterResultsAction(model, null), continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Fire-and-forget: the job runs in viewModelScope, which uses the main dispatcher by default
     * and is cancelled when the view model is cleared; callers cannot wait for it.
     */
    public final void reload() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetFilterCollector(this, null));
    }

    public final void setFormat(ImageFormat format) {
        // The format is handed to the ShowItem job; this method does not write formatState itself.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowItem(this, format));
    }
}
