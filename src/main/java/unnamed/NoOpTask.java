/*
 * FlagSnapshot task whose execute does nothing.
 */
package unnamed;

public final class NoOpTask implements FlagSnapshot {
  @Override
  public void execute() {}
}
