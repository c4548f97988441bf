/*
 * Makes random 128-bit ids from the calling thread's ThreadLocalRandom, so threads share no
 * generator or lock.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/** Makes trace ids. */
public final class TraceIds {
  public static final TraceIds generator = new TraceIds();

  private TraceIds() {}

  public UUID nextUuid() {
    ThreadLocalRandom random = ThreadLocalRandom.current();
    // Both halves are raw random longs, so the version and variant bits of the result are whatever
    // those longs hold.
    return new UUID(random.nextLong(), random.nextLong());
  }
}
