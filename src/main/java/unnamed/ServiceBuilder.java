/*
 * Collects a ServiceChannel's settings through chained setters; build then passes the context, the
 * endpoint's component, the timeout and the client to the channel.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.TimeUnit;

/** Builds a ServiceChannel to an endpoint. */
public final class ServiceBuilder {
  private final ServiceEndpoint endpoint;
  private final Context context;
  private Object client;
  /**
   * Stays 0 when setTimeout is never called, and the channel treats 0 as having no default
   * timeout.
   */
  private long timeoutMillis;

  /** The policy argument is the caller's binding policy; this plain channel checks none. */
  public ServiceBuilder(ServiceEndpoint endpoint, Context context, Object policy) {
    this.endpoint = endpoint;
    this.context = context;
  }

  /** The client the channel calls for; it names the channel in logs. */
  public ServiceBuilder setClient(Object client) {
    this.client = client;
    return this;
  }

  /** The timeout of each call that sets none of its own. */
  public ServiceBuilder setTimeout(long duration, TimeUnit unit) {
    // Example: 5 seconds becomes 5000 ms; a duration under one millisecond truncates to 0 and so
    // means no default.
    this.timeoutMillis = unit.toMillis(duration);
    return this;
  }

  public ServiceChannel build() {
    return new ServiceChannel(context, endpoint.component, timeoutMillis, client);
  }
}
