/*
 * An immutable pairing of an activity embedding component with the callbacks that receive its
 * split changes, so the two travel together.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

/** An embedding component together with the callbacks its split changes go to. */
public final class ComponentWrapper {
  public final ActivityEmbeddingComponent component;
  public final EmbeddingCallbacks callbacks;

  public ComponentWrapper(ActivityEmbeddingComponent component, EmbeddingCallbacks callbacks) {
    this.component = component;
    this.callbacks = callbacks;
  }
}
