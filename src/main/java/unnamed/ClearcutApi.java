/*
 * Declares the logging API: its name plus a factory that builds a new service client on each call.
 */
package unnamed;

/**
 * The platform services' logging API: served by the Clearcut logger service client.
 */
public final class ClearcutApi {
  public static final ClientApi API = new ClientApi("ClearcutLogger.API",
      (context, looper, connected, failed) -> new ClearcutServiceClient(context, looper, null, connected, failed));

  private ClearcutApi() {}
}
