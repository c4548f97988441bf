/*
 * get returns the source's held instance cast to BindingSource without calling get, so the source
 * must be a DelegateFactory.
 */
package unnamed;

/** The optionally bound keep-alive time, in seconds, of idle background threads. */
public final class SettingsFactory implements DelegateProvider {
  private final Provider source;

  public SettingsFactory(Provider source) {
    this.source = source;
  }

  @Override
  public BindingSource get() {
    return (BindingSource) ((DelegateFactory) source).instance;
  }
}
