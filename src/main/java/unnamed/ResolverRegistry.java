/*
 * Offers only a shared logger named after the class; the private constructor prevents instances.
 */
package unnamed;

import java.util.logging.Logger;

/** The name-resolver registry of the flag service's RPC channel: its logger. */
public final class ResolverRegistry {
  public static final Logger logger = Logger.getLogger(ResolverRegistry.class.getName());

  private ResolverRegistry() {}
}
