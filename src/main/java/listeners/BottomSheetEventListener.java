package listeners;

/**
 * Told when the user acts on a bottom sheet that reports back to its screen.
 */
public interface BottomSheetEventListener {

    /** The sheet's explore button: the screen goes on, showing its error view when asked to. */
    void onExplore(boolean showErrorView);
}
