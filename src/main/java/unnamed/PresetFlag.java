/*
 * String flag whose key is the factory's phenotype prefix followed by "article_url"; its default
 * is empty.
 */
package unnamed;

/**
 * The URL of the article that the flow opens when the query fails outside setup; it names its own
 * key. Empty by default, so no article is opened until the flag store sets one.
 */
public final class PresetFlag extends FeatureFlag<String> {
  public PresetFlag(FlagFactory factory) {
    super(factory, factory.phenotypePrefix + "article_url", "");
  }
}
