/*
 * INSTANCE is the only object: it has zero capacity and is made immutable inside the private
 * constructor.
 */
package unnamed;

/** The frozen empty repeated field under the name part of the generated code uses. */
public final class EmptyProtoList extends MessageArrayList {
  public static final EmptyProtoList INSTANCE = new EmptyProtoList();

  private EmptyProtoList() {
    super(0);
    makeImmutable();
  }
}
