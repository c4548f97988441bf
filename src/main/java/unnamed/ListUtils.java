package unnamed;

import java.util.List;

/** Collects the providers of a set binding. */
public final class ListUtils {
  private ListUtils() {}

  public static void addProvider(Provider provider, List providers) {
    providers.add(provider);
  }
}
