/*
 * Checked exception carrying no message or cause, only its type.
 */
package unnamed;

final class InitException extends Exception
{
    public InitException() {}
}
