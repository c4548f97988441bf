/*
 * Builds an AppChoicesEngine from three providers: a context, an executor and a ProtoSerializer.
 * The executor becomes a coroutine dispatcher and scope. The serializer and an OnboardingSupplier
 * form the engine step. The builder then gets that step, the scope's context, an ErrorMapper and
 * an empty initial state. Each get call builds a new engine.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.concurrent.Executor;

public final class AppChoicesProviderFactory implements DelegateProvider {
  private final Provider a;
  private final Provider b;
  private final Provider c;

  public AppChoicesProviderFactory(Provider provider, Provider provider2,
      Provider provider3) {
    this.a = provider;
    this.b = provider2;
    this.c = provider3;
  }

  @Override
  public final AppChoicesEngine get() {
    Context context = ((ContextProvider) this.a).get();
    Executor executor = (Executor) b.get();
    ProtoSerializer protoSerializer = (ProtoSerializer) this.c.get();
    // Null checks: getClass throws NullPointerException if either provider gave null, before any
    // engine part is built.
    executor.getClass();
    protoSerializer.getClass();
    ErrorMapper errorMapper = new ErrorMapper(new AddModifyContextMenu(18));
    CoroutineScope choiceEngineScope = DelayHelper.newScope(DelayHelper.toDispatcher(executor));
    OnboardingSupplier onboardingSupplier = new OnboardingSupplier(context, 12);
    EmptyList initialState = EmptyList.INSTANCE;
    ChoiceEngineStep choiceEngineStep = new ChoiceEngineStep(protoSerializer, onboardingSupplier);
    CoroutineContext scopeContext = ((ScopeHolder) choiceEngineScope).context;
    // A job is added only when the scope's context has none.
    ChoiceEngineBuilder choiceEngineBuilder = new ChoiceEngineBuilder(choiceEngineStep,
        scopeContext.get(JobElement.KEY) == null ? scopeContext.plus(new JobImpl()) : scopeContext);
    choiceEngineBuilder.errorMapper = errorMapper;
    // Starts the engine with an empty list as its state.
    choiceEngineBuilder.setInitialState(initialState);
    return choiceEngineBuilder.build();
  }
}
