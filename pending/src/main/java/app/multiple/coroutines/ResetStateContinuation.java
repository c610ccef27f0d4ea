package app.multiple.coroutines;

import androidx.lifecycle.V;

import collections.EmptyValue;

import com.dravodex.imgconverterpro.ui.multiple.MultipleViewModel;

import coroutines.context.Continuation;

import app.coroutine.CoroutineBuilders;

import app.coroutine.CoroutineScope;

import flow.MutableState;

import functions.Function2;

import lang.Unit;

import outcome.CoroutineUtils;

import suspend.SuspendLambda;

import app.viewmodel.DefaultsInitCoroutine;

/**
 * Resets the multiple-image view model to its empty state.
 */
public final class ResetStateContinuation extends SuspendLambda implements Function2 {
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
        return new ResetStateContinuation(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        MultipleViewModel multipleViewModel = this.$viewModel;
        // Defaults are re-initialised in a separate coroutine, so that work can finish after the
        // fields below are cleared.
        CoroutineBuilders.launch(V.i(multipleViewModel), null, null, new DefaultsInitCoroutine(multipleViewModel, null), 3);
        // Clear the texts and both lists, then drop the last result
        multipleViewModel.statusText.setValue("");
        multipleViewModel.detailText.setValue("");
        MutableState sourceList = multipleViewModel.sourceList;
        EmptyValue emptyList = EmptyValue.INSTANCE;
        // Both lists share the same empty instance rather than getting separate new lists.
        sourceList.setValue(emptyList);
        multipleViewModel.resultList.setValue(emptyList);
        multipleViewModel.lastResult = null;
        return Unit.INSTANCE;
    }
}
