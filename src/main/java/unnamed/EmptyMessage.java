/*
 * A single shared codec that delegates to the default bundle codec type; the private constructor
 * keeps INSTANCE the only one.
 */
package unnamed;

public final class EmptyMessage extends DelegatingBundleCodec {
  static final EmptyMessage INSTANCE = new EmptyMessage();

  private EmptyMessage() {
    super(BundleCodecTypes.DEFAULT);
  }
}
