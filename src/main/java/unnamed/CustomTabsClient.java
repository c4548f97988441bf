/*
 * Immutable view of a connected browser service: the package taken from the component name, the
 * service connection, and a memoized version lookup.
 */
package unnamed;

import android.content.ComponentName;

/**
 * A connected custom-tabs service as the search session uses it: the browser's package, the service
 * (whose extra commands answer "isFirstRunDone", "getDefaultSearchProvider" and "getSignature") and
 * the service's version, read once on first use.
 */
public final class CustomTabsClient {
  public final String packageName;
  public final ServiceConnectionHolder service;
  public final LazyProvider versionSupplier;

  public CustomTabsClient(ComponentName componentName, ServiceConnectionHolder service) {
    this.packageName = componentName.getPackageName();
    this.service = service;
    // Memoized, so the version fetch through this client runs once and later calls reuse its
    // result; the fetcher receives this client before the constructor finishes.
    this.versionSupplier = Preconditions.memoize(new VersionFetcher(this));
  }
}
