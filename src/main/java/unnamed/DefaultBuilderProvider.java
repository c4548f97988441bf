/*
 * Adds nothing: the constructor passes the default instance straight to DefaultInstanceProvider.
 */
package unnamed;

/** {@link DefaultInstanceProvider} under the name part of the generated code creates. */
public class DefaultBuilderProvider extends DefaultInstanceProvider {
  public DefaultBuilderProvider(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
