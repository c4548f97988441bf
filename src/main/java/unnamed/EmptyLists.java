/*
 * One zero-capacity list, frozen in its constructor and shared through EMPTY.
 */
package unnamed;

/** The frozen empty repeated field under the name part of the generated code uses. */
public final class EmptyLists extends MessageArrayList {
  public static final EmptyLists EMPTY = new EmptyLists();

  private EmptyLists() {
    super(0);
    makeImmutable();
  }
}
