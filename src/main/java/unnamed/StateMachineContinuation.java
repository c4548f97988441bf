/*
 * Continuation used by BaseTask.resume. Each time it is resumed it stores the delivered value in
 * second and sets the sign bit of bits. It then calls resume again with null arguments and itself,
 * returning what resume returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class StateMachineContinuation extends ContinuationImpl {
    Object first;
    Object second;
    int bits;
    /**
     * Task whose resume is called again on each step; fixed at construction.
     */
    final BaseTask owner;

    public StateMachineContinuation(BaseTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.second = object;
        this.bits |= Integer.MIN_VALUE; // marks the continuation as resumed
        return this.owner.resume(null, null, this);
    }
}
