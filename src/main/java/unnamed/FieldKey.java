/*
 * Callers hold extensions through this interface; implementations supply the field number.
 */
package unnamed;

/** An extension as its users name it: by its field number. */
public interface FieldKey {
  int getNumber();
}
