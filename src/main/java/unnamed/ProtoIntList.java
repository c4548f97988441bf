package unnamed;

/** {@link ProtoList} under the name part of the generated code declares its fields with. */
public interface ProtoIntList<E> extends IntList<E> {}
