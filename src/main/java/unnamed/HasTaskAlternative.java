/*
 * Wraps the class metadata of a task that stands as an alternative, giving it value equality, a
 * hash and a bundle form with one key. It is built either directly from metadata or from a
 * TaskBinding annotation, whose type becomes metadata that carries the OnboardingNode annotation.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.OnboardingNode;

public final class HasTaskAlternative implements Persistable, PersistableType {
  /**
   * Shared factory, also handed to TaskAlternativeSerializer as its delegate.
   */
  public static final TaskAlternativeFactory FACTORY = new TaskAlternativeFactory(0);
  private final PersistableClassInfo task;

  public HasTaskAlternative(PersistableClassInfo task) {
    this.task = task;
  }

  /**
   * Builds metadata for taskBinding.type() with OnboardingNode as its only annotation class, keyed
   * in both maps by that annotation's class reference.
   */
  public HasTaskAlternative(TaskBinding taskBinding) {
    this(
        ContractCodec.buildAnnotationMetadata(
        new ClassReference(taskBinding.type()),
        new KClass[] {
          new ClassReference(OnboardingNode.class)
        },
        CollectionUtils.mapOf(new ChangeIdPair(new ClassReference(OnboardingNode.class), new ListFactory(8))),
        CollectionUtils.mapOf(new ChangeIdPair(new ClassReference(OnboardingNode.class), "com.android.onboarding.contracts.annotations.OnboardingNode"))
    ));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof HasTaskAlternative)) {
      return false;
    }
    HasTaskAlternative taskAlternative = (HasTaskAlternative) obj;
    if (!Checks.equal(task, taskAlternative.task)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return task.hashCode();
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle result = new PersistableBundle();
    // The serialized metadata, nested under key task, is the bundle's only entry.
    result.putPersistableBundle("task", PersistableAdapters.serialize(task));

    return result;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder("PHasTaskAlternative");

    result.append("(task=").append(task).append(")");

    return result.toString();
  }
}
