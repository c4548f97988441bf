/*
 * Builds a fresh set on every get, asking each provider once: single-element providers first, then
 * collection providers.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set binding: the values of its single-element providers plus the elements of its collection
 * providers, gathered on each get().
 */
public final class ProviderSet implements Provider {
  public static final Provider EMPTY = DelegateFactory.create(Collections.emptySet());
  public static final Provider empty = EMPTY;

  private final List individualProviders;
  private final List collectionProviders;

  public ProviderSet(List individualProviders, List collectionProviders) {
    this.individualProviders = individualProviders;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public Object get() {
    // LinkedHashSet drops repeats and keeps first-seen order: single values a and b with a
    // collection [b, c] give {a, b, c}.
    Set result = new LinkedHashSet();
    for (Object provider : individualProviders) {
      result.add(((Provider) provider).get());
    }
    for (Object provider : collectionProviders) {
      // Each collection provider must return a non-null Collection; a null here makes addAll throw
      // NullPointerException.
      result.addAll((Collection) ((Provider) provider).get());
    }
    // Callers get a read-only view of a set that nothing else holds.
    return Collections.unmodifiableSet(result);
  }
}
