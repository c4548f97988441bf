package unnamed;

/**
 * Lifecycle callbacks an implementer receives; the order in which they arrive is decided by the
 * caller.
 */
public interface StateListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    /** The app moved to the foreground or the background. */
    void onState(AppState state);
}
