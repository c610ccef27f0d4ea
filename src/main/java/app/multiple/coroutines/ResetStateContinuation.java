/*
 * Resets the multiple-file view model to an empty state when it runs as a coroutine. It first
 * launches DefaultsInitCoroutine in the view model's scope, then clears statusText and detailText
 * and replaces the done flow, resultList and files with one shared empty list.
 */
package app.multiple.coroutines;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import java.util.List;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.viewmodel.DefaultsInitCoroutine;

public final class ResetStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultipleViewModel $viewModel;

    public ResetStateContinuation(MultipleViewModel multipleViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = multipleViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming scope argument is ignored; the new instance keeps only the view model and
        // the continuation.
        return new ResetStateContinuation(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MultipleViewModel multipleViewModel = this.$viewModel;
        // launch does not wait for DefaultsInitCoroutine to complete, so nothing below depends on
        // its result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(multipleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultsInitCoroutine(multipleViewModel, null));
        // Clear the texts and both lists, then drop the last result
        multipleViewModel.statusText.setValue("");
        multipleViewModel.detailText.setValue("");
        MutableStateFlow sourceList = multipleViewModel.getDoneFlow();
        // Kotlin's emptyList is immutable, so these lists cannot be added to in place and must be
        // replaced with new lists to gain items.
        List emptyList = CollectionsKt.emptyList();
        sourceList.setValue(emptyList);
        multipleViewModel.resultList.setValue(emptyList);
        multipleViewModel.files = emptyList;
        return Unit.INSTANCE;
    }
}
