/*
 * Shared marker type for the bundle-backed callback inputs.
 */
package unnamed;

public interface CallbackInput extends Persistable
{
}
