/*
 * Forwards both dispatch and isDispatchNeeded to Dispatchers.getDefault(), looked up on each call,
 * so it behaves exactly like the default dispatcher under another type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The default background dispatcher, under the name the app uses for it. */
public final class Dispatcher extends CoroutineDispatcher {
  /**
   * The constructor is private, so INSTANCE is the only instance.
   */
  public static final Dispatcher INSTANCE = new Dispatcher();

  private Dispatcher() {}

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    Dispatchers.getDefault().dispatch(context, block);
  }

  @Override
  public boolean isDispatchNeeded(CoroutineContext context) {
    return Dispatchers.getDefault().isDispatchNeeded(context);
  }
}
