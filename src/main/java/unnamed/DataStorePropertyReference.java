/*
 * A Kotlin property reference to a read-only dataStore property on the given owner, whose getter
 * takes a Context and returns PreferencesDataStore.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Reference to the data-store property of the given owner class.
 */
public final class DataStorePropertyReference extends PropertyReference1Impl {
  public DataStorePropertyReference(Class<?> owner) {
    super(owner, "dataStore", "getDataStore(Landroid/content/Context;)Lunnamed/PreferencesDataStore;", 0);
  }
}
