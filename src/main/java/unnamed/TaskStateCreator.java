/*
 * Turns saved bundles back into task states by wrapping them in StoredTaskState. That class reads
 * the status, node and start time from the bundle on each call, using the keys TaskState wrote.
 * All three codec entry points end in fromBundle; decode passes null through and casts anything
 * else to PersistableBundle.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * Reads a task state back from the bundle TaskState.toPersistableBundle wrote: the result is a
 * stored record whose type is the saved status and whose resultBundle is the whole saved bundle.
 */
public final class TaskStateCreator implements BundleCodec {
  @Override
  public Object fromBundle(PersistableBundle bundle) {
    return new StoredTaskState(bundle);
  }

  @Override
  public Object parseBundle(PersistableBundle bundle) {
    return fromBundle(bundle);
  }

  @Override
  public Object decode(Object raw) {
    return raw == null ? null : fromBundle((PersistableBundle) raw);
  }
}

/** A task state as read from disk, before it is turned back into its live form. */
final class StoredTaskState extends PersistableTaskState {
  private final PersistableBundle saved;

  StoredTaskState(PersistableBundle saved) {
    super(saved);
    this.saved = saved;
  }

  @Override
  protected NodeIdentity getNode() {
    // The node is read on every call, so a bundle without it fails only when a node accessor is
    // first used, not when the state is created.
    PersistableBundle node = saved.getPersistableBundle(KEY_NODE);
    if (node == null) {
      throw new IllegalArgumentException("Missing " + KEY_NODE + " in task state bundle");
    }
    return PersistableAdapters.readNodeRef(node);
  }

  @Override
  protected String getMessage() {
    // A missing status reads as an empty string rather than null.
    return saved.getString(KEY_STATUS, "");
  }

  @Override
  public long getTimestamp() {
    return saved.getLong(KEY_START_TIME);
  }

  @Override
  public TaskState copyWithDecoder(ResultDecoderProvider provider) {
    return this;
  }
}
