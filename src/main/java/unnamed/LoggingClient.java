package unnamed;

/**
 * A client that sends events to the platform services' logging service.
 */
public interface LoggingClient {}
