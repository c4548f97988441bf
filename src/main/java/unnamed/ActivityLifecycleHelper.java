package unnamed;

/** Lifecycle helper of a setup screen (injected into it). */
public final class ActivityLifecycleHelper {
}
