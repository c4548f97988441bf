/*
 * Builds the setting name as package, dot, tag and asks the reader for a boolean, passing false as
 * the default. For example, tag x under package p reads "p.x"; the kind argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * For a change tag, the override a setting "PACKAGE.TAG" gives (true, false) or null when none is
 * set.
 */
final class ChangeLookup implements Function1<Object, Object> {
  private final BaseSettingsReader reader;
  private final String packageName;

  // Kind 6, the only one, looks up tag overrides.
  ChangeLookup(BaseSettingsReader reader, String packageName, int kind, Object unused) {
    this.reader = reader;
    this.packageName = packageName;
  }

  @Override
  public Object invoke(Object tag) {
    return reader.readBooleanSetting(packageName + "." + tag, false);
  }
}
