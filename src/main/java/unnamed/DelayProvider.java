/*
 * Exposes a single delay value, in milliseconds, through getDelayMillis.
 */
package unnamed;

public interface DelayProvider {

    long getDelayMillis();
}
