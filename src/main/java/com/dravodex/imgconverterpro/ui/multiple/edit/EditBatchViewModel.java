package com.dravodex.imgconverterpro.ui.multiple.edit;

import app.media.MetadataReader;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import I2.D_2;
import I2.c_2;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import m2.o_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the batch edit list and a state flow the fragment collects.
 */
public final class EditBatchViewModel extends ViewModel {
    public final MetadataReader taskUtil;
    public List items;
    public final StateFlow state;
    public final MutableStateFlow mutableState;

    @Inject
    public EditBatchViewModel(MetadataReader taskUtil) {
        super();
        Intrinsics.e(taskUtil, "taskUtil");
        this.taskUtil = taskUtil;
        items = new ArrayList();
        // The state starts at a fixed initial value and is exposed read-only through state, so
        // only this view model can change it.
        mutableState = D_2.a(o_2.d);
        state = c_2.b(mutableState);
    }
}
