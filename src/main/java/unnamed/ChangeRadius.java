/*
 * Sets how widely a change applies; SINGLE_COMPONENT adds a package check in isChangeEnabled.
 */
package unnamed;

public enum ChangeRadius {
    SINGLE_COMPONENT,
    MULTI_COMPONENT;

    static {
        ResultSupport.enumEntries(values());
    }

    ChangeRadius() {
    }
}
