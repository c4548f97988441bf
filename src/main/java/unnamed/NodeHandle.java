/*
 * Single-method interface; implementations return the identity of the node they stand for.
 */
package unnamed;

/**
 * A handle on a node supplied by an onboarding component: gives the node it stands for.
 */
public interface NodeHandle {
  NodeIdentity getNode();
}
