/*
 * Pairs a task run's state with its latest metadata and answers every node, identity and
 * persistence question by delegating to the state, so a snapshot stands in for its run wherever
 * OnboardingRequestData is expected. The state alone decides terminality: isTerminal, isEnabled
 * and createRequest all read state.isTerminal. The metadata surfaces only through getConfig and
 * the saved bundle. Both fields are final and set once, so a snapshot never changes after
 * construction, and getStatus returns the snapshot itself.
 */
package unnamed;

import android.os.PersistableBundle;

/** A task run as it stood at one moment: its state and its metadata. */
public final class TaskMetadataSnapshot implements OnboardingRequestData {
  private final TaskState state;
  private final OnboardingMetadataStore metadata;

  public TaskMetadataSnapshot(TaskState state, OnboardingMetadataStore metadata) {
    this.state = state;
    this.metadata = metadata;
  }

  @Override
  public TaskState getState() {
    return state;
  }

  @Override
  public boolean isTerminal() {
    return state.isTerminal();
  }

  @Override
  public OnboardingMetadataStore getConfig() {
    return metadata;
  }

  @Override
  public TaskMetadataSnapshot getStatus() {
    return this;
  }

  /** Requesting while the run goes on; a terminal request state, named by the decoded state, once it ended. */
  @Override
  public RequestState createRequest(ResultDecoderProvider provider) {
    // The terminal request's name is the string form of the state after withDecoder, so the
    // provider's decoder shapes that name. A run still going gets the shared REQUESTING constant
    // instead.
    return state.isTerminal()
        ? new TerminalRequestState(String.valueOf(state.withDecoder(provider)))
        : RequestState.REQUESTING;
  }

  /** A snapshot still takes updates while its run goes on. */
  @Override
  public boolean isEnabled() {
    return !state.isTerminal();
  }

  @Override
  public String getNodeComponent() {
    return state.getNodeComponent();
  }

  @Override
  public String getNodeName() {
    return state.getNodeName();
  }

  @Override
  public String getNodePackage() {
    return state.getNodePackage();
  }

  @Override
  public String getSubcomponent() {
    return state.getSubcomponent();
  }

  @Override
  public OnboardingComponentRef asComponentRef() {
    return state.asComponentRef();
  }

  @Override
  public NodeRef asNodeRef() {
    return state.asNodeRef();
  }

  @Override
  public long getDelayMillis() {
    return state.getDelayMillis();
  }

  @Override
  public ComponentNodeKey asComponentNodeKey() {
    return state.asComponentNodeKey();
  }

  @Override
  public String identity() {
    return state.identity();
  }

  /** The state's bundle with the metadata under com.android.onboarding.task.LAST_METADATA. */
  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = state.toPersistableBundle();
    // The metadata is nested as its own bundle beside the state's keys, so the state's status,
    // node and start time stay at the top level.
    bundle.putPersistableBundle("com.android.onboarding.task.LAST_METADATA", metadata.toPersistableBundle());
    return bundle;
  }

  @Override
  public String toString() {
    return "TaskMetadataSnapshot(state=" + state + ", metadata=" + metadata + ")";
  }
}
