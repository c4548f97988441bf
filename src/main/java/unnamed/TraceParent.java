/*
 * Lets a span start a child, which is either made current on the given thread state or left
 * detached.
 */
package unnamed;

/** A span that can start child spans, attached to the current thread or not. */
public interface TraceParent {
  TraceSpan startChild(String name, SpanExtras extras, boolean attached, TraceThreadState state);
}
