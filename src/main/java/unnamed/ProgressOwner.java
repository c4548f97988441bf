package unnamed;

/** A progress screen: collects its host's progress updates while started (null host: nothing). */
public final class ProgressOwner {
  public ProgressHost host;

  public ProgressOwner(ProgressHost host) {
    this.host = host;
  }
}
