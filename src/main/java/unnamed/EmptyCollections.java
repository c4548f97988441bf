/*
 * Shares one zero-capacity list, frozen in its constructor, under both EMPTY and EMPTY_LIST.
 */
package unnamed;

/** The frozen empty repeated field under the name part of the generated code uses. */
public final class EmptyCollections extends MessageArrayList {
  public static final EmptyCollections EMPTY = new EmptyCollections();
  public static final EmptyCollections EMPTY_LIST = EMPTY;

  private EmptyCollections() {
    super(0);
    makeImmutable();
  }
}
