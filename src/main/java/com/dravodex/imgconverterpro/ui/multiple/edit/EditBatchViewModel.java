/*
 * Holds the state for batch editing: a mutable items list and a state flow that starts as an empty
 * list and is exposed read-only. MetadataReader is supplied through injection.
 */
package com.dravodex.imgconverterpro.ui.multiple.edit;

import app.media.MetadataReader;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class EditBatchViewModel extends ViewModel {
    public final MetadataReader taskUtil;
    /**
     * Starts as an empty ArrayList and may be replaced.
     */
    public List items;
    public final StateFlow state;
    public final MutableStateFlow mutableState;

    @Inject
    public EditBatchViewModel(MetadataReader taskUtil) {
        super();
        Intrinsics.checkNotNullParameter(taskUtil, "taskUtil");
        this.taskUtil = taskUtil;
        items = new ArrayList();
        mutableState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // Callers can only read from this view; writes go through mutableState.
        state = FlowKt.asStateFlow(mutableState);
    }

    public final List getItems() {
        return items;
    }
}
