/*
 * Identifies one run by node component, node name and run id, and moves it across processes and
 * into bundles. Parceling writes the persistable bundle from PersistableAdapters; Creator decodes
 * that bundle into a ComponentNodeKey and rebuilds the record from the key's fields. Equality,
 * hashing and toString all go through identity(), which appends the run id to the node's identity.
 * Package and subcomponent come from a NodeRefImpl view, and the component ref from parsing
 * nodeComponent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

/**
 * Names one run of an onboarding task: the task node (component and name) and the run's id.
 * Clients of the task service pass it to start a run and to ask for its state and result.
 */
public final class TaskMetadataRecord implements Parcelable, Persistable, ComponentNodeInfo {
  public static final Creator CREATOR = new Creator();

  public final String nodeComponent;
  public final String nodeName;
  public final long runId;

  public TaskMetadataRecord(String nodeComponent, String nodeName, long runId) {
    this.nodeComponent = nodeComponent;
    this.nodeName = nodeName;
    this.runId = runId;
  }

  /** A new run of the node, with a fresh id. */
  public TaskMetadataRecord(NodeIdentity node) {
    // The run id comes from BundleCodecs.newId(), so whether runs of one node stay distinct rests
    // on that call.
    this(node.getNodeComponent(), node.getNodeName(), BundleCodecs.newId());
  }

  @Override
  public String getNodeComponent() {
    return nodeComponent;
  }

  @Override
  public String getNodeName() {
    return nodeName;
  }

  @Override
  public long getDelayMillis() {
    // Reports the run id through getDelayMillis, and Creator.parseBundle reads it back through the
    // key's getDelayMillis, so the two must stay paired.
    return runId;
  }

  @Override
  public String getNodePackage() {
    // Builds a new NodeRefImpl on every call and asks it; nothing is cached.
    return asNodeRef().getNodePackage();
  }

  @Override
  public String getSubcomponent() {
    return asNodeRef().getSubcomponent();
  }

  @Override
  public OnboardingComponentRef asComponentRef() {
    // Parses nodeComponent again each time this is called.
    return PersistableAdapters.parse(nodeComponent);
  }

  @Override
  public NodeRef asNodeRef() {
    return new NodeRefImpl(this);
  }

  @Override
  public ComponentNodeKey asComponentNodeKey() {
    return new SimpleComponentNodeKey(nodeComponent, nodeName, runId);
  }

  /** Identity of the run: the node's identity and the run id. */
  @Override
  public String identity() {
    // For example, a node identity of N with run id 5 gives "N:5", and equal identity strings make
    // equal records.
    return BundleCodecs.identityOf(this) + ':' + runId;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    return PersistableAdapters.toBundle(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Writes the whole record as one persistable bundle, the same form toPersistableBundle gives,
    // so createFromParcel needs only readPersistableBundle.
    parcel.writePersistableBundle(toPersistableBundle());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof TaskMetadataRecord && identity().equals(((TaskMetadataRecord) o).identity());
  }

  @Override
  public int hashCode() {
    return identity().hashCode();
  }

  @Override
  public String toString() {
    return "TaskMetadataRecord(" + identity() + ")";
  }

  /** Reads a record back from a parcel or from its bundle. */
  public static final class Creator implements Parcelable.Creator<TaskMetadataRecord>, BundleCodec {
    @Override
    public TaskMetadataRecord createFromParcel(Parcel parcel) {
      // Reads the bundle with this class's loader and decodes it through parseBundle.
      return (TaskMetadataRecord) parseBundle(parcel.readPersistableBundle(TaskMetadataRecord.class.getClassLoader()));
    }

    @Override
    public TaskMetadataRecord[] newArray(int size) {
      return new TaskMetadataRecord[size];
    }

    @Override
    public Object fromBundle(PersistableBundle bundle) {
      return parseBundle(bundle);
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
      // PersistableAdapters decodes the bundle into a ComponentNodeKey, and the cast fails for any
      // other result.
      ComponentNodeKey key = (ComponentNodeKey) PersistableAdapters.INSTANCE.parseBundle(bundle);
      return new TaskMetadataRecord(key.getNodeComponent(), key.getNodeName(), key.getDelayMillis());
    }

    @Override
    public Object decode(Object value) {
      // Unlike fromBundle, this gives null for a null value instead of passing it to the parser.
      return value == null ? null : parseBundle((PersistableBundle) value);
    }
  }
}
