package snackbar;

/**
 * Companion object of SnackBarView, created once when the view class loads. It holds nothing the
 * view uses.
 */
public final class Companion {
}
