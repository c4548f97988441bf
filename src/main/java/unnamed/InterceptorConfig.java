/*
 * Holds only the executor holder given at construction, and that reference cannot be replaced.
 */
package unnamed;

/** Settings of the log interceptor: the executor it runs on. */
public final class InterceptorConfig {
  public final ClearcutExecutorHolder executor;

  public InterceptorConfig(ClearcutExecutorHolder executor) {
    this.executor = executor;
  }
}
