/*
 * Bound property reference whose get() reads one member of its receiver, chosen by the variant
 * number: isFinishing or getComponentName on an Activity or FinishableComponent, or the
 * OnboardingNode annotation of a KClass. Each constructor records an owner, name and signature for
 * the reference, and the type of its array parameter selects which of these is described. get()
 * does not consult that recorded metadata and dispatches on variant alone.
 */
package unnamed;

import android.app.Activity;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import java.util.ArrayList;

public final class ComponentReference extends MethodReference implements ResultSupplier {
   // Selects which bound member get() invokes on the receiver.
   private final int variant;

   /**
    * The member described here is independent of variant; get() reads whatever member variant
    * selects.
    */
   public ComponentReference(Object target, int variant) {
      super(0, target, Activity.class, "isFinishing", "isFinishing()Z", 0);
      this.variant = variant;
   }

   public ComponentReference(Object target, int variant, byte[] marker) {
      super(0, target, Activity.class, "getComponentName", "getComponentName()Landroid/content/ComponentName;", 0);
      this.variant = variant;
   }

   public ComponentReference(Object target, int variant, char[] marker) {
      super(0, target, FinishableComponent.class, "getComponentName", "getComponentName()Landroid/content/ComponentName;", 0);
      this.variant = variant;
   }

   public ComponentReference(Object target, int variant, float[] marker) {
      // Describes a static ParcelFieldUtils.onboardingNode taking a KClass; with a variant outside
      // 0 to 5, get() casts the receiver to KClass.
      super(0, target, ParcelFieldUtils.class, "onboardingNode", "onboardingNode(Lkotlin/reflect/KClass;)Lcom/android/onboarding/contracts/annotations/OnboardingNode;", 1);
      this.variant = variant;
   }

   public ComponentReference(Object target, int variant, short[] marker) {
      super(0, target, FinishableComponent.class, "isFinishing", "isFinishing()Z", 0);
      this.variant = variant;
   }

   @Override
   public Object get() {
      switch(this.variant) {
         case 0:
            // Returns a boxed Boolean; the cast throws ClassCastException if the receiver is not
            // an Activity.
            return ((Activity)this.receiver).isFinishing();
         case 1:
            return ((Activity)this.receiver).getComponentName();
         case 2:
            return ((FinishableComponent)this.receiver).getComponentName();
         case 3:
            return ((FinishableComponent)this.receiver).isFinishing();
         case 4:
            return ((Activity)this.receiver).getComponentName();
         case 5:
            return ((Activity)this.receiver).isFinishing();
         // Any variant outside 0 to 5 ends here and treats the receiver as a KClass.
         default:
            KClass nodeClass = (KClass)this.receiver;
            // Only annotations declared directly on the class are scanned, so an inherited
            // OnboardingNode is not found.
            Annotation[] annotations = ClassMapping.toJavaClass(nodeClass).getDeclaredAnnotations();
            ArrayList matches = new ArrayList();

            for(int index = 0; index < annotations.length; ++index) {
               Annotation annotation = annotations[index];
               if (annotation instanceof OnboardingNode) {
                  matches.add(annotation);
               }
            }

            OnboardingNode node = (OnboardingNode) CollectionUtils.firstOrNull(matches);
            if (node != null) {
               return node;
            } else {
               // For a class with no qualified name, such as an anonymous one, String.valueOf
               // turns the null name into the text null.
               throw new IllegalStateException(String.valueOf(nodeClass.getQualifiedName()).concat(" is missing OnboardingNode annotation"));
            }
      }
   }
}
