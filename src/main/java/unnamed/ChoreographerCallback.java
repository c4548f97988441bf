package unnamed;

/** Holds the context a frame-time task reads its files and resources from. */
public final class ChoreographerCallback {
  public final Object context;

  public ChoreographerCallback(Object context) {
    this.context = context;
  }
}
