package unnamed;

/** Marks a message class (name used by part of the generated code). */
public interface DynamicMessageMethods extends GeneratedProto {}
