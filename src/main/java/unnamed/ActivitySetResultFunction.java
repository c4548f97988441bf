/*
 * Three-argument method reference to Activity.setResult: apply takes the activity, a Number result
 * code and an Intent, and forwards the code and intent to setResult, returning Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import kotlin.Unit;

final class ActivitySetResultFunction extends MethodReference implements TriFunction {
   public static final ActivitySetResultFunction INSTANCE = new ActivitySetResultFunction();

   public ActivitySetResultFunction() {
      super(3, Activity.class, "setResult", "setResult(ILandroid/content/Intent;)V", 0);
   }

   @Override
   public Object apply(Object first, Object second, Object third) {
      Activity activity = (Activity)first;
      // Any Number is accepted; a Long 5 becomes int code 5.
      int resultCode = ((Number)second).intValue();
      Intent data = (Intent)third;
      activity.getClass();
      activity.setResult(resultCode, data);
      return Unit.INSTANCE;
   }
}
