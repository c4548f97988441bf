/*
 * Turns UI events into logging. View events tag their view with the code given at construction.
 * Button events tag it with one of two fixed codes chosen by button type. Interaction events are
 * wrapped as a GilEvent and dispatched through the helper's event logger, and any other event logs
 * a warning.
 */
package unnamed;

import android.view.View;

public final class GilLayoutObserver {
   private static final FluentLogger logger = FluentLogger.forClassName("com/google/android/libraries/onboarding/logging/metrics/gil/GilLayoutObserver");
   private final ChoiceEngineHelper helper;
   /**
    * Used only for ViewEvent; button events ignore it and use fixed codes.
    */
   private final int loggingCode;

   public GilLayoutObserver(ChoiceEngineHelper helper, int loggingCode) {
      this.helper = helper;
      this.loggingCode = loggingCode;
   }

   public final void onEvent(Object event) {
      if (event instanceof ViewEvent) {
         this.helper.tagView(((ViewEvent)event).view, this.loggingCode);
      } else {
         if (event instanceof ButtonEvent) {
            ButtonEvent buttonEvent = (ButtonEvent)event;
            // buttonType is shifted down by one, so type 2 hits case 1 and gets 191976, while
            // every other type, including 1, falls to the default and gets 191977.
            switch (buttonEvent.buttonType - 1) {
               default:
                  this.helper.tagView(buttonEvent.view, 191977);
                  break;
               case 1:
                  this.helper.tagView(buttonEvent.view, 191976);
                  break;
            }
         } else if (event instanceof InteractionEvent) {
            View view = ((InteractionEvent)event).view;
            // Event info comes from builder argument 5 and is paired with a ViewElement built from
            // the same view before dispatch.
            EventInfo info = new EventInfoBuilder(5).build();
            ViewElement element = ViewElements.of(view);
            GilEvent gilEvent = new GilEvent(info, element);
            ((GilEventLogger)this.helper.second).dispatcher.dispatch(gilEvent);
         } else {
            ((LogStatement)logger.atWarning().withSourceInfo("com/google/android/libraries/onboarding/logging/metrics/gil/GilLayoutObserver", "log", 60, "GilLayoutObserver.kt")).log("GilLayoutObserver is called on a non-implemented event");
         }
      }

   }
}
