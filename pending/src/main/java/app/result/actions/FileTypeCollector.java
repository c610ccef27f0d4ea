package app.result.actions;

import android.view.View;

import app.convert.FileUtils2;
import app.model.ImageFormat;
import ui.binding.ResultBinding;

/**
 * Keeps the format toggle in step with the view model's format.
 */
public final class FileTypeCollector extends p2.h implements v2.p {
    public Object format;
    public final ResultBinding binding;

    public FileTypeCollector(n2.e_2 continuation, ResultBinding binding) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Object g(Object format, Object continuation) {
        FileTypeCollector collector = (FileTypeCollector) this.h(format, (n2.e_2) continuation);
        l2.r_2 unit = l2.r_2.a;
        collector.l(unit);
        return unit;
    }

    @Override
    public final n2.e_2 h(Object format, n2.e_2 continuation) {
        FileTypeCollector collector = new FileTypeCollector(continuation, this.binding);
        collector.format = format;
        return collector;
    }

    @Override
    public final Object l(Object result) {
        V1.k_2.K(result);
        Object format = this.format;

        try {
            ImageFormat imageFormat = (ImageFormat) format;
            ResultBinding binding = this.binding;
            // Only PDF checks the PDF button; null or any other format checks the image button.
            if (imageFormat != null && imageFormat == ImageFormat.PDF) {
                binding.pdfButton.setChecked(true);
                View sortIcon = binding.sortIcon;
                // Sorting is hidden for PDF output and shown for images.
                sortIcon.setVisibility(8);
            } else {
                binding.imageButton.setChecked(true);
                View sortIcon = binding.sortIcon;
                sortIcon.setVisibility(0);
            }
        } catch (Exception e) {
            FileUtils2 utils = FileUtils2.INSTANCE;
        }

        return l2.r_2.a;
    }
}
