/*
 * Persistable node info carrying a count, a timestamp, a label and a delay in milliseconds.
 */
package unnamed;

public interface ScheduledData extends ComponentNodeInfo, Persistable {
    int getCount();

    long getTimestamp();

    String getLabel();

    @Override
    long getDelayMillis();
}
