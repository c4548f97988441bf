package unnamed;

/** Supplies an instance of one binding of the object graph. */
public interface Provider {
  Object get();
}
