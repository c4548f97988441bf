/*
 * Generated message holding a repeated int list. It follows the same class-load default instance
 * and lazily built parser as the other messages here, and its field info has a single entry.
 */
package unnamed;

public final class ValuesMessage extends GeneratedMessage implements GeneratedProto {
   private static volatile MessageParser parser;
   public static final ValuesMessage defaultInstance;
   public IntList values;

   static {
      ValuesMessage instance = new ValuesMessage();
      defaultInstance = instance;
      GeneratedMessage.x(ValuesMessage.class, instance);
   }

   private ValuesMessage() {
      // Every new instance, the default included, points at the same MessageArrayList.EMPTY object
      // until the field is reassigned.
      this.values = MessageArrayList.EMPTY;
   }

   @Override
   public final Object a(int method, Object arg) {
      // Switches on method - 1: 0 gives byte 1, 2 field info, 3 a new instance, 4 a provider, 5
      // the default, 6 the parser. Code 2 and unknown codes throw NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] fields = new Object[]{""};
            return new RawMessageInfo(defaultInstance, "", fields);
         case 3:
            return new ValuesMessage();
         case 4:
            return new DefaultInstanceProvider(defaultInstance);
         case 5:
            return defaultInstance;
         case 6:
            // Double-checked locking: re-reading under the class lock ensures only one parser is
            // ever stored.
            MessageParser currentParser = parser;
            if (currentParser == null) {
               synchronized (ValuesMessage.class) {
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
