/*
 * One query: whether the change with the given numeric ID is enabled.
 */
package unnamed;

public interface ChangeChecker {
    boolean isChangeEnabled(long changeId);
}
