/*
 * Defines a task run's state through a few abstract facts (node, status message, metadata,
 * terminality and start time) and derives everything else from them. The node accessors all
 * forward to getNode, while getDelayMillis and the component key reuse the start time and the
 * state itself. toPersistableBundle writes the status, node and start time under the KEY_
 * constants, and StoredTaskState reads that same layout back. Metadata is not part of that bundle.
 */
package unnamed;

import android.os.PersistableBundle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State of an onboarding task run: in progress, succeeded or failed. It identifies its task node
 * and the time the run started, and persists as a bundle.
 */
public abstract class TaskState implements ComponentNodeInfo, Persistable {
  /** Set once a task body has been invoked in this process. */
  public static final AtomicBoolean invoked = new AtomicBoolean(false);

  static final String KEY_STATUS = "com.android.onboarding.task.STATUS";
  static final String KEY_NODE = "com.android.onboarding.task.NODE";
  static final String KEY_START_TIME = "com.android.onboarding.task.START_TIME";

  protected abstract NodeIdentity getNode();

  /** Short name of the state: "InProgress", "Success" or "Failure". */
  protected abstract String getMessage();

  public abstract OnboardingMetadataStore getMetadata();

  public abstract boolean isTerminal();

  /** Start time of the run, which also tells runs of one node apart. */
  public abstract long getTimestamp();

  public abstract TaskState copyWithDecoder(ResultDecoderProvider provider);

  /** The same state, decoding its result with the provider's decoder. */
  public final TaskState withDecoder(ResultDecoderProvider provider) {
    // This method is final, so callers always go through copyWithDecoder, which each subclass
    // implements.
    return copyWithDecoder(provider);
  }

  @Override
  public String getNodeComponent() {
    return getNode().getNodeComponent();
  }

  @Override
  public String getNodeName() {
    return getNode().getNodeName();
  }

  @Override
  public String getNodePackage() {
    return getNode().getNodePackage();
  }

  @Override
  public String getSubcomponent() {
    return getNode().getSubcomponent();
  }

  @Override
  public OnboardingComponentRef asComponentRef() {
    return getNode().asComponentRef();
  }

  @Override
  public NodeRef asNodeRef() {
    return getNode().asNodeRef();
  }

  @Override
  public long getDelayMillis() {
    return getTimestamp();
  }

  @Override
  public ComponentNodeKey asComponentNodeKey() {
    return new SimpleComponentNodeKey(this);
  }

  @Override
  public String identity() {
    return ObjectUtils.keyToString(this);
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString(KEY_STATUS, getMessage());
    bundle.putPersistableBundle(KEY_NODE, PersistableAdapters.nodeToBundle(getNode()));
    // The start time is stored as a long so that a state read back still tells runs of the same
    // node apart.
    bundle.putLong(KEY_START_TIME, getTimestamp());
    return bundle;
  }
}
