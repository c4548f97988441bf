/*
 * Exposes suspend functions in their Java form: each takes a Continuation last and returns an
 * Object, so callers must cast the result. fetchPackages and fetchCallback also take a request and
 * an int of flags.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Checks the device's eligibility for the choice screens. */
public interface EligibilityChecker {
  /** Suspends until the eligibility state is known; the result is a Set. */
  Object fetchState(Continuation continuation);

  /* The suspend members whose frames are BrowserChoiceContinuation, ConstraintParamsContinuation and
     EligibilityContinuation; each returns its result, or COROUTINE_SUSPENDED while it waits. */
  Object fetchBrowser(Continuation continuation);

  Object fetchPackages(Object request, int flags, Continuation continuation);

  Object fetchCallback(Object request, int flags, Continuation continuation);
}
