/*
 * A holder with three constructors, each filling one group of fields and leaving the others null:
 * a lazy provider, a custom-tabs callback binder with its component, or two choice-engine clients.
 * Which group is set depends only on the constructor used, so a reader must know how the store was
 * made. The static persistInputParameters builds an eligibility request from the given parameters
 * and blocks the calling thread until the choice engine answers.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * One name the code gives several small holders: ClearcutClient's lazily made value and a
 * custom-tabs session (its callback binder and the browser service it was made on); also holds the
 * onboarding sessions' data store; and the new-arch repository's app store clients (choice engine,
 * install).
 */
public final class SessionStore {
  /** The onboarding sessions' preferences data store (DataStoreHolder reads it). */
  public static final DataStoreDelegate dataStoreDelegate = new DataStoreDelegate("suw_sessions");

  /**
   * Set only by the first constructor and null otherwise.
   */
  private final LazyProvider provider;
  /** Custom-tabs session: the callback handed to newSession, and the service's component. */
  public final IBinder callback;
  public final ComponentName componentName;
  /** New-arch repository: the choice-engine client and the app store install client. */
  public final ChoiceEngineClient choiceEngine;
  public final ChoiceEngineClient client;

  public SessionStore(LazyProvider provider) {
    this.provider = provider;
    this.callback = null;
    this.componentName = null;
    this.choiceEngine = null;
    this.client = null;
  }

  public SessionStore(IBinder callback, ComponentName componentName) {
    this.provider = null;
    this.callback = callback;
    this.componentName = componentName;
    this.choiceEngine = null;
    this.client = null;
  }

  public SessionStore(ChoiceEngineClient choiceEngine, ChoiceEngineClient client) {
    this.provider = null;
    this.callback = null;
    this.componentName = null;
    this.choiceEngine = choiceEngine;
    this.client = client;
  }

  /** Sends the session's input parameters to the choice engine and waits for its answer. */
  public static EligibilityResponse persistInputParameters(SessionStore store, InputParameters parameters)
      throws InterruptedException {
    DefaultInstanceProvider builder = EligibilityRequest.defaultInstance.createBuilder();
    // copyOnWrite runs before the builder's instance is written, so the write lands on the
    // builder's own copy rather than on the shared default instance.
    builder.copyOnWrite();
    ((EligibilityRequest) builder.instance).inputParameters = parameters;
    EligibilityRequest request = (EligibilityRequest) builder.build();
    // runBlocking holds this thread until the suspending call returns, so it must not run on the
    // main thread. choiceEngine must be set, which only the two-client constructor does.
    return (EligibilityResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> store.choiceEngine.getEligibilityAndChoicesData(request, continuation));
  }
}
