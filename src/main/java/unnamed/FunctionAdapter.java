/*
 * A single ResultDecoder whose behaviour is chosen by kind. Kinds 0 and 1 call the ResultCodec
 * lambdas, kind 2 decodes a PersistableBundle through OnboardingTaskContract.fromBundle, and any
 * other kind returns target unchanged.
 */
package unnamed;

import android.os.PersistableBundle;

public final class FunctionAdapter implements ResultDecoder {
    private final int kind;
    public final Object target;

    public FunctionAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object decode(Object obj) {
        Object target2 = this.target;
        int i = this.kind;
        switch (i) {
            case 0:
                return ResultCodec.resultEncoder$lambda$0((ResultCodec) target2, obj);
            case 1:
                return ResultCodec.resultDecoder$lambda$0((ResultCodec) target2, (ResultBundle) obj);
            case 2:
                PersistableBundle persistableBundle = (PersistableBundle) obj;
                // A null bundle throws NullPointerException here.
                persistableBundle.getClass();
                return ((OnboardingTaskContract) target2).fromBundle(persistableBundle);
            default:
                // The cast still requires a PersistableBundle or null, even though the value is
                // ignored.
                PersistableBundle persistableBundle2 = (PersistableBundle) obj;
                return target2;
        }
    }
}
