package unnamed;

/**
 * The component and node name that together identify a node.
 */
public interface ComponentNodeInfo extends NodeIdentity, DelayProvider {
  /**
   * Shared adapter instance for this type.
   */
  PersistableAdapters adapter = PersistableAdapters.INSTANCE;

  ComponentNodeKey asComponentNodeKey();

  @Override
  String identity();
}
