/*
 * Implemented by FlagFactory, which returns the file name given to its constructor.
 */
package unnamed;

/**
 * Where synced flags are kept: the name of their SharedPreferences file.
 */
public interface FlagStore {
  String prefsName();
}
