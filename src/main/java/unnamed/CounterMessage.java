/*
 * Generated message holding one int count. A shared default instance is made when the class loads
 * and handed, with the class, to GeneratedMessage.x. The a method answers numeric requests with
 * that default, fresh instances, field info or a lazily built parser that is shared across
 * threads.
 */
package unnamed;

public final class CounterMessage extends GeneratedMessage implements GeneratedProto {
   private static volatile MessageParser parser;
   public static final CounterMessage defaultInstance;
   public int count;
   private int bitField0;

   static {
      CounterMessage instance = new CounterMessage(0);
      defaultInstance = instance;
      GeneratedMessage.x(CounterMessage.class, instance);
   }

   private CounterMessage() {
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
            Object[] fields = new Object[]{"", ""};
            return new RawMessageInfo(defaultInstance, "", fields);
         case 3:
            return new CounterMessage(0);
         case 4:
            return new DefaultInstanceProvider(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            // Double-checked locking: the volatile read skips the lock once a parser exists, and
            // the re-read under the class lock stops two threads from each creating one.
            MessageParser currentParser = parser;
            if (currentParser == null) {
               synchronized (CounterMessage.class) {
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

   /**
    * The int is ignored; both constructors leave count and bitField0 at zero.
    */
   public CounterMessage(int marker) {
   }
}
