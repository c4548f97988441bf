/*
 * Maps each release channel to the package name it installs under. ENTRIES is built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
public enum ChromeChannel {
  STABLE("com.android.chrome"),
  CANARY("com.chrome.canary"),
  DEV("com.chrome.dev"),
  BETA("com.chrome.beta"),
  LOCAL_BUILD("com.google.android.apps.chrome"),
  CHROMIUM("org.chromium.chrome");

  public static final EnumEntries ENTRIES = ResultKt.enumEntries(values());
  public final String packageName;

  ChromeChannel(String packageName) {
    this.packageName = packageName;
  }
}
