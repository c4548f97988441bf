/*
 * Gives the shared MetricWrapper default instance a second name; both refer to one object.
 */
package unnamed;

/** The {@link MetricWrapper} message under the name part of the callers build it by. */
public final class ChoiceScreenEvent {
  public static final MetricWrapper DEFAULT_INSTANCE = MetricWrapper.DEFAULT_INSTANCE;

  private ChoiceScreenEvent() {}
}
