package unnamed;

// Fails the chain when the Phenotype API is unavailable or its availability check failed.
public final class PhenotypeAvailabilityCheck implements TaskContinuation {
  @Override
  public final Object checkAvailability(GmsTask phenotypeApiResultTask) {
    Logger2 logger = PhenotypeManager.logger;
    Exception exception = phenotypeApiResultTask.getException();
    // A missing API is wrapped in an unchecked IllegalStateException; other errors are rethrown
    // unchanged.
    if (exception instanceof ApiUnavailableException) {
      logger.logWarning("Phenotype API not available", exception);
      throw new IllegalStateException("Phenotype API not available", exception);
    } else if (exception != null) {
      logger.logWarning("Exception when check phenotype available", exception);
      throw PhenotypeAvailabilityCheck.<RuntimeException>sneakyThrow(exception);
    }

    return true;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
