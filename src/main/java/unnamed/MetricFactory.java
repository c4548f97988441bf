/*
 * Every get() calls each input provider again and returns a new MetricService; nothing is cached
 * here.
 */
package unnamed;

/** Provides a metrics-graph service named after its binding, from the values of its inputs. */
public class MetricFactory implements DelegateProvider {
  private final String name;
  private final Provider[] inputs;

  public MetricFactory(String name, Provider... inputs) {
    this.name = name;
    this.inputs = inputs;
  }

  @Override
  public Object get() {
    return MetricService.of(name, inputs);
  }
}
