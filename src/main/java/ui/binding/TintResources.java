/*
 * Holds either drawable-id tables or screen views in the same six Object fields, depending on
 * which constructor built it. Built with no arguments, it fills those fields with int arrays that
 * getTintList scans through containsId to map a drawable id to a ColorStateList. The two view
 * constructors instead store views there and copy them into alias fields for a folder chooser or a
 * picker. The static helpers need no instance: applyTint filters one drawable, createButtonTint
 * builds a four-state list, and createSeekTrack assembles a three-layer track.
 */
package ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.graphics.ColorUtils;
import holders.ItemHolder;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;

public final class TintResources {
    /**
     * Typed Object because the no-argument constructor stores an int array here while the other
     * constructors store a view: titleText in the chooser role and itemHolder in the picker role.
     * accentIds below likewise holds listView or footerRow.
     */
    public final Object ringIds;

    public final Object accentIds;

    public final Object tintIds;

    public final Object thumbIds;

    public final Object trackIds;

    public final Object cornerIds;

    // The picker screen's names for its views (set only by the picker constructor below; null in
    // the other roles).
    public Object actionClose;
    public Object cameraPicker;
    public Object filesPicker;
    public Object galleryPicker;
    public Object progressLayout;
    public Object photosPicker;

    /**
     * getTintList casts trackIds, ringIds and accentIds to int[], so only an instance built by
     * this constructor can answer those lookups. On an instance built from views, that cast throws
     * ClassCastException. All alias fields stay null here.
     */
    public TintResources() {
        thumbIds = new int[]{
                2131230796, 2131230794, 2131230720
        };
        trackIds = new int[]{
                2131230744, 2131230779, 2131230751, 2131230746, 2131230747,
                2131230750, 2131230749
        };
        tintIds = new int[]{
                2131230793, 2131230795, 2131230737, 2131230789, 2131230790,
                2131230791, 2131230792
        };
        cornerIds = new int[]{
                2131230769, 2131230735, 2131230768
        };
        ringIds = new int[]{
                2131230787, 2131230797
        };
        accentIds = new int[]{
                2131230723, 2131230729, 2131230724, 2131230730
        };
    }

    public TintResources(
            ScrollView rootView,
            ConstraintLayout contentLayout,
            AppCompatButton actionButton,
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            RecyclerView listView,
            AppCompatImageView previewImage
    ) {
        // Chooser role: contentLayout goes into thumbIds, actionButton into trackIds, iconImage
        // into tintIds, titleText into ringIds, listView into accentIds and previewImage into
        // cornerIds. The picker aliases stay null.
        this.thumbIds = contentLayout;
        this.trackIds = actionButton;
        this.tintIds = iconImage;
        this.ringIds = titleText;
        this.accentIds = listView;
        this.cornerIds = previewImage;
        this.dialogStoragePathLayout = contentLayout;
        this.btnCancel = actionButton;
        this.exportEmpty = iconImage;
        this.lblCardText = titleText;
        this.rvStorage = listView;
        this.recyclerView = listView;
        this.selectCheck = previewImage;
    }

    // The results screen's folder chooser's names for its views (set only by the ScrollView
    // constructor above): the default row with its check (selectCheck), Cancel, the image shown
    // while no folder is saved (exportEmpty), the card text and the saved folders' list.
    public Object dialogStoragePathLayout;
    public Object btnCancel;
    public Object exportEmpty;
    public Object lblCardText;
    public Object rvStorage;
    public Object recyclerView;
    public Object selectCheck;

    public TintResources(
            ConstraintLayout rootLayout,
            AppCompatImageButton closeButton,
            ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout,
            LinearLayout actionsRow,
            ItemHolder itemHolder,
            LinearLayout footerRow
    ) {
        // Picker role: the six views fill the shared fields and the picker aliases in matching
        // pairs, for example closeButton in both trackIds and actionClose. The chooser aliases
        // stay null.
        this.trackIds = closeButton;
        this.thumbIds = headerLayout;
        this.tintIds = bodyLayout;
        this.cornerIds = actionsRow;
        this.ringIds = itemHolder;
        this.accentIds = footerRow;
        this.actionClose = closeButton;
        this.cameraPicker = headerLayout;
        this.filesPicker = bodyLayout;
        this.galleryPicker = actionsRow;
        this.progressLayout = itemHolder;
        this.photosPicker = footerRow;
    }

    /**
     * Linear scan that returns on the first equal element. An empty array gives false, and a null
     * array throws NullPointerException from the for-each. Example: for ids {5, 7} and target 7,
     * the match comes on the second pass.
     */
    public static boolean containsId(int[] ids, int targetId) {
        for (int id : ids) {
            if (id == targetId) {
                return true;
            }
        }
        return false;
    }

