/*
 * Protocol-buffer lite message holding one of two variants, with variantCase telling which one the
 * variant field holds. dispatchMethod answers the runtime's numbered requests like the other
 * messages here, with the generic DefaultInstanceProvider as builder.
 */
package unnamed;

/** An entry holding one of two variants: variantCase 1 holds a PrimaryVariant, 3 a SecondaryVariant. */
public final class VariantEntry extends GeneratedMessageLite implements DynamicMessageMethods {
  private static volatile MessageParser parser;
  public static final VariantEntry DEFAULT_INSTANCE;
  public int variantCase;
  public Object variant;

  static {
    VariantEntry instance = new VariantEntry();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(VariantEntry.class, instance);
  }

  private VariantEntry() {}

  @Override
  public final Object dispatchMethod(int method, Object arg) {
    // For example, method 5 reaches case 4 and returns a new builder.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      case 3:
        return new VariantEntry();
      case 4:
        return new DefaultInstanceProvider(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is made once under the class lock; later calls read the volatile field
        // without locking.
        MessageParser current = parser;
        if (current == null) {
          synchronized (VariantEntry.class) {
            current = parser;
            if (current == null) {
              current = new DefaultInstanceParser(DEFAULT_INSTANCE);
              parser = current;
            }
          }
        }
        return current;
      default:
        throw new IllegalArgumentException("Unknown method " + method);
    }
  }
}
