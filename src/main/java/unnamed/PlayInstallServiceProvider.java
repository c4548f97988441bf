/*
 * Creates a ChoiceEngineHelper for a second service component in the same package that
 * ChoiceEngineServiceProvider targets. get() takes a context and a VendingClient from its
 * providers, and createPlayInstallService builds a channel to the component. The helper pairs that
 * channel with the default call options.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class PlayInstallServiceProvider implements DelegateProvider {
  private final Provider contextProvider;
  private final Provider configProvider;

  public PlayInstallServiceProvider(Provider contextProvider, Provider vendingClientProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = vendingClientProvider;
  }

  @Override
  public final ChoiceEngineHelper get() {
    return createPlayInstallService(((ContextProvider) this.contextProvider).get(), ((VendingClientProvider) this.configProvider).get());
  }

  public static ChoiceEngineHelper createPlayInstallService(Context context, VendingClient vendingClient) {
    ComponentName componentName = new ComponentName("com.android.vending", "com.google.android.finsky.installapi.grpc.PlayInstallServiceGrpcEndpoint");
    ServiceEndpoint endpoint = ServiceEndpoint.forComponent(componentName);
    ListUtils listUtils = new ListUtils(0);
    ServiceBuilder serviceBuilder = new ServiceBuilder(endpoint, context, listUtils);
    serviceBuilder.setClient(vendingClient);
    // No timeout is set before building, so this channel keeps the builder's own default. The
    // choice engine channel sets one minute.
    ServiceChannel serviceChannel = serviceBuilder.build();
    CallOptions callOptions = CallOptions.DEFAULT;
    callOptions.getClass();
    callOptions.getClass();
    return new ChoiceEngineHelper(serviceChannel, callOptions);
  }
}
