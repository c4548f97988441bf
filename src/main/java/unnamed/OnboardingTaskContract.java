/*
 * Onboarding node contract whose node, stop reasons, component, name, data and duration each come
 * from a MemoizingSupplier built in the constructor. The node is produced by a DecoderFactory
 * given a ClassReference to the runtime class, and the component and name suppliers read from that
 * node through property references. Input travels as a PersistableBundle, copied by copyInput and
 * returned as is by readInput. Results are wrapped in PrecalculatedData by fromBundle and
 * unwrapped by toBundle. Fixed result decoder and encoder objects are created once and returned by
 * their getters.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import java.time.Duration;

public class OnboardingTaskContract extends OnboardingNodeBase {
    private final Provider2 inputDecoderSupplier;
    private final Provider2 timeoutSupplier;
    private final Provider2 componentSupplier;
    private final Provider2 nameSupplier;
    public final Provider2 dataSupplier;
    private final Provider2 durationSupplier;
    public final ResultDecoder resultDecoderRef;
    private final ResultDecoder resultEncoderRef;
    private final ResultDecoder resultDecoderHolder;

    public OnboardingTaskContract() {

        KClass[] emptyClasses = Reflection.EMPTY_K_CLASS_ARRAY;
        // getClass() is used, so a subclass is described by its own runtime class rather than by
        // this one.
        ClassReference nameResolver = new ClassReference(this.getClass());
        DecoderFactory factory = new DecoderFactory((Object)nameResolver, 6, (float[])null);

        this.inputDecoderSupplier = new MemoizingSupplier(factory);
        OnboardingSupplier timeoutSource = new OnboardingSupplier(this, 4);
        this.timeoutSupplier = new MemoizingSupplier(timeoutSource);
        // getNode reads inputDecoderSupplier, so that field must be assigned above this line or
        // get would be called on null.
        OnboardingNode node = this.getNode();
        NodeComponentAccessor componentAccessor = new NodeComponentAccessor(node);
        this.componentSupplier = new MemoizingSupplier(componentAccessor);
        node = this.getNode();
        NodeNameAccessor nameAccessor = new NodeNameAccessor(node);
        this.nameSupplier = new MemoizingSupplier(nameAccessor);
        OnboardingSupplier source = new OnboardingSupplier(this, 5);
        this.dataSupplier = new MemoizingSupplier(source);
        source = new OnboardingSupplier(this, 6);
        this.durationSupplier = new MemoizingSupplier(source);
        this.resultDecoderRef = new NodeResultDecoder(this, 2);
        this.resultEncoderRef = new ResultCodec3(this, 3);
        this.resultDecoderHolder = new ResultCodec3(this, 2);
    }

    public PersistableBundle copyInput(Object input) {
        PersistableBundle bundle = (PersistableBundle)input;
        // Returns a new bundle built from the input, so keys later put into or removed from the
        // caller's bundle do not affect the copy.
        return new PersistableBundle(bundle);
    }

    public PersistableBundle toBundle(Object withoutComponent) {
        // Any object other than PrecalculatedData fails this cast with ClassCastException.
        PrecalculatedData data = (PrecalculatedData)withoutComponent;
        return data.data;
    }

    public Object readInput(PersistableBundle bundle) {
        // Unlike copyInput, no copy is made; the caller's bundle is the returned value.
        return bundle;
    }

    public Object fromBundle(PersistableBundle bundle) {
        return new PrecalculatedData(bundle);
    }


    public final OnboardingNode getNode() {
        return (OnboardingNode)this.inputDecoderSupplier.get();
    }

    @Override
    public final ResultDecoder getDecoder() {
        return this.resultDecoderRef;
    }

    @Override
    public final Duration getDuration() {
        return (Duration)this.durationSupplier.get();
    }

    @Override
    public final boolean accepts(StopReason reason) {
        // True only if the reason is found in the StopReason array that the timeout supplier
        // yields.
        return CollectionUtils.contains((StopReason[]) this.timeoutSupplier.get(), reason);
    }

    @Override
    public final String getNodeComponent() {
        return (String)this.componentSupplier.get();
    }

    @Override
    public final String getNodeName() {
        return (String)this.nameSupplier.get();
    }

    @Override
    public final ResultDecoder getResultEncoder() {
        return this.resultEncoderRef;
    }

    @Override
    public final ResultDecoder getResultDecoder() {
        return this.resultDecoderHolder;
    }

    @Override
    public final String toString() {
        return "OnboardingTaskContract(" + BundleCodecs.describe(this) + ")";
    }
}
