package unnamed;

/** A message, as extension handlers take it. */
public interface ProtoLite extends GeneratedProto {}
