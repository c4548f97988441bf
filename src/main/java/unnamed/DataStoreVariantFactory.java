package unnamed;

import java.util.concurrent.Executor;

/** Makes the backends of one data store variant (by id, e.g. "singleproc"). */
public interface DataStoreVariantFactory {
  /** A backend for the config's file; name is the file's name without its extension. */
  DataStoreBackend create(DataStoreConfig config, String name, Executor executor, EligibilityLogger storage);

  /** Readies the backends made since the last call. */
  void init();
}
