/*
 * Generated message with two int delay fields and a nested CounterMessage. maxDelay is 250 in
 * every instance the constructor makes, while minDelay and counter keep Java defaults. The default
 * instance is made when the class loads, and the parser is built lazily, as in the other messages
 * here.
 */
package unnamed;

public final class ThrottleSettings extends GeneratedMessage implements GeneratedProto {
   private static volatile MessageParser parser;
   public static final ThrottleSettings defaultInstance;
   public int minDelay;
   public CounterMessage counter;
   private int bitField0;
   public int maxDelay;

   static {
      ThrottleSettings instance = new ThrottleSettings();
      defaultInstance = instance;
      GeneratedMessage.x(ThrottleSettings.class, instance);
   }

   private ThrottleSettings() {
      // Set in the constructor, so the shared default and each new instance from a (code 4) report
      // 250 until changed.
      this.maxDelay = 250;
   }

   @Override
   public final Object a(int method, Object arg) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // Field info includes ValueChecker.CHECKER_0, whose isValid checks numbers with
            // ProtoEnums.isKnownStatus.
            Object[] fields = new Object[]{"", "", ValueChecker.CHECKER_0, "", ""};
            return new RawMessageInfo(defaultInstance, "", fields);
         case 3:
            return new ThrottleSettings();
         case 4:
            return new DefaultInstanceProvider(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            // Double-checked locking: the volatile read avoids the lock after the first parser is
            // published.
            MessageParser currentParser = parser;
            if (currentParser == null) {
               synchronized (ThrottleSettings.class) {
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
