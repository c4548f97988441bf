package unnamed;

/** A snapshot of metrics to transmit (a message). */
public interface MetricSnapshot {}
