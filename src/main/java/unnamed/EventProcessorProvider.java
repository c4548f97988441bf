/*
 * Picks the processor set on each get call, building the executor before either source is read.
 */
package unnamed;

import java.util.Set;

/**
 * Provides the event processors of the pipeline: the bound override when there is one, else the
 * bound processor set; made once the pipeline's executor exists.
 */
public final class EventProcessorProvider implements DelegateProvider {
  private final Provider executor;
  private final Provider processors;
  private final Provider override;

  public EventProcessorProvider(Provider executor, Provider processors, Provider override) {
    this.executor = executor;
    this.processors = processors;
    this.override = override;
  }

  @Override
  public Set get() {
    // The result is dropped; only the build order matters here.
    executor.get();
    // processors.get() runs even when an override is present, since its value is passed to or()
    // eagerly.
    return (Set) ((BindingSource) override.get()).or(processors.get());
  }
}
