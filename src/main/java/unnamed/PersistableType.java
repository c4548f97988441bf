/*
 * Marker Persistable subtype; DelegatingBundleCodec.fromBundle casts its results to it.
 */
package unnamed;

public interface PersistableType extends Persistable {
}
