/*
 * Another name for the shared MetricEvent default instance, the same object that ChoiceScreenLog
 * exposes.
 */
package unnamed;

/** The {@link MetricEvent} message under the name part of the callers build it by. */
public final class ClientInfo {
  public static final MetricEvent DEFAULT_INSTANCE = MetricEvent.DEFAULT_INSTANCE;

  private ClientInfo() {}
}
