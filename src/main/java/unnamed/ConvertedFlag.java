/*
 * Stores the flag as a text FeatureFlag and turns the text into a value through the converter on
 * every read.
 */
package unnamed;

/**
 * A flag stored as text and read through a converter; the default is text too.
 */
public final class ConvertedFlag implements Flag {
  private final FeatureFlag<String> text;
  private final FlagConverter converter;

  public ConvertedFlag(String prefix, String name, FlagStore store, FlagConverter converter, String defaultValue) {
    // The stored name is prefix plus name: prefix "a." and name "b" give "a.b".
    this.text = new FeatureFlag<>(store, prefix + name, defaultValue);
    this.converter = converter;
  }

  @Override
  public String getName() {
    return text.getName();
  }

  @Override
  public Object getValue() {
    // Converts on each call, so a change to the stored text shows up on the next read.
    return converter.convert(text.getValue());
  }
}
