/*
 * Keeps the service in an AtomicReference, empty until one is set, so threads can read and replace
 * it without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the connected progress service (null while not connected) that progress events go to. */
public final class ProgressNotifier {
  public static final Logger2 LOG = new Logger2(ProgressNotifier.class);

  public final AtomicReference<ProgressService> binder = new AtomicReference<>();
}
