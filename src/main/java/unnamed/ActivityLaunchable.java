package unnamed;

/**
 * Marks the activity kind of contract: contracts started as an activity, and the converter that
 * reads such contracts back from a bundle.
 */
public interface ActivityLaunchable {
}