    /**
     * mutate lets the filter apply to this drawable alone rather than to every drawable sharing
     * its constant state. The cache lookup is done under the ResourceManagerInternal class lock, so concurrent
     * callers read the cache one at a time.
     */
    public static void applyTint(Drawable drawable, int color) {
        // SRC_IN keeps the drawable's own alpha and replaces its colors with the given color, so
        // opaque parts are recolored while transparent parts stay transparent.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        Drawable mutableDrawable = drawable.mutate();
        PorterDuffColorFilter filter;
        synchronized (ResourceManagerInternal.class) {
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        mutableDrawable.setColorFilter(filter);
    }

    /**
     * Builds a four-entry list. A ColorStateList uses the first spec that the view's state
     * matches, so a disabled view gets the disabled color even while pressed, and the empty spec
     * placed last acts as the default.
     */
    public static ColorStateList createButtonTint(Context context, int baseColor) {
        int iconColor = ThemeUtils.getThemeAttrColor(context, 2130968710);
        int[][] stateSet = new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_focused}, new int[0]};
        int[] colors = new int[]{
                ThemeUtils.getDisabledThemeAttrColor(context, 2130968708),
                ColorUtils.compositeColors(iconColor, baseColor),
                ColorUtils.compositeColors(iconColor, baseColor),
                baseColor
        };
        return new ColorStateList(stateSet, colors);
    }

    // Builds a tiled progress layer over two square bitmap layers, each the given dimension in size.
    public static LayerDrawable createSeekTrack(ResourceManagerInternal drawableCache, Context context, int sizeRes) {
        // Pixel size from a dimension resource. Both drawables are compared against it to decide
        // whether they can be used without redrawing.
        int size = context.getResources().getDimensionPixelSize(sizeRes);

        Drawable thumbDrawable = drawableCache.getDrawable(context, 2131230783);
        Drawable trackDrawable = drawableCache.getDrawable(context, 2131230784);

        BitmapDrawable thumb;
        BitmapDrawable progress;
        // A BitmapDrawable that is already exactly size by size is used directly, and its bitmap
        // is shared with the progress layer. Anything else, such as a vector or a 24-pixel bitmap
        // when size is 16, is redrawn into a fresh ARGB_8888 bitmap. In both cases thumb and
        // progress are separate drawables, so the tile mode set below affects only progress.
        if (thumbDrawable instanceof BitmapDrawable
                && ((BitmapDrawable) thumbDrawable).getIntrinsicWidth() == size
                && ((BitmapDrawable) thumbDrawable).getIntrinsicHeight() == size) {
            thumb = (BitmapDrawable) thumbDrawable;
            progress = new BitmapDrawable(thumb.getBitmap());
        } else {
            Bitmap thumbBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas thumbCanvas = new Canvas(thumbBitmap);
            // setBounds must come before draw because a drawable paints into its bounds; without
            // it, the drawable would paint into an empty rectangle.
            thumbDrawable.setBounds(0, 0, size, size);
            thumbDrawable.draw(thumbCanvas);
            thumb = new BitmapDrawable(thumbBitmap);
            progress = new BitmapDrawable(thumbBitmap);
        }
        // Repeating along x tiles the square across the bar's width; for example, a 160-pixel
        // progress area with size 16 shows ten copies.
        progress.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable track;
        if (trackDrawable instanceof BitmapDrawable
                && ((BitmapDrawable) trackDrawable).getIntrinsicWidth() == size
                && ((BitmapDrawable) trackDrawable).getIntrinsicHeight() == size) {
            track = (BitmapDrawable) trackDrawable;
        } else {
            Bitmap trackBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas trackCanvas = new Canvas(trackBitmap);
            trackDrawable.setBounds(0, 0, size, size);
            trackDrawable.draw(trackCanvas);
            track = new BitmapDrawable(trackBitmap);
        }

        // Layer order fixes the ids set below: index 0 (the thumb image) is the background, 1 (the
        // track image) the secondary progress and 2 the tiled progress. A ProgressBar finds its
        // layers by these ids.
        LayerDrawable layerDrawable = new LayerDrawable(
                new Drawable[]{thumb, track, progress}
        );
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);

        return layerDrawable;
    }

    /**
     * Checks a chain of rules and returns on the first match: single ids first, then membership in
     * the id arrays, then one last id. A drawable that no rule covers gets null, which callers
     * must handle.
     */
    public ColorStateList getTintList(Context context, int drawableRes) {
        if (drawableRes == 2131230740) {
            return AppCompatResources.getColorStateList(context, 2131099669);
        }
        if (drawableRes == 2131230786) {
            return AppCompatResources.getColorStateList(context, 2131099672);
        }
        if (drawableRes == 2131230785) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList cardBackground = ThemeUtils.getThemeAttrColorStateList(context, 2130968715);

            // A stateful theme list supplies both the disabled color and the default. Otherwise
            // the disabled color is derived from the plain theme color, and the default is that
            // color itself. The checked color comes from the same attribute in both branches.
            if (cardBackground != null && cardBackground.isStateful()) {
                states[0] = new int[]{-android.R.attr.state_enabled};
                // getColorForState falls back to 0, which is transparent, when the list has no
                // entry matching a disabled state.
                colors[0] = cardBackground.getColorForState(states[0], 0);

                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968709);

                states[2] = new int[0];
                colors[2] = cardBackground.getDefaultColor();
            } else {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, 2130968715);

                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, 2130968709);

                states[2] = new int[0];
                colors[2] = ThemeUtils.getThemeAttrColor(context, 2130968715);
            }

            return new ColorStateList(states, colors);
        }
        if (drawableRes == 2131230728) {
            return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, 2130968708));
        }
        if (drawableRes == 2131230722) {
            return createButtonTint(context, 0);
        }
        if (drawableRes == 2131230727) {
            return createButtonTint(context, ThemeUtils.getThemeAttrColor(context, 2130968706));
        }
        if (drawableRes == 2131230781 || drawableRes == 2131230782) {
            return AppCompatResources.getColorStateList(
                    context,
                    2131099671
            );
        }
        // These casts need the arrays set by the no-argument constructor. An id listed both here
        // and in an earlier rule gets the earlier rule's result, because the first match returns.
        if (containsId((int[]) trackIds, drawableRes)) {
            return ThemeUtils.getThemeAttrColorStateList(context, 2130968711);
        }
        if (containsId((int[]) ringIds, drawableRes)) {
            return AppCompatResources.getColorStateList(context, 2131099668);
        }
        if (containsId((int[]) accentIds, drawableRes)) {
            return AppCompatResources.getColorStateList(context, 2131099667);
        }
        if (drawableRes == 2131230778) {
            return AppCompatResources.getColorStateList(context, 2131099670);
        }
        return null;
    }
}
