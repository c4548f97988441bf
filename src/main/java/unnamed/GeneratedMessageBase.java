package unnamed;

/** {@link ExtendableMessage} under the name part of the generated code extends. */
public abstract class GeneratedMessageBase extends ExtendableMessage {}
