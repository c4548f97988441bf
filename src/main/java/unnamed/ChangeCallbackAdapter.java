/*
 * Wraps a listener object as a FlowCollector, so each value a flow emits goes straight to one
 * listener method picked by kind. getReference describes that method as a bound Kotlin function
 * reference. equals and hashCode both go through that reference, so two adapters match when their
 * references compare equal. emit returns Unit.INSTANCE at once and never suspends.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;
import android.os.PersistableBundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * One collector class serving two callbacks: kind 1 calls
 * TaskMetadataListener.onTaskMetadataUpdated, any other kind calls IObserver.onProgress (its function
 * reference keeps the name onChange).
 */
final class ChangeCallbackAdapter implements FlowCollector, FunctionAdapter2 {
    /**
     * Chooses the branch in every method; only 1 differs, while 0 and any other value take the
     * same path.
     */
    private final int kind;
    /**
     * The listener that each emit goes to and the bound receiver of the reference; it must
     * implement the interface that kind selects, or emit fails its cast.
     */
    final Object target;

    public ChangeCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final FunctionReference getReference() {
        // Builds a new reference on each call, with arity 1, the target as bound receiver and the
        // method's JVM signature, so references must be compared with equals, not identity.
        switch (kind) {
            case 0:
                return new FunctionReferenceImpl(1, this.target, IObserver.class, "onChange",
                        "onChange(Lcom/android/onboarding/tasks/service/IPersistableBundleStream;)V", 0);
            case 1:
                return new FunctionReferenceImpl(1, this.target, TaskMetadataListener.class,
                        "onTaskMetadataUpdated",
                        "onTaskMetadataUpdated(Landroid/os/PersistableBundle;)V", 0);
            default:
                return new FunctionReferenceImpl(1, this.target, IObserver.class, "onChange",
                        "onChange(Lcom/android/onboarding/tasks/service/IPersistableBundleStream;)V", 0);
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The value must be of the type the chosen method takes, an IBundleStream or a
        // PersistableBundle, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((IObserver) this.target).onProgress((IBundleStream) obj);
                break;
            case 1:
                ((TaskMetadataListener) this.target)
                        .onTaskMetadataUpdated((PersistableBundle) obj);
                break;
            default:
                ((IObserver) this.target).onProgress((IBundleStream) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        return switch (kind) {
            case 0 -> {
                // Any object that is both a FlowCollector and a FunctionAdapter2 can match, not
                // only this class; the outcome is whatever equality of the two references reports.
                if (obj instanceof FlowCollector && obj instanceof FunctionAdapter2) {
                    yield Checks.areEqual(getReference(), ((FunctionAdapter2) obj).getReference());
                }
                yield false;
            }
            case 1 -> {
                if (obj instanceof FlowCollector && obj instanceof FunctionAdapter2) {
                    yield Checks.areEqual(getReference(), ((FunctionAdapter2) obj).getReference());
                }
                yield false;
            }
            default -> {
                if (obj instanceof FlowCollector && obj instanceof FunctionAdapter2) {
                    yield Checks.areEqual(getReference(), ((FunctionAdapter2) obj).getReference());
                }
                yield false;
            }
        };
    }

    @Override
    public final int hashCode() {
        return switch (kind) {
            // Hashes the same reference that equals compares, which keeps the two consistent.
            case 0 -> getReference().hashCode();
            case 1 -> {
                FunctionReference function = getReference();
                yield function.hashCode();
            }
            default -> getReference().hashCode();
        };
    }
}
