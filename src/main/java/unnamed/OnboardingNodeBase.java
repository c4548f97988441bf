/*
 * Abstract contract base that supplies defaults: a 300-second run limit, refusal of every stop
 * reason and acceptance of every input. Equality, hashing and text all come from the node
 * reference. Subclasses set their own limit by overriding getDuration, and getTimeout follows it.
 */
package unnamed;

import java.time.Duration;

/**
 * Base of the contracts of onboarding task nodes: identifies the node by component and name, says
 * how long a run may take, which stop requests the task accepts, and how its results are coded.
 */
public abstract class OnboardingNodeBase implements TimedLaunchable, ResultDecoderSource {
  /** Run time allowed when the contract does not declare one. */
  private static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(300L);

  /** How long a run may take. */
  public Duration getTimeout() {
    // Routes through getDuration, so overriding getDuration also changes the timeout.
    return getDuration();
  }

  @Override
  public Duration getDuration() {
    return DEFAULT_TIMEOUT;
  }

  /** Whether the task may be stopped for this reason; by default it accepts no interrupts. */
  public boolean accepts(StopReason reason) {
    // OtmServiceBinder.interruptTask forwards a stop request only when this returns true, so a
    // contract must override this method to be stoppable.
    return false;
  }

  /** Whether the contract takes this input; by default any input. */
  public boolean accepts(ContractInput input) {
    return true;
  }

  @Override
  public boolean equals(Object other) {
    // Compares node references only, so two contracts with the same component and name are equal
    // even if their classes differ.
    return other instanceof OnboardingNodeBase && asNodeRef().equals(((OnboardingNodeBase) other).asNodeRef());
  }

  @Override
  public int hashCode() {
    return asNodeRef().hashCode();
  }

  @Override
  public String toString() {
    return identity();
  }
}
