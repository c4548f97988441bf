/*
 * One-method task that FlagFunction hands to the flag registry to schedule.
 */
package unnamed;

/**
 * A task run once the app has started (a no-op, or scheduling the periodic metrics).
 */
public interface FlagSnapshot {
  void execute();
}
