/*
 * Creates a new VendingClient on each get() through VendingClientFactory. The context and
 * BackgroundExecutor2 come from its providers, and the package source uses a fixed package name.
 */
package unnamed;

import android.content.Context;

public final class VendingClientProvider implements DelegateProvider {
  private final Provider contextProvider;
  private final Provider configProvider;

  public VendingClientProvider(Provider contextProvider, Provider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final VendingClient get() {
    return createVendingClient((Context) ((ContextProvider) this.contextProvider).get(), (BackgroundExecutor2) this.configProvider.get());
  }

  public static VendingClient createVendingClient(Context context, BackgroundExecutor2 config) {
    // A null executor throws NullPointerException here, before the factory is called.
    config.getClass();
    return VendingClientFactory.create(context, new VendingPackageSource("com.android.vending"), config);
  }
}
