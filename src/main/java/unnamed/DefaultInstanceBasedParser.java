/*
 * Adds nothing: the constructor hands the default instance to DefaultInstanceParser unchanged.
 */
package unnamed;

/** {@link DefaultInstanceParser} under the name part of the generated code creates. */
public class DefaultInstanceBasedParser extends DefaultInstanceParser {
  public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
