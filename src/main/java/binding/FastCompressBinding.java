/*
 * Holds a converter screen's six view parts and a kind, and exposes each part again under the
 * field names that the single and batch screens' code reads. Every alias is assigned once in the
 * constructor from the same arguments, so aliases and originals reference the same objects and
 * nothing is copied.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the batch screen (MultipleFragment): the root, the progress overlay, the top
 * action row, the result panel with the thumbnails (a ShareResultBinding), the options panel and
 * the bottom action row. The trailing int is the layout kind the binding was made for. The single
 * screen (SingleFragment, kind 3) keeps its action bar in topBar, the preview (PhotoPreviewBinding)
 * in resultBinding and the file-name bar (ResultItemBinding) in bottomBar.
 */
public final class FastCompressBinding {
    public final ConstraintLayout root;
    /**
     * The parts are typed Object, so readers cast each one to the binding they expect for the
     * screen kind; a wrong cast throws ClassCastException.
     */
    public final Object itemHolder;
    public final Object topBar;
    public final Object resultBinding;
    public final Object optionsPanel;
    public final Object bottomBar;
    public final int kind;
    /** The single screen's file-name bar under the name FileNameUpdateLambda reads. */
    public Object content;
    /** The single screen's names for topBar, resultBinding, optionsPanel and bottomBar. */
    public final Object actionBar;
    public final Object preview;
    public final Object options;
    public final Object fileNameBar;
    /** The batch screen's names: its result panel, and its two action rows (exit, compare and rename
     *  in bottomBar; done, crop and change photo in topBar). */
    public final Object photoPanel;
    public final Object topActions;
    public final Object bottomActions;
    /** The progress overlay (itemHolder) under the name the batch format updater reads. */
    public final Object holder;
    /** The result panel (resultBinding) under the name the size-text steps read. */
    public final Object itemBinding;

    /**
     * Content is the only field that isn't final. It starts as bottomBar, and once reassigned it
     * no longer matches fileNameBar or topActions.
     */
    public FastCompressBinding(ConstraintLayout root, Object itemHolder, Object topBar, Object resultBinding, Object optionsPanel, Object bottomBar, int kind) {
        this.root = root;
        this.itemHolder = itemHolder;
        this.topBar = topBar;
        this.resultBinding = resultBinding;
        this.optionsPanel = optionsPanel;
        this.bottomBar = bottomBar;
        this.kind = kind;
        this.actionBar = topBar;
        this.preview = resultBinding;
        this.options = optionsPanel;
        this.fileNameBar = bottomBar;
        // The single screen reads its file-name bar as content too (FileNameUpdateLambda).
        this.content = bottomBar;
        this.photoPanel = resultBinding;
        // TopActions is bottomBar and bottomActions is topBar, so code using the batch names gets
        // the two rows crossed relative to the constructor's names.
        this.topActions = bottomBar;
        this.bottomActions = topBar;
        this.holder = itemHolder;
        this.itemBinding = resultBinding;
    }
}
