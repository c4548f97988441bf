/*
 * A single method that gives the int each value is written as.
 */
package unnamed;

/** An enum carried in messages by its number. */
public interface EnumLite {
  int getNumber();
}
