package unnamed;

/** The app's background scheduler, as the DI graph binds it. */
public interface BackgroundExecutor2 extends ListeningScheduledExecutorService {}
