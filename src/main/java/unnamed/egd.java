package unnamed;

import java.util.List;

/** {@link ProtoLists} under its short name. */
public final class egd {
  private egd() {}

  public static void d(Iterable<?> values, List list) {
    ProtoLists.addAll(values, list);
  }
}
