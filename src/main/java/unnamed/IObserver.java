/*
 * Callback contract for a task observer: it receives result and progress streams, then a
 * completion signal.
 */
package unnamed;

import android.os.IInterface;

public interface IObserver extends IInterface {

  void onResult(IBundleStream result);

  void onComplete();

  void onProgress(IBundleStream progress);
}
