/*
 * Constants that storage uris are checked against: the shape of a module name, the reserved names
 * and the shared account.
 */
package unnamed;

import android.accounts.Account;
import java.util.Set;
import java.util.regex.Pattern;

/** Rules of the flag storage uris: module names, and the shared account's directory. */
public final class PhenotypeUris {
  /**
   * Lowercase runs joined by single underscores: "ab_cd" matches, but "ab__cd", "_ab" and "ab1" do
   * not.
   */
  public static final Pattern MODULE_PATTERN = Pattern.compile("[a-z]+(_[a-z]+)*");
  public static final Account SHARED_ACCOUNT = Accounts.SHARED;
  /** Names a module may not take: they are directory names of the storage layout. */
  public static final Set<String> RESERVED_MODULES = Set.of("shared", "files");

  private PhenotypeUris() {}
}
