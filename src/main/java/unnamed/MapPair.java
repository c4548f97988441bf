/*
 * Interface with two accessors, primary and secondary, each returning a Map; nothing here ties the
 * two together.
 */
package unnamed;

import java.util.Map;

public interface MapPair {

    public abstract Map primary();

    public abstract Map secondary();
}
