package unnamed;

/** The type a map entry's key or value is written as. */
public interface WireFieldType {}
