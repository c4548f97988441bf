/*
 * Adds no behaviour; the constructor just passes the default instance to DefaultInstanceProvider.
 */
package unnamed;

/** {@link DefaultInstanceProvider} under the name part of the generated code creates. */
public class Builder extends DefaultInstanceProvider {
  public Builder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
