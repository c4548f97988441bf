/*
 * A mutable holder whose public fields a caller fills in to describe one data store. Nothing here
 * checks or copies the values.
 */
package unnamed;

import android.net.Uri;
import java.util.List;

/** Collects a data store's config; setBits marks the two flags that were set (1 registry, 2 tracing). */
public final class DataStoreConfigBuilder {
  public Uri uri;
  public GeneratedMessageLite schema;
  public BindingSource handler;
  public List migrations;
  public FlagListener variantConfig;
  public boolean useGeneratedExtensionRegistry;
  public int setBits;

  /** Tracing stays off (the config has no tracing): marks the flag as set. */
  public void disableTracing() {
    // ORs in bit 2, so bit 1 (the registry flag) is kept, and calling this twice leaves setBits
    // unchanged.
    setBits |= 2;
  }
}
