/*
 * Declares one message-typed extension that attaches a SetupLogEvent to SemanticEventData under a
 * fixed field number.
 */
package unnamed;

/** Extension of a logged event (SemanticEventData) that carries the setup log event. */
public final class LogSchemas {
  /** Field number of the setup log event extension (chosen here; the code does not give it). */
  private static final int SETUP_LOG_EVENT_NUMBER = 316974;

  /**
   * Writers and readers must use the same field number; otherwise the extension is treated as an
   * unknown field.
   */
  public static final ExtensionInfo INSTANCE =
      new ExtensionInfo(SemanticEventData.DEFAULT_INSTANCE, SetupLogEvent.DEFAULT_INSTANCE,
          new ExtensionDescriptor(SETUP_LOG_EVENT_NUMBER, FieldType.MESSAGE));

  private LogSchemas() {}
}
