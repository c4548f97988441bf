/*
 * Pairs the credential-encrypted and device-encrypted store data in two final fields, and either
 * may be null.
 */
package unnamed;

/** A snapshot of the flag store's two parts: credential-encrypted and device-encrypted data (null: none). */
public final class StoreSnapshots {
  public final CeStoreData ceData;
  public final DeStoreData deData;

  public StoreSnapshots(CeStoreData ceData, DeStoreData deData) {
    this.ceData = ceData;
    this.deData = deData;
  }
}
