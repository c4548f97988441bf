/*
 * One class backs many ValueVerifier singletons. Each holds a private code that isValid switches
 * on to choose how a number is checked. Most codes defer to ProtoEnums lookups or to
 * forNumber-style methods on enum types, where a non-zero or non-null result means valid. A few
 * codes test fixed sets of numbers inline. Because the code is fixed per instance, each verifier
 * always applies the same check, and message classes pass these singletons in their field info.
 */
package unnamed;

public final class ValueChecker implements ValueVerifier {
   static final ValueVerifier CHECKER_0 = new ValueChecker(0);
   public static final ValueVerifier CHECKER_1 = new ValueChecker(1);
   public static final ValueVerifier CHECKER_10 = new ValueChecker(10);
   public static final ValueVerifier CHECKER_11 = new ValueChecker(11);
   public static final ValueVerifier CHECKER_12 = new ValueChecker(12);
   public static final ValueVerifier CHECKER_13 = new ValueChecker(13);
   public static final ValueVerifier CHECKER_14 = new ValueChecker(14);
   public static final ValueVerifier CHECKER_15 = new ValueChecker(15);
   public static final ValueVerifier CHECKER_16 = new ValueChecker(16);
   public static final ValueVerifier CHECKER_17 = new ValueChecker(17);
   public static final ValueVerifier CHECKER_18 = new ValueChecker(18);
   public static final ValueVerifier CHECKER_19 = new ValueChecker(19);
   public static final ValueVerifier CHECKER_2 = new ValueChecker(2);
   public static final ValueVerifier CHECKER_20 = new ValueChecker(20);
   public static final ValueVerifier CHECKER_3 = new ValueChecker(3);
   public static final ValueVerifier CHECKER_4 = new ValueChecker(4);
   public static final ValueVerifier CHECKER_5 = new ValueChecker(5);
   public static final ValueVerifier CHECKER_6 = new ValueChecker(6);
   public static final ValueVerifier CHECKER_7 = new ValueChecker(7);
   public static final ValueVerifier CHECKER_8 = new ValueChecker(8);
   public static final ValueVerifier CHECKER_9 = new ValueChecker(9);
   // Verifiers the message classes name by field; they take the general check (default case).
   public static final ValueVerifier ICON = new ValueChecker(21);
   public static final ValueVerifier KIND = new ValueChecker(22);
   public static final ValueVerifier MINOR = new ValueChecker(23);
   public static final ValueVerifier PATCH = new ValueChecker(24);
   public static final ValueVerifier STATE = new ValueChecker(25);
   public static final ValueVerifier RETRIES = new ValueChecker(26);
   public static final ValueVerifier TIMEOUT = new ValueChecker(27);
   public static final ValueVerifier MAX_SIZE = new ValueChecker(28);
   public static final ValueVerifier BATCH_SIZE = new ValueChecker(29);
   public static final ValueVerifier SETTINGS = new ValueChecker(30);
   /**
    * Set only by the private constructor, so the static fields are the only instances and each
    * keeps its check for life.
    */
   private final int code;

   private ValueChecker(int code) {
      this.code = code;
   }

   @Override
   public final boolean isValid(int number) {
      // Several codes share a check: 0, 2 and 7 use isKnownStatus; 1, 5, 8, 12, 14, 18 and the
      // default use isKnownValue; 4 and 11 use isKnownMode; 13 and 17 use typeForNumber.
      switch (this.code) {
         case 0:
            return ProtoEnums.isKnownStatus(number);
         case 1:
            return ProtoEnums.isKnownValue(number);
         case 2:
            return ProtoEnums.isKnownStatus(number);
         case 3:
            // A zero from levelForNumber counts as invalid; any other result is valid.
            return ProtoEnums.levelForNumber(number) != 0;
         case 4:
            return ProtoEnums.isKnownMode(number);
         case 5:
            return ProtoEnums.isKnownValue(number);
         case 6:
            boolean inRange;
            // Accepts exactly 0, 1 and 3. For example 2 returns false, as do negative numbers and
            // anything above 3.
            if (number != 0 && number != 1 && number != 3) {
               inRange = false;
            } else {
               inRange = true;
            }

            return inRange;
         case 7:
            return ProtoEnums.isKnownStatus(number);
         case 8:
            return ProtoEnums.isKnownValue(number);
         case 9:
            // Zero from Injection.forNumber rejects the number.
            return Injection.forNumber(number) != 0;
         case 10:
            // Codes 10 and 19 reject when their lookup returns null rather than zero.
            return StorageType.forNumber(number) != null;
         case 11:
            return ProtoEnums.isKnownMode(number);
         case 12:
            return ProtoEnums.isKnownValue(number);
         case 13:
            return ProtoEnums.typeForNumber(number) != 0;
         case 14:
            return ProtoEnums.isKnownValue(number);
         case 15:
            boolean isKnown;
            // Same set as code 6: only 0, 1 and 3 pass.
            if (number != 0 && number != 1 && number != 3) {
               isKnown = false;
            } else {
               isKnown = true;
            }

            return isKnown;
         case 16:
            // Accepts the contiguous range 0 to 19 inclusive: 19 passes, while 20 and -1 fail.
            switch (number) {
               case 0:
               case 1:
               case 2:
               case 3:
               case 4:
               case 5:
               case 6:
               case 7:
               case 8:
               case 9:
               case 10:
               case 11:
               case 12:
               case 13:
               case 14:
               case 15:
               case 16:
               case 17:
               case 18:
               case 19:
                  return true;
               default:
                  return false;
            }
         case 17:
            return ProtoEnums.typeForNumber(number) != 0;
         case 18:
            return ProtoEnums.isKnownValue(number);
         case 19:
            return IneligibilityReason.fromNumber(number) != null;
         default:
            // CHECKER_20 has no case of its own and also lands here.
            return ProtoEnums.isKnownValue(number);
      }
   }
}
