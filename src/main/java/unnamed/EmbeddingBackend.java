/*
 * The constructor chosen picks one of two roles. The extensions constructor supports
 * loadComponent; the component constructor supports isActivityEmbedded and carries the callbacks.
 * Each constructor leaves the other role's fields null, and both keep the loader.
 */
package unnamed;

import android.app.Activity;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

/**
 * The activity embedding backend: built over the vendor extensions to load their component, or over
 * a loaded component to answer whether an activity is embedded.
 */
public final class EmbeddingBackend {
  private final WindowExtensions extensions;
  private final ActivityEmbeddingComponent component;
  public final ReflectionLoader loader;
  public final EmbeddingCallbacks callbacks;

  public EmbeddingBackend(ClassLoader classLoader, ReflectionLoader loader, WindowExtensions extensions) {
    this.extensions = extensions;
    this.component = null;
    this.loader = loader;
    this.callbacks = null;
  }

  public EmbeddingBackend(ActivityEmbeddingComponent component, EmbeddingCallbacks callbacks, ReflectionLoader loader) {
    this.extensions = null;
    this.component = component;
    this.loader = loader;
    this.callbacks = callbacks;
  }

  /** The extensions' embedding component, or null when they have none. */
  public ActivityEmbeddingComponent loadComponent() {
    // Only valid on an instance built with the extensions constructor; the other constructor
    // leaves extensions null.
    return extensions.getActivityEmbeddingComponent();
  }

  public boolean isActivityEmbedded(Activity activity) {
    // Only valid on an instance built with the component constructor. The answer comes straight
    // from the loaded component.
    return component.isActivityEmbedded(activity);
  }
}
