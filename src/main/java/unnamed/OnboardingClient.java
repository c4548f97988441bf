/*
 * A node type that is also AutoCloseable, so clients can be released with try-with-resources.
 */
package unnamed;

public interface OnboardingClient
        extends AutoCloseable, OnboardingNode2 {
}
