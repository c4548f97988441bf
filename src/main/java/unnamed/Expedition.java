/*
 * Expedition levels for a change; ChangeId defaults to NOT_EXPEDITED.
 */
package unnamed;

public enum Expedition {
    NOT_EXPEDITED,
    TMP;

    static {
        ResultSupport.enumEntries(values());
    }

    Expedition() {
    }
}
