/*
 * Method reference to Activity.finish: create casts its argument to Activity, calls finish on it
 * and returns Unit.
 */
package unnamed;

import android.app.Activity;
import kotlin.Unit;

final class ActivityFinisher extends MethodReference implements DefaultValueFactory {
   public static final ActivityFinisher INSTANCE = new ActivityFinisher();

   public ActivityFinisher() {
      super(1, Activity.class, "finish", "finish()V", 0);
   }

   @Override
   public Object create(Object target) {
      Activity activity = (Activity)target;
      // Throws NullPointerException on a null target.
      activity.getClass();
      activity.finish();
      return Unit.INSTANCE;
   }
}
