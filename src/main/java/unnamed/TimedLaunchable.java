package unnamed;

/**
 * A {@link DurationProvider} that is also a {@link ResultCodec2}.
 */
public interface TimedLaunchable extends DurationProvider, ResultCodec2 {}
