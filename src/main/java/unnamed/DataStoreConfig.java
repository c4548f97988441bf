/*
 * Immutable data store settings with value equality. Two configs are equal when all six fields are
 * equal, and hashCode hashes the same six fields so equal configs hash alike.
 */
package unnamed;

import android.net.Uri;
import java.util.List;
import java.util.Objects;

/** A data store's config: its file, message schema, serializer, migrations and variant. */
public final class DataStoreConfig {
  public final Uri uri;
  public final GeneratedMessageLite schema;
  public final BindingSource handler;
  /**
   * Compared as a list, so the same migrations in another order make two configs unequal.
   */
  public final List migrations;
  public final FlagListener variantConfig;
  public final boolean useGeneratedExtensionRegistry;

  public DataStoreConfig(Uri uri, GeneratedMessageLite schema, BindingSource handler, List migrations,
      FlagListener variantConfig, boolean useGeneratedExtensionRegistry) {
    this.uri = uri;
    this.schema = schema;
    this.handler = handler;
    this.migrations = migrations;
    this.variantConfig = variantConfig;
    this.useGeneratedExtensionRegistry = useGeneratedExtensionRegistry;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DataStoreConfig)) {
      return false;
    }
    DataStoreConfig other = (DataStoreConfig) o;
    // Calls equals on this config's own fields, so those fields must be non-null; the other
    // config's fields may be null.
    return uri.equals(other.uri) && schema.equals(other.schema) && handler.equals(other.handler)
        && migrations.equals(other.migrations) && variantConfig.equals(other.variantConfig)
        && useGeneratedExtensionRegistry == other.useGeneratedExtensionRegistry;
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the boolean and tolerates nulls, covering the same fields that equals
    // compares.
    return Objects.hash(uri, schema, handler, migrations, variantConfig, useGeneratedExtensionRegistry);
  }
}
