/*
 * Creates a new InstallCompletionHandler on each get call, from a FlagRegistry and an EventLogger2
 * taken from the two providers in order.
 */
package unnamed;

public final class ProcessorFactory implements DelegateProvider {
  private final Provider a;
  private final Provider b;

  public ProcessorFactory(Provider provider, Provider provider2) {
    this.a = provider;
    this.b = provider2;
  }

  @Override
  public final InstallCompletionHandler get() {
    FlagRegistry dseCallbackLogger = (FlagRegistry) a.get();
    EventLogger2 processorLogger = (EventLogger2) b.get();
    return new InstallCompletionHandler(dseCallbackLogger, processorLogger);
  }
}
