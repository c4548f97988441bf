/*
 * Records start-up marks by running a TaskRunner of one kind per activity step: 17 on create, 19
 * on start, 20 on resume, and 18 once the first frame after the first resume is drawn. Only the
 * first resumed activity gets a draw listener; later activities still run the create, start and
 * resume tasks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Marks the app's start-up as activities go through their first steps: created (initial mark),
 * first frame drawn (fully drawn; tracking stops there), started (later mark) and resumed (final
 * mark). TaskRunner takes each mark once, on the main thread.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
  public final StartupTimes times;
  public final Application application;
  private boolean drawWatched;

  public LifecycleTracker(StartupTimes times, Application application) {
    this.times = times;
    this.application = application;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    new TaskRunner(this, 17).run();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    new TaskRunner(this, 19).run();
  }

  @Override
  public void onActivityResumed(Activity activity) {
    new TaskRunner(this, 20).run();
    // drawWatched is never reset, so the watch for the first draw is set up once per tracker,
    // after the resume mark of the first activity to resume.
    if (!drawWatched) {
      drawWatched = true;
      watchFirstDraw(activity.getWindow().getDecorView());
    }
  }

  /** Marks the first frame drawn; the listener is removed after it, outside the draw pass. */
  private void watchFirstDraw(View decorView) {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
      private boolean drawn;

      @Override
      public void onDraw() {
        // onDraw can fire again before the posted removal runs, and the drawn flag makes only the
        // first call count.
        if (drawn) {
          return;
        }
        drawn = true;
        ViewTreeObserver.OnDrawListener self = this;
        // Posting to the main looper moves both the removal and the kind 18 mark out of onDraw
        // into a later main-thread task, with the removal first.
        mainHandler.post(() -> {
          decorView.getViewTreeObserver().removeOnDrawListener(self);
          new TaskRunner(LifecycleTracker.this, 18).run();
        });
      }
    };
    decorView.getViewTreeObserver().addOnDrawListener(listener);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Start-up has no mark here.
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // Start-up has no mark here.
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // Start-up has no mark here.
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Start-up has no mark here.
  }
}
