/*
 * Moves a seek bar to a numeric value handed in. create stores the value in a fresh instance,
 * invoke runs invokeSuspend synchronously, and invokeSuspend sets the progress of the binding's
 * seekBarView.
 */
package app.dialog.flow;

import android.widget.SeekBar;

import app.convert.FileUtils2;
import app.binding.FastCompressBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SeekBarProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    /**
     * A FastCompressBinding; the view that gets moved is its seekBarView, cast to SeekBar.
     */
    public final FastCompressBinding seekBar;

    public SeekBarProgressCoroutine(Continuation continuation, FastCompressBinding fastCompressBinding) {
        super(2, continuation);
        this.seekBar = fastCompressBinding;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        SeekBarProgressCoroutine seekBarProgressCoroutine = (SeekBarProgressCoroutine) create(p, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        seekBarProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SeekBarProgressCoroutine seekBarProgressCoroutine = new SeekBarProgressCoroutine(continuation, this.seekBar);
        seekBarProgressCoroutine.value = obj;
        return seekBarProgressCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.value;
        try {
            // Any Number is accepted and cut by intValue, so 42.9 sets 42, and SeekBar keeps the
            // progress within its own min and max. A null or non-Number value throws and is
            // caught.
            int progress = ((Number) obj2).intValue();
            ((SeekBar) this.seekBar.seekBarView).setProgress(progress);
        } catch (Exception e) {
            FileUtils2 fileUtils = FileUtils2.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
