/*
 * Supplies a scaled fling velocity, read from a ViewConfiguration on each call, choosing the
 * maximum or the minimum by a type fixed at construction. The int result is boxed because the
 * supplier returns Object.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class FlingVelocityProvider implements ValueSupplier {
    private final int velocityType;
    public final ViewConfiguration configuration;

    public FlingVelocityProvider(ViewConfiguration configuration, int i) {
        // Any nonzero type selects the maximum, not only 1.
        this.velocityType = i;
        this.configuration = configuration;
    }

    // A nonzero type yields the maximum fling velocity, zero the minimum.
    @Override // unnamed.ValueSupplier
    public final Object getFlingVelocity() {
        int flingVelocity;
        int i = this.velocityType;
        ViewConfiguration viewConfiguration = this.configuration;
        if (i != 0) {
            flingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        } else {
            flingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        }
        return flingVelocity;
    }
}
