/*
 * NodeResult value wrapping a single OrchestrationResult. Equality and hashing delegate to the
 * wrapped value, so two instances are equal exactly when Checks.areEqual finds their results
 * equal.
 */
package unnamed;

public final class OrchestratedResult extends NodeResult {
   public final OrchestrationResult orchestratedResult;

   public OrchestratedResult(OrchestrationResult orchestratedResult) {
      this.orchestratedResult = orchestratedResult;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrchestratedResult)) {
         return false;
      } else {
         OrchestratedResult that = (OrchestratedResult)other;
         if (!Checks.areEqual(this.orchestratedResult, that.orchestratedResult)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the wrapped result's hash as is, which keeps it consistent with equals, since equals
      // compares only that field.
      return this.orchestratedResult.hashCode();
   }

   @Override
   public final String toString() {
      return "Orchestrated(orchestratedResult=" + this.orchestratedResult + ")";
   }
}
