/*
 * Holds a single static JDK logger named after this class's full name, and the private constructor
 * stops any instance being made.
 */
package unnamed;

import java.util.logging.Logger;

/** The load-balancer registry of the flag service's RPC channel: its logger. */
public final class BalancerRegistry {
  public static final Logger logger = Logger.getLogger(BalancerRegistry.class.getName());

  private BalancerRegistry() {}
}
