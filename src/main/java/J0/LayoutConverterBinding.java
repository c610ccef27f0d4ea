package J0;

import android.widget.ImageView;
import android.widget.TextView;

/** The converter's result card (include 0x7f090228): the first picture before and after, with their names and sizes. */
public final class LayoutConverterBinding {
    public final ActivityBinding tagLayout1;
    public final TextView tagText1;
    public final TextView tagText2;
    public final ImageView imageA;
    public final ImageView imageB;
    public final ActivityBinding tiffLayout;
    public final TextView tiffText;
    public final TextView tiffText1;

    public LayoutConverterBinding(ActivityBinding tagLayout1, TextView tagText1, TextView tagText2, ImageView imageA, ImageView imageB,
                                  ActivityBinding tiffLayout, TextView tiffText, TextView tiffText1) {
        this.tagLayout1 = tagLayout1;
        this.tagText1 = tagText1;
        this.tagText2 = tagText2;
        this.imageA = imageA;
        this.imageB = imageB;
        this.tiffLayout = tiffLayout;
        this.tiffText = tiffText;
        this.tiffText1 = tiffText1;
    }
}
