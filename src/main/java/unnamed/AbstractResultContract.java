/*
 * Result codec for contracts with no output: setting a result yields code 0 with no data, and
 * parsing only checks the bundle and returns Unit.
 */
package unnamed;

import kotlin.Unit;
public abstract class AbstractResultContract extends ResultCodec {
   public AbstractResultContract() {
   }

   @Override
   public Object performParseResult(ResultBundle result) {
      this.validateResult(result);
      return Unit.INSTANCE;
   }

   public final ResultBundle performSetResult(Unit output) {
      output.getClass();
      return new ResultBundle(0, null);
   }

   public final void validateResult(ResultBundle result) {
      result.getClass();
   }

   @Override
   public ResultBundle performSetResult(Object output) {
      // A non-Unit output fails this cast with ClassCastException.
      return this.performSetResult((Unit)output);
   }

   public AbstractResultContract(int ignored) {
   }
}
