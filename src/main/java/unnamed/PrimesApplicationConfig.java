/*
 * Immutable bundle of the application, an optional enabled setting, the app's identity and the
 * transmitter, all set at construction and exposed as final fields.
 */
package unnamed;

import android.app.Application;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/** What the app gives the metrics library: itself, whether metrics are on, its identity, the transmitter. */
public final class PrimesApplicationConfig {
  public final Application application;
  /**
   * Held as a BindingSource, so the setting may be absent rather than simply true or false.
   */
  public final BindingSource enabled;
  public final PrimesAppInfo appInfo;
  public final ClearcutMetricSnapshotTransmitter transmitter;

  public PrimesApplicationConfig(Application application, BindingSource enabled, PrimesAppInfo appInfo,
      ClearcutMetricSnapshotTransmitter transmitter) {
    this.application = application;
    this.enabled = enabled;
    this.appInfo = appInfo;
    this.transmitter = transmitter;
  }
}
