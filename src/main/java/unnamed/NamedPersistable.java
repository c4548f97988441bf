/*
 * Persistable value with a name that EnumBundleCodec matches against stored strings.
 */
package unnamed;

public interface NamedPersistable extends Persistable {

    public String getName();
}
