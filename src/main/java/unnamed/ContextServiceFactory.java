/*
 * Factory for context-bound helpers: any nonzero variant builds a PhenotypeManager and zero builds
 * a UserModeHelper, each from the context the caller passes in.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements SingletonFactory {
    private final int variant;

    public ContextServiceFactory(int i) {
        this.variant = i;
    }

    @Override // unnamed.SingletonFactory
    public final Object create(Context context) {
        if (this.variant != 0) {
            PhenotypeManager phenotypeManager = new PhenotypeManager(context);
            return phenotypeManager;
        }
        UserModeHelper userModeHelper = new UserModeHelper(context);
        return userModeHelper;
    }
}
