/*
 * Holds either a result panel or one of its thumbnail grids as five generic slots and two image
 * views. bind fills a panel from layout ids and builds its two grids with bindGrid. Only the panel
 * gets its size texts; a grid's titleView and subtitleView stay null.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.dravodex.imgconverterpro.R;

import panels.PhotoPanelBinding;

/**
 * View binding shared by the batch screen's result panel and the thumbnail grids inside it.
 * For the panel, firstView and secondView are the compressed and source labels and fourthView and
 * fifthView the compressed and source grids (each a ShareResultBinding). For a grid, firstView is
 * the grid layout, firstImage and secondView to fourthView the four thumbnails, mainImage the
 * single large image and fifthView the "more" row. bind makes them PhotoPanelBinding, the names
 * the batch screen reads.
 */
public class ShareResultBinding extends ItemBinding {
    public final View root;
    /**
     * The slots are typed Object, so readers cast each one to the view or nested binding it holds
     * for a panel or a grid.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView mainImage;

    public ShareResultBinding(View root, Object firstView, Object secondView, Object thirdView, Object fourthView, Object fifthView, AppCompatImageView firstImage, AppCompatImageView mainImage) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstImage = firstImage;
        this.mainImage = mainImage;
    }

    /**
     * Binds the batch screen's result panel (layout_multiple_preview): the labels, the two grids
     * (fifthView the sources, fourthView the outputs), the full-screen icons in firstImage
     * (sources) and mainImage (outputs), and the size texts. A grid's root is what a tap opens.
     */
    public static ShareResultBinding bind(View root) {
        // The panel's thirdView is null. Each findViewById result is cast to its parameter's type,
        // so a view of another class at an id throws ClassCastException, and an absent id leaves
        // its field null.
        ShareResultBinding panel = new PhotoPanelBinding(root, root.findViewById(R.id.compressedCountText),
                root.findViewById(R.id.sourceCountText), null, bindGrid(root.findViewById(R.id.compressedGrid)),
                bindGrid(root.findViewById(R.id.sourceGrid)), root.findViewById(R.id.fullScreenOriginal),
                root.findViewById(R.id.fullScreenCompressed));
        // The size texts are set after construction because the constructor has no slots for them.
        panel.titleView = root.findViewById(R.id.sourceSizeText);
        panel.subtitleView = root.findViewById(R.id.compressedSizeText);
        return panel;
    }

    /**
     * Thumbnails 1 to 4 are firstImage, secondView, thirdView and fourthView. A null grid, from an
     * id absent in the panel, throws NullPointerException here.
     */
    private static ShareResultBinding bindGrid(View grid) {
        return new PhotoPanelBinding(grid, grid.findViewById(R.id.gridThumbs), grid.findViewById(R.id.gridImage2),
                grid.findViewById(R.id.gridImage3), grid.findViewById(R.id.gridImage4), grid.findViewById(R.id.gridMore),
                grid.findViewById(R.id.gridImage1), grid.findViewById(R.id.gridMainImage));
    }
}
