/*
 * EMPTY_LIST is the shared MessageArrayList.EMPTY, viewed as an IntList.
 */
package unnamed;

/** Holds the frozen empty repeated int field. */
public final class IntListImpl {
  public static final IntList EMPTY_LIST = MessageArrayList.EMPTY;

  private IntListImpl() {}
}
