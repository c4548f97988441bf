/*
 * Builds a VendingClient from the source's package name, keeping the application context instead
 * of the context passed in.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Makes the app store client of the service channels. */
public final class VendingClientFactory {
  private VendingClientFactory() {}

  public static VendingClient create(Context context, VendingPackageSource source, Executor executor) {
    // Keeping the application context means a passed activity is not retained by the client.
    return new VendingClient(context.getApplicationContext(), source.packageName, executor);
  }
}
