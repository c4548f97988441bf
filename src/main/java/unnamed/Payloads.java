/*
 * Builds the payload entry attached to metric events by pairing the event-time extension with the
 * current reading of TimeSource.
 */
package unnamed;

/** The payload every metric event of ChoiceDelegate carries on its logged event (SemanticEventData). */
public final class Payloads {
  /** Field number of the event-time extension (chosen here; the code does not give it). */
  private static final int EVENT_TIME_NUMBER = 208795;

  /** Extension of SemanticEventData holding the client time the event was logged at, in ms. */
  public static final ExtensionInfo EVENT_TIME =
      new ExtensionInfo(SemanticEventData.DEFAULT_INSTANCE, 0L,
          new ExtensionDescriptor(EVENT_TIME_NUMBER, FieldType.INT64));

  private Payloads() {}

  /** The payload entry of an event logged now. */
  public static KeyedEntry create() {
    // TimeSource is read on every call, so each entry carries the moment create ran, not the
    // moment the event is sent.
    return new KeyedEntry(EVENT_TIME, TimeSource.get());
  }
}
