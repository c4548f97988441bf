/*
 * Generated message carrying a serviceName string that RoutingCallHandler reads to pick a handler;
 * it is attached to call options through RouteOptionExtension. Like the other messages here, it
 * makes its default instance when the class loads and builds its parser lazily.
 */
package unnamed;

public final class RouteOption extends GeneratedMessage implements GeneratedProto {
   private static volatile MessageParser parser;
   public static final RouteOption defaultInstance;
   private int bitField0;
   /**
    * Starts empty in every instance, the default included, until set.
    */
   public String serviceName = "";

   static {
      RouteOption instance = new RouteOption();
      defaultInstance = instance;
      GeneratedMessage.x(RouteOption.class, instance);
   }

   private RouteOption() {
   }

   @Override
   public final Object a(int method, Object arg) {
      // Switches on method - 1: 0 gives byte 1, 2 field info, 3 a new instance, 4 a provider, 5
      // the shared default, 6 the parser. Code 2 and unknown codes throw NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = new Object[]{"", ""};
            return new RawMessageInfo(defaultInstance, "", fields);
         case 3:
            return new RouteOption();
         case 4:
            return new DefaultInstanceProvider(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            // Double-checked locking on the volatile field: the first lock holder makes the
            // parser, and later callers return it without locking.
            MessageParser currentParser = parser;
            if (currentParser == null) {
               synchronized (RouteOption.class) {
                  currentParser = parser;
                  if (currentParser == null) {
                     currentParser = new DefaultInstanceParser(defaultInstance);
                     parser = currentParser;
                  }
                  return currentParser;
               }
            } else {
               return currentParser;
            }
      }
   }
}
