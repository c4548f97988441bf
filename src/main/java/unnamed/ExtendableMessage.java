package unnamed;

/** {@link ExtensibleProto} under the name part of the generated code extends. */
public abstract class ExtendableMessage extends ExtensibleProto {}
