/*
 * Lets a view model factory read extras from the screen that hosts it.
 */
package unnamed;

/** A screen host that hands creation extras to its view model factory. */
public interface ExtrasHost {
  CreationExtras getCreationExtras();
}
