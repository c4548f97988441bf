/*
 * A suspend lambda that, given mutable preferences, stores its session id under the
 * last_accessed_suw_session_id key. invoke binds a fresh copy to the given preferences through
 * create and runs it right away with Unit, so each call works on its own copy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
final class LastAccessedSessionWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    Object scope;
    final long sessionId;

    public LastAccessedSessionWriter(long j, Continuation complete) {
        super(2, complete);
        this.sessionId = j;
    }

    @Override
    public Object invoke(Object component1, Object second) {
        Continuation continuation = this.create((MutablePreferences) component1, (Continuation) second);
        return ((LastAccessedSessionWriter) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object p0) {
        // Any failure carried by the resumption is rethrown before the preferences are touched.
        ResultKt.throwOnFailure(p0);
        MutablePreferences $this$updateData = (MutablePreferences) this.scope;
        // The id is boxed as a Long, so the preference holds a long value.
        $this$updateData.set(new PreferencesKey("last_accessed_suw_session_id"), new Long(this.sessionId));
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object component1, Continuation second) {
        LastAccessedSessionWriter writer = new LastAccessedSessionWriter(this.sessionId, second);
        writer.scope = component1;
        return writer;
    }
}
