/*
 * Converts between PersistableBundles and node values using fixed keys, through static helpers for
 * each direction and shared instances whose kind chooses what toBundle and parseBundle do. Several
 * public names point to the same instances and so behave identically. Node bundles build on one
 * another: an identity writes component and name, and a node key adds the delay to that same
 * bundle. Reading either one requires component and name and throws when either is missing.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * Bundle adapters for node references and persistables. Each shared instance works on one kind of
 * value: any Persistable, a node identity (component and name), or a component node key (component,
 * name and delay).
 */
public final class PersistableAdapters implements BundleCodec, PersistableBundleConverter {
  private static final int KIND_PERSISTABLE = 0;
  private static final int KIND_NODE = 1;
  private static final int KIND_NODE_KEY = 2;

  public static final PersistableAdapters PERSISTABLE = new PersistableAdapters(KIND_PERSISTABLE);
  public static final PersistableAdapters NODE_IDENTITY = new PersistableAdapters(KIND_NODE);
  /**
   * The same object as NODE_IDENTITY, not a separate adapter.
   */
  public static final PersistableAdapters SOURCE_CODEC = NODE_IDENTITY;
  public static final PersistableAdapters INSTANCE = new PersistableAdapters(KIND_NODE_KEY);
  /**
   * NODE_REF, NODE_REF_CODEC and CALLBACK_REF_CODEC all refer to INSTANCE, the node-key adapter.
   */
  public static final PersistableAdapters NODE_REF = INSTANCE;
  public static final PersistableAdapters NODE_REF_CODEC = INSTANCE;
  public static final PersistableAdapters CALLBACK_REF_CODEC = INSTANCE;

  private static final String KEY_COMPONENT = "NODE_COMPONENT";
  private static final String KEY_NAME = "NODE_NAME";
  private static final String KEY_DELAY = "NODE_DELAY_MILLIS";

  /**
   * Set at construction; it alone picks the branch in toBundle and parseBundle, and any kind other
   * than the two node kinds takes the Persistable branch.
   */
  private final int kind;

  private PersistableAdapters(int kind) {
    this.kind = kind;
  }

  /** A reference to the component written as "package/subcomponent". */
  public static OnboardingComponentRef parse(String component) {
    // The string is not parsed here; it is passed to NodeComponentRef unchanged.
    return new NodeComponentRef(component);
  }

  public static OnboardingNode2 forPackage(String component) {
    return parse(component);
  }

  public static PersistableBundle toPersistableBundle(OnboardingComponentRef ref) {
    PersistableBundle bundle = new PersistableBundle();
    // Only the component is written, so passing this bundle to readNodeRef throws because the name
    // is missing.
    bundle.putString(KEY_COMPONENT, ref.getNodeComponent());
    return bundle;
  }

  public static PersistableBundle nodeToBundle(NodeIdentity node) {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString(KEY_COMPONENT, node.getNodeComponent());
    bundle.putString(KEY_NAME, node.getNodeName());
    return bundle;
  }

  public static PersistableBundle toBundle(ComponentNodeInfo node) {
    // Starts from the identity bundle, so both forms share the component and name keys, and a
    // node-key bundle also reads back as an identity.
    PersistableBundle bundle = nodeToBundle(node);
    bundle.putLong(KEY_DELAY, node.getDelayMillis());
    return bundle;
  }

  public static PersistableBundle createBundle(ComponentNodeKey node) {
    // The cast requires the key to be a ComponentNodeInfo; any other implementation throws
    // ClassCastException.
    return toBundle((ComponentNodeInfo) node);
  }

  /** The bundle of a persisted value (the class info of a task, for instance). */
  public static PersistableBundle serialize(Persistable value) {
    return value.toPersistableBundle();
  }

  public static PersistableBundle classInfoToBundle(Persistable value) {
    return value.toPersistableBundle();
  }

  public static NodeRef readNodeRef(PersistableBundle bundle) {
    return new NodeRefImpl(required(bundle, KEY_COMPONENT), required(bundle, KEY_NAME));
  }

  private static String required(PersistableBundle bundle, String key) {
    // getString returns null both for an absent key and for a stored null, and both are rejected.
    String value = bundle.getString(key);
    if (value == null) {
      throw new IllegalArgumentException("Missing " + key + " in node bundle");
    }
    return value;
  }

  @Override
  public PersistableBundle toBundle(Object value) {
    switch (kind) {
      case KIND_NODE:
        return nodeToBundle((NodeIdentity) value);
      case KIND_NODE_KEY:
        return toBundle((ComponentNodeInfo) value);
      default:
        return ((Persistable) value).toPersistableBundle();
    }
  }

  @Override
  public BundleConverter wrapped() {
    return new DelegatingBundleConverter(this);
  }

  @Override
  public Object fromBundle(PersistableBundle bundle) {
    return parseBundle(bundle);
  }

  @Override
  public Object parseBundle(PersistableBundle bundle) {
    switch (kind) {
      case KIND_NODE:
        return readNodeRef(bundle);
      case KIND_NODE_KEY:
        return new SimpleComponentNodeKey(
            required(bundle, KEY_COMPONENT), required(bundle, KEY_NAME), bundle.getLong(KEY_DELAY));
      default:
        // The Persistable kind returns the bundle inside a PersistableBundleWrapper, not the type
        // that wrote it.
        return new PersistableBundleWrapper(bundle);
    }
  }

  @Override
  public Object decode(Object value) {
    // Null passes through as null; any non-null value must be a PersistableBundle or the cast
    // throws.
    return value == null ? null : parseBundle((PersistableBundle) value);
  }
}
