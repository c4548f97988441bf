/*
 * Holds a context, a target package and an executor. Only code in this package can construct it,
 * and toString shows just the package name.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** The app store client a service channel calls for: the store's package and the executor of its calls. */
public final class VendingClient {
  public final Context context;
  public final String packageName;
  public final Executor executor;

  VendingClient(Context context, String packageName, Executor executor) {
    this.context = context;
    this.packageName = packageName;
    this.executor = executor;
  }

  @Override
  public String toString() {
    return "VendingClient[" + packageName + "]";
  }
}
