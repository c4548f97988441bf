/*
 * Looks up the OnboardingNode annotation of a Kotlin class when invoked. invoke converts the
 * KClass target to its Java class and reads the annotation again on every call.
 */
package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Kind 6, the only one: reads the {@code @OnboardingNode} annotation of a contract class; a class
 * without one throws.
 */
public final class DecoderFactory implements Function0<Object> {
  private final Object target;

  /**
   * kind and marker are ignored. Only target is kept, and it must be a KClass by the time invoke
   * casts it.
   */
  public DecoderFactory(Object target, int kind, float[] marker) {
    this.target = target;
  }

  @Override
  public Object invoke() {
    Class<?> type = JvmClassMappingKt.getJavaClass((KClass<?>) target);
    OnboardingNode node = type.getAnnotation(OnboardingNode.class);
    if (node == null) {
      throw new IllegalStateException(type.getName() + " is not annotated with @OnboardingNode");
    }
    return node;
  }
}
