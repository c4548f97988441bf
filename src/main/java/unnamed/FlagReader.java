package unnamed;

import android.os.SystemProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small operations, picked by kind. Kind 20 reads a system property for its SystemProperty:
 * null when the property is not set, else the property's typed value. Kinds 13, 14 and 15 are
 * changes to a lifecycle registry: add the observer, remove it, handle the event.
 */
public final class FlagReader implements PropertyReader, Function1<Object, Object> {
  private final Object target;
  private final int kind;

  public FlagReader(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object read(String key) {
    if (SystemProperties.get(key).isEmpty()) {
      return null;
    }
    return ((SystemProperty) target).readValue(key);
  }

  @Override
  public Object invoke(Object registry) {
    Lifecycle lifecycle = (Lifecycle) registry;
    switch (kind) {
      case 13:
        lifecycle.addObserver((LifecycleListener) target);
        break;
      case 14:
        lifecycle.removeObserver((LifecycleListener) target);
        break;
      case 15:
        lifecycle.handleEvent((LifecycleEvent) target);
        break;
      default:
        throw new IllegalStateException("FlagReader kind " + kind + " is no registry change");
    }
    return Unit.INSTANCE;
  }
}
