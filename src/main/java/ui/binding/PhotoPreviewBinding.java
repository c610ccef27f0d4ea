/*
 * Uses one binding type for two layouts. bind fills a panel's fields and calls bindHolder for each
 * side, while bindHolder fills a side's thumbnail and texts. Fields that do not belong to a role
 * stay null after binding, such as a panel's labelText or a side's originalHolder. Every lookup
 * goes through require, so a missing view fails at bind time with an exception naming the
 * resource, not later on use.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.dravodex.imgconverterpro.R;

/**
 * Binding of the single screen's preview, in two roles. The panel (layout_single_preview) holds
 * the original and the converted side (originalHolder, compressedHolder) and their full-screen
 * marks (originalPhotoView, photoView). Each side (layout_photo_holder) holds the thumbnail
 * (photoView) with its label, size and resolution texts.
 */
public final class PhotoPreviewBinding {
    public final View root;
    public PhotoPreviewBinding originalHolder;
    public PhotoPreviewBinding compressedHolder;
    public AppCompatImageView originalPhotoView;
    public AppCompatImageView photoView;
    public AppCompatTextView labelText;
    public AppCompatTextView sizeText;
    public AppCompatTextView resolutionText;

    public PhotoPreviewBinding(View root) {
        this.root = root;
    }

    /** Binds the panel and both of its sides. */
    public static PhotoPreviewBinding bind(View rootView) {
        PhotoPreviewBinding panel = new PhotoPreviewBinding(rootView);
        panel.originalHolder = bindHolder(require(rootView, R.id.originalHolder));
        panel.compressedHolder = bindHolder(require(rootView, R.id.compressedHolder));
        // The panel's photoView is the converted side's full-screen mark. Each side has its own
        // photoView for its thumbnail.
        panel.originalPhotoView = require(rootView, R.id.originalFullScreen);
        panel.photoView = require(rootView, R.id.compressedFullScreen);
        return panel;
    }

    /** Binds one side of the panel. */
    public static PhotoPreviewBinding bindHolder(View rootView) {
        PhotoPreviewBinding holder = new PhotoPreviewBinding(rootView);
        holder.photoView = require(rootView, R.id.photoView);
        holder.labelText = require(rootView, R.id.photoLabel);
        holder.sizeText = require(rootView, R.id.photoSize);
        holder.resolutionText = require(rootView, R.id.photoResolution);
        return holder;
    }

    private static <T extends View> T require(View rootView, int id) {
        // Looks only among rootView's descendants. Because each side is bound from its own holder
        // view, the two sides' photoView children with the same id are told apart.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the id into its package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
