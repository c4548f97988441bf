package unnamed;

/** Listeners of the embedding component's split changes. */
public final class EmbeddingCallbacks {}
