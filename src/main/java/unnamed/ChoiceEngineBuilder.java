/*
 * Collects the step, context, error mapper and migrations, then hands their current values to a
 * new AppChoicesEngine on each build. errorMapper is set directly as a field.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;

/** Builds a data store over its file and serializer, running its work in the given context. */
public final class ChoiceEngineBuilder {
  private final ChoiceEngineStep step;
  private final CoroutineContext context;
  public ErrorMapper errorMapper;
  private List migrations;

  public ChoiceEngineBuilder(ChoiceEngineStep step, CoroutineContext context) {
    this.step = step;
    this.context = context;
  }

  /** The migrations run on the stored value when it is first read. */
  public void setInitialState(List migrations) {
    this.migrations = migrations;
  }

  /**
   * Any field that was never set is passed as null.
   */
  public AppChoicesEngine build() {
    return new AppChoicesEngine(step, errorMapper, migrations, context);
  }
}
