package unnamed;

import java.util.HashMap;

/** Values by string key; values may themselves be KeyedMaps. */
public final class KeyedMap extends HashMap<String, Object> {}
