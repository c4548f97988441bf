/*
 * Bundles the four collaborators of a package-info lookup into one immutable holder that does no
 * work itself; callers read its public fields directly.
 */
package unnamed;

import android.content.pm.PackageManager;
import java.util.concurrent.Executor;

/** What a package-info lookup needs: the context, the package manager, a value converter and an executor. */
public final class PackageInfoLoader {
  public final ContextProvider contextProvider;
  public final PackageManager packageManager;
  public final PropertyConverter converter;
  public final Executor executor;

  /**
   * No argument is checked, so each one is stored exactly as given, including null.
   */
  public PackageInfoLoader(ContextProvider contextProvider, PackageManager packageManager, PropertyConverter converter, Executor executor) {
    this.contextProvider = contextProvider;
    this.packageManager = packageManager;
    this.converter = converter;
    this.executor = executor;
  }
}
