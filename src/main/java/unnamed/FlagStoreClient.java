/*
 * Holds one store name and nothing else; the name is neither checked nor changed.
 */
package unnamed;

/** A client of one named flag store (its name is what failures are logged under). */
public final class FlagStoreClient {
  public final String storeName;

  public FlagStoreClient(String storeName) {
    this.storeName = storeName;
  }
}
