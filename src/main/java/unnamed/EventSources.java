/*
 * Holds one extension constant; loading this class registers it with the ExtensionInfo lookup
 * table.
 */
package unnamed;

/** Extension of an event's settings (EventSettings) that carries the app's metric event. */
public final class EventSources {
  /** Field number of the metric event extension (chosen here; the code does not give it). */
  private static final int METRIC_EVENT_NUMBER = 208796;

  /**
   * Registered on construction, so ExtensionInfo.find sees it only after this class has been
   * initialised.
   */
  public static final ExtensionInfo SOURCE =
      new ExtensionInfo(EventSettings.DEFAULT_INSTANCE, MetricEvent.DEFAULT_INSTANCE,
          new ExtensionDescriptor(METRIC_EVENT_NUMBER, FieldType.MESSAGE));

  private EventSources() {}
}
