/*
 * Lets a graph expose the ScopeState it keeps for its scope.
 */
package unnamed;

/** A scoped graph that keeps one state per scope. */
public interface ScopeStateSource {
  ScopeState provideScopeState();
}
