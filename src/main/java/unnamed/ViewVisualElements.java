package unnamed;

import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** The visual elements bound to the views of the app's screens. */
public final class ViewVisualElements {
  public final VisualElementFactory factory;
  private final Map<View, VisualElement> bound = new WeakHashMap<>();

  public ViewVisualElements(VisualElementFactory factory) {
    this.factory = factory;
  }

  /** Binds the built element to the view; the element's tag becomes a weak reference to the view. */
  public final void bind(View view, VisualElement element) {
    element.tag = new WeakReference<>(view);
    synchronized (bound) {
      bound.put(view, element);
    }
  }
}
