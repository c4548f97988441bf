/*
 * Shares a single zero-capacity list, frozen at construction, through INSTANCE; the constructor is
 * private.
 */
package unnamed;

/** The frozen empty repeated field under the name part of the generated code uses. */
public final class EmptyObjectList extends MessageArrayList {
  public static final EmptyObjectList INSTANCE = new EmptyObjectList();

  private EmptyObjectList() {
    super(0);
    makeImmutable();
  }
}
