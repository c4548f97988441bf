/*
 * Narrows Provider's get to return BuildInfo, which spares callers a cast.
 */
package unnamed;

/** Provides the BuildInfo of the event pipeline. */
public interface BuildInfoProvider extends Provider {
  @Override
  BuildInfo get();
}
