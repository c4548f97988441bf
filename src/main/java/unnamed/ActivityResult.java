/*
 * Wraps an enum outcome as a NodeResult value object. The only constructor sets the intent slot to
 * null, so equality, hashing and the text form all depend on the enum alone.
 */
package unnamed;

public final class ActivityResult extends NodeResult {
   public final Enum result;
   private final IntentData2 intent;

   public ActivityResult(Enum result) {
      this.result = result;
      this.intent = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityResult)) {
         return false;
      } else {
         ActivityResult that = (ActivityResult)other;
         if (!Checks.areEqual(this.result, that.result)) {
            return false;
         } else {
            IntentData2 otherIntent = that.intent;
            // The intent is always null, so both sides compare as null.
            if (!Checks.areEqual(null, null)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiplying by 31 matches a two-field hash whose second field, the null intent, adds zero
      // (31 * h + 0), so equal results give equal hashes.
      return this.result.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Result(result=" + this.result + ", intent=null)";
   }
}
