/*
 * Each method holds one phase, and the two are run as separate calls.
 */
package unnamed;

/** Work done in two phases, each run as its own task. */
public interface PhasedTask {
  void runFirstPhase();

  void runSecondPhase();
}
