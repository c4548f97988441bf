/*
 * Creates a ChoiceEngineHelper bound to a fixed service component in another package. get() pulls
 * a context and a VendingClient from its providers and hands them to createChoiceEngineService.
 * That method builds a service channel to the component and pairs it with the default call
 * options.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class ChoiceEngineServiceProvider implements DelegateProvider {
  private final Provider contextProvider;
  private final Provider configProvider;

  public ChoiceEngineServiceProvider(Provider contextProvider, Provider vendingClientProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = vendingClientProvider;
  }

  @Override
  public final ChoiceEngineHelper get() {
    return createChoiceEngineService(((ContextProvider) this.contextProvider).get(), ((VendingClientProvider) this.configProvider).get());
  }

  public static ChoiceEngineHelper createChoiceEngineService(Context context, VendingClient client) {
    ComponentName serviceComponent = new ComponentName("com.android.vending", "com.google.android.finsky.ipcservers.external.choiceengine.ChoiceEngineGipcEndpointService");
    ServiceEndpoint endpoint = ServiceEndpoint.forComponent(serviceComponent);
    ListUtils listUtils = new ListUtils(0);
    ServiceBuilder serviceBuilder = new ServiceBuilder(endpoint, context, listUtils);
    serviceBuilder.setClient(client);
    // Calls on this channel get a 60000 ms (one minute) timeout. The channel in
    // PlayInstallServiceProvider sets none.
    serviceBuilder.setTimeout(60000L, TimeUnit.MILLISECONDS);
    ServiceChannel channel = serviceBuilder.build();
    CallOptions callOptions = CallOptions.DEFAULT;
    // getClass() here only throws NullPointerException if the default options are null.
    callOptions.getClass();
    callOptions.getClass();
    return new ChoiceEngineHelper(channel, callOptions);
  }
}
