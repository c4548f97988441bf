/*
 * Maps each onboarding node's identity, as BundleCodecs.identityOf computes it, to the contract
 * and the task factory registered for it, in two concurrent maps that register fills together.
 * Lookups by a NodeIdentity go through the same identityOf, so a node matches a contract only when
 * both reduce to the same string. A one-shot deferred separates registration from use: callers
 * suspend in awaitReady until markReady completes it, and after that awaiting returns at once.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The onboarding tasks this app runs, by the identity of their contract's node.
 */
public final class TaskRegistry {
  private final Map<String, Supplier<BaseTask>> factories = new ConcurrentHashMap<>();
  private final Map<String, OnboardingNodeBase> contracts = new ConcurrentHashMap<>();
  private final CompletableDeferred<Unit> ready = CompletableDeferredKt.CompletableDeferred(null);

  /** Runs of the contract's node are served by tasks from the factory. */
  public void register(OnboardingNodeBase contract, Supplier<BaseTask> factory) {
    // Registering a contract whose identity is already present replaces both its factory and its
    // contract.
    factories.put(BundleCodecs.identityOf(contract), factory);
    contracts.put(BundleCodecs.identityOf(contract), contract);
  }

  /** Every task is registered: calls waiting in {@link #awaitReady} go on. */
  public void markReady() {
    ready.complete(Unit.INSTANCE);
  }

  /** Suspends until every task is registered. */
  public Object awaitReady(Continuation continuation) {
    return ready.await(continuation);
  }

  /** The contract of the node's task; fails when the app runs no task for it. */
  public OnboardingNodeBase contract(NodeIdentity node) {
    OnboardingNodeBase contract = contracts.get(BundleCodecs.identityOf(node));
    if (contract == null) {
      throw new IllegalArgumentException("No onboarding task for " + BundleCodecs.identityOf(node));
    }
    return contract;
  }

  /** A new task for the node; fails when the app runs no task for it. */
  public BaseTask create(NodeIdentity node) {
    Supplier<BaseTask> factory = factories.get(BundleCodecs.identityOf(node));
    if (factory == null) {
      throw new IllegalArgumentException("No onboarding task for " + BundleCodecs.identityOf(node));
    }
    // Each call asks the supplier again, so whether runs share a task object is up to the factory.
    return factory.get();
  }
}
