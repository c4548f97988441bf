/*
 * Singleton formatter that turns an event's record into its simple class name, or "none" when
 * there is no record. For example, a SuccessTaskState record gives "SuccessTaskState".
 */
package unnamed;

/** Formats a node event's record for the log: the record's type name ("none" when the event carries none). */
public final class NodeLabels {
  public static final NodeLabels INSTANCE = new NodeLabels();

  private NodeLabels() {}

  public String format(Object record) {
    return record == null ? "none" : record.getClass().getSimpleName();
  }
}
