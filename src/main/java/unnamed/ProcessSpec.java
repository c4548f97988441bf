/*
 * An immutable value: all four fields are final and set once in the constructor, so a spec never
 * changes afterwards.
 */
package unnamed;

/** Describes one process of the app: its name, number, whether it is the main one, and its kind. */
public final class ProcessSpec {
  public final String name;
  public final int number;
  public final boolean main;
  public final ProcessKind kind;

  public ProcessSpec(String name, int number, boolean main, ProcessKind kind) {
    this.name = name;
    this.number = number;
    this.main = main;
    this.kind = kind;
  }
}
