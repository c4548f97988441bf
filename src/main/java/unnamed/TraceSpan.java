/*
 * Describes a span by its name, parent, section label and thread. Parent links lead up to a root,
 * whose parent is null, and createChild extends the tree downward.
 */
package unnamed;

/** One span of a trace, opened on a thread; spans form a tree below a root. */
public interface TraceSpan {
  String getName();

  /** The enclosing span, or null for a root. */
  TraceSpan getParent();

  /** Label of the trace section a root opens before its own name. */
  String getSectionLabel();

  /** The thread the span was opened on. */
  Thread getThread();

  TraceSpan createChild(String name, SpanExtras extras, TraceThreadState state);
}
