/*
 * Applies a naming choice, handed in as a value, to the rename dialog. create stores the value in
 * a fresh instance and invoke runs invokeSuspend at once. invokeSuspend casts the value to
 * RenameOption and calls RenameDialog.updateRadioSelection, the same call the dialog's click
 * listener makes.
 */
package app.dialog.flow;

import app.convert.FileUtils2;
import com.dravodex.imgconverterpro.ui.dialog.RenameDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.RenameOption;

public final class RenameResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public final RenameDialog dialog;

    public RenameResultCoroutine(Continuation continuation, RenameDialog renameDialog) {
        super(2, continuation);
        this.dialog = renameDialog;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        RenameResultCoroutine renameResultCoroutine = (RenameResultCoroutine) create(p, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        renameResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RenameResultCoroutine renameResultCoroutine = new RenameResultCoroutine(continuation, this.dialog);
        renameResultCoroutine.value = obj;
        return renameResultCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed as the resume value is rethrown here, outside the try.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        try {
            // A value of another type throws ClassCastException, which is caught before
            // updateRadioSelection runs, so the selection is unchanged.
            RenameOption renameOption = (RenameOption) obj2;
            RenameDialog.updateRadioSelection(this.dialog, renameOption);
        } catch (Exception e) {
            FileUtils2 fileUtils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
