/*
 * Holds the binding-policy kind a service channel is built with, and offers a helper that appends
 * one provider to a set binding's provider list.
 */
package unnamed;

import java.util.List;

/**
 * Collects the providers of a set binding; an instance is the binding policy a service channel is
 * built with (kind 0: the default, the channel checks none).
 */
public final class ListUtils {
  public final int kind;

  private ListUtils() {
    this(0);
  }

  public ListUtils(int kind) {
    this.kind = kind;
  }

  public static void addProvider(Provider provider, List providers) {
    providers.add(provider);
  }
}
