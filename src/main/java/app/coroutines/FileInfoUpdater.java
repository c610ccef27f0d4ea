/*
 * Fills the file detail panel for each TaskFile value emitted. It writes the size into both the
 * title and the size label, loads the image into the holder view, and dims the size label. The
 * current format decides the resolution line: for "pdf" it is hidden, otherwise it is dimmed,
 * shown and set to the width and height. create binds the value to a fresh instance and invoke
 * runs it at once. Any exception ends the update silently.
 */
package app.coroutines;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravodex.imgconverterpro.helper.model.Resolution;
import com.dravodex.imgconverterpro.helper.model.multiple.TaskFile;
import com.dravodex.imgconverterpro.ui.single.SingleDoneFragment;
import com.dravodex.imgconverterpro.ui.single.SingleViewModel;

import app.convert.FileUtils2;
import compress.FastCompressBinding;
import formats.ImageFormat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ui.binding.DetailPanelBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class FileInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleViewModel viewModel;
    public final DetailPanelBinding binding;
    /**
     * The TaskFile set by create; it is cast when used.
     */
    public Object item;
    public final SingleDoneFragment fragment;

    public FileInfoUpdater(Continuation continuation, DetailPanelBinding detailBinding,
                           SingleDoneFragment fragment, SingleViewModel viewModel) {
        super(2, continuation);
        this.binding = detailBinding;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((FileInfoUpdater) obj3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object taskFile, Continuation continuation) {
        FileInfoUpdater updater = new FileInfoUpdater(continuation, this.binding, this.fragment, this.viewModel);
        updater.item = taskFile;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Starts false, so a missing format or extension counts as not PDF.
        boolean isPdf = false;
        ResultKt.throwOnFailure(obj);
        try {
            TaskFile taskFile = (TaskFile) item;
            // Title and size label both show getSize; if a later step throws, these earlier
            // updates stay in place.
            this.binding.titleText.setText(taskFile.getSize());
            FastCompressBinding statusBinding = this.binding.statusHolder;
            ((AppCompatTextView) statusBinding.pathSize).setText(taskFile.getSize());
            // The image is loaded through the fragment's helper using the file's path.
            this.fragment.helper.loadImage(taskFile.getPath(), (AppCompatImageView) statusBinding.holderImageView);
            FileUtils2 fileUtils = FileUtils2.INSTANCE;
            AppCompatTextView pathSize = (AppCompatTextView) statusBinding.pathSize;
            Intrinsics.checkNotNullExpressionValue(pathSize, "pathSize");
            // dimView is applied to the size label on every update, whatever the format.
            FileUtils2.dimView(pathSize);

            ImageFormat format = (ImageFormat) this.viewModel.formatFlow.getValue();

            if (format != null) {
                String pdf = format.extension;
                if (pdf != null) {
                    isPdf = pdf.equals("pdf");
                }
            }

            AppCompatTextView pathResolution = (AppCompatTextView) statusBinding.pathResolution;
            // For PDF the resolution line is hidden and its text is left unset.
            if (isPdf) {
                Intrinsics.checkNotNullExpressionValue(pathResolution, "pathResolution");
                pathResolution.setVisibility(View.GONE);
            } else {
                Intrinsics.checkNotNullExpressionValue(pathResolution, "pathResolution");
                FileUtils2.dimView(pathResolution);
                pathResolution.setVisibility(View.VISIBLE);
                Resolution res = taskFile.getResolution();
                // Throws if the resolution is null, and the catch absorbs it.
                Intrinsics.checkNotNullParameter(res, "<this>");
                // Formats as width, "X", height, " px"; for example, 1920 by 1080 gives "1920X1080
                // px".
                pathResolution.setText(new StringBuilder().append(res.getWidth()).append("X").append(res.getHeight()).append(" px").toString());
            }
        } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
