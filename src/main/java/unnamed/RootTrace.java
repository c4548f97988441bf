/*
 * Builds a tree of spans that share one uuid, trace id and config: the public constructor makes a
 * root with no parent, and each child copies those values from the span it came from and names
 * that span as its parent.
 */
package unnamed;

import java.util.UUID;

/** A span of a trace: the root carries the trace id and config, children point at their parent. */
public final class RootTrace implements TraceSpan, TraceParent {
  public final UUID uuid;
  public final String traceId;
  private final String name;
  public final SpanExtras extras;
  public final TraceConfig config;
  public final boolean attached;
  private final RootTrace parent;
  private final Thread thread;

  public RootTrace(UUID uuid, String traceId, String name, SpanExtras extras, TraceConfig config,
      boolean attached, TraceThreadState state) {
    this(uuid, traceId, name, extras, config, attached, (RootTrace) null);
  }

  private RootTrace(UUID uuid, String traceId, String name, SpanExtras extras, TraceConfig config,
      boolean attached, RootTrace parent) {
    this.uuid = uuid;
    this.traceId = traceId;
    this.name = name;
    this.extras = extras;
    this.config = config;
    this.attached = attached;
    this.parent = parent;
    // The creating thread is recorded, so a child started from another thread reports that thread,
    // not its parent's.
    this.thread = Thread.currentThread();
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public TraceSpan getParent() {
    return parent;
  }

  @Override
  public String getSectionLabel() {
    // Every span of a trace yields the same label, since the label uses only the shared trace id.
    return "Trace " + traceId;
  }

  @Override
  public Thread getThread() {
    return thread;
  }

  @Override
  public TraceSpan createChild(String name, SpanExtras extras, TraceThreadState state) {
    // A child made here keeps this span's attached flag; startChild takes that flag from the
    // caller instead.
    return new RootTrace(uuid, traceId, name, extras, config, attached, this);
  }

  @Override
  public TraceSpan startChild(String name, SpanExtras extras, boolean attached, TraceThreadState state) {
    return new RootTrace(uuid, traceId, name, extras, config, attached, this);
  }
}
