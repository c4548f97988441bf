package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultSource {

    public abstract ChoiceEngineHelper getHelper();

    /** Suspends until the result is in (ResultContinuation is its frame). */
    Object awaitResult(Continuation continuation);

    /** Suspends until the pending result is in (AltResultContinuation is its frame). */
    Object awaitPendingResult(Continuation continuation);
}
