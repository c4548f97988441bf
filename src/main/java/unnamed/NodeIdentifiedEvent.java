/*
 * Redeclares the inherited getDelayMillis and getNodeName methods for timestamped events.
 */
package unnamed;

public interface NodeIdentifiedEvent extends TimestampedEvent {
    @Override
    long getDelayMillis();

    @Override
    String getNodeName();
}
