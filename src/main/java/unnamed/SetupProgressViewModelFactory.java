/*
 * ViewModel factory that only builds SetupProgressViewModel; both Class-based overloads hand it
 * the application context of the stored context, and the KClass overload forwards to
 * ViewModels.create.
 */
package unnamed;

import kotlin.reflect.KClass;
import android.content.Context;

import java.util.Objects;

public final class SetupProgressViewModelFactory implements ViewModelFactory {
    private final Context context;

    static {
        new FlagHolder("SetupProgressViewModelFactory", null, null);
    }

    public SetupProgressViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Passes when the requested class is SetupProgressViewModel or one of its supertypes, so
        // asking for ViewModel itself also succeeds; unrelated classes throw.
        if (!cls.isAssignableFrom(SetupProgressViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class: ".concat(String.valueOf(cls.getName())));
        }
        Context context = this.context;
        // The application context outlives any activity, so the ViewModel cannot keep one alive; a
        // null application context throws NullPointerException.
        return new SetupProgressViewModel(Objects.requireNonNull(context.getApplicationContext()));
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        if (cls.isAssignableFrom(SetupProgressViewModel.class)) {
            Context context = this.context;
            return new SetupProgressViewModel(Objects.requireNonNull(context.getApplicationContext()));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: ".concat(String.valueOf(cls.getName())));
    }

    @Override
    public final ViewModel create(KClass typeConverter, CreationExtras extras) {
        return ViewModels.create(this, typeConverter, extras);
    }
}
