package unnamed;

/** {@link GeneratedMessageLite} under the name part of the generated code extends. */
public abstract class GeneratedMessageBase extends GeneratedMessageLite {}
