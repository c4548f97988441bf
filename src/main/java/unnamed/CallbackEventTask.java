/*
 * Packs many small deferred actions into one Runnable: the constructor stores an int that picks a
 * branch of run() and an Object that the branch casts to the type it expects. The branches include
 * a warm-up callback that asks the bound Custom Tabs service for the default search provider, a
 * fling scroll step that reposts itself, a frame dispatch loop for pending animation callbacks,
 * hand-off of a locked value, result delivery guarded by a semaphore, starting timed futures for
 * DseFlowControlActivity, and a few one-line notifications. Each instance runs the one branch
 * fixed when it is built.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;

import com.google.android.apps.setupwizard.searchselector.DseFlowControlActivity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackEventTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 19 have their own case, and any other value falls
     * to the default branch, which runs a worker under a lock.
     */
    private final int kind;
    /**
     * Nothing checks the type here. Each branch casts it, so a target that does not match its kind
     * fails with ClassCastException when run() executes.
     */
    final Object target;

    public CallbackEventTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionCallback customTabsCallback = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                return;
            case 1:
                SessionCallback customTabsCallback2 = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                return;
            case 2:
                SessionCallback customTabsCallback3 = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                return;
            case 3:
                SessionCallback customTabsCallback4 = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                return;
            case 4:
                SessionCallback customTabsCallback5 = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                return;
            case 5:
                SessionCallback customTabsCallback6 = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                if (customTabsCallback6 != null) {
                    Logger2 logger = SearchSessionManager.LOG;
                    logger.logDebug("Callback onWarmupCompleted");
                    // Only a non-null delegate is handled. It is cast to OwnerHolder to reach the
                    // SearchSessionManager that owns the warm-up.
                    SearchSessionManager request = ((OwnerHolder) customTabsCallback6).owner;
                    CustomTabsSessionHolder session = request.session;
                    if (session == null) {
                        Checks.throwUninitialized("session");
                    }
                    // The compare-and-set moves the state from WARMING_UP to REQUESTING at most
                    // once. A repeated or late warm-up callback, or an unsupported session, takes
                    // the reset path below instead of sending a second request.
                    if (session.isSupported() && Utils.compareAndSet(request.state, ConnectionState.WARMING_UP, ConnectionState.REQUESTING)) {
                        CustomTabsSessionHolder activeSession = request.session;
                        if (activeSession == null) {
                            Checks.throwUninitialized("session");
                        }
                        if (!activeSession.isSupported()) {
                            throw new UnsupportedOperationException();
                        }
                        CustomTabsClient connection = activeSession.connection;
                        // The session binder goes under "session" and the session id under
                        // "pendingId" as the extras of the getDefaultSearchProvider call.
                        Bundle bundle = new Bundle();
                        bundle.putBinder("session", activeSession.sessionBinder);
                        bundle.putParcelable("pendingId", activeSession.sessionId);
                        ((ServiceConnectionHolder) connection.service).getExtras("getDefaultSearchProvider", bundle);
                        logger.logDebug("Called supported API to GetDefaultSearchProvider");
                        request.launchWarmUp();
                        return;
                    }
                    // When no request is sent, the job reference is cleared before the manager
                    // resets.
                    request.job = null;
                    request.reset();
                }
                return;
            case 6:
                SessionCallback customTabsCallback7 = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                return;
            case 7:
                SessionCallback customTabsCallback8 = ((SessionWrapper) ((CustomTabsCallbackStub) this.target).callback).delegate;
                return;
            case 8:
                View view = ((ViewWrapper) this.target).view;
                ViewParent parent = view.getParent();
                // A null parent fails instanceof, so a view that is already detached is left
                // alone, as is one under a parent that is not a ViewGroup.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 9:
                // Runs one frame of the auto-scroll loop and reposts itself until running turns
                // false.
                ScrollFlinger scrollFlinger = (ScrollFlinger) this.target;
                if (scrollFlinger.running) {
                    // On the first frame after initialisation, the start and last-frame times are
                    // set to now, the deadline to -1 and the ramp fraction to 0.5. Because of
                    // this, the first delta computed below is close to zero.
                    if (scrollFlinger.needsInit) {
                        scrollFlinger.needsInit = false;
                        FlingAnimation startingAnimation = scrollFlinger.animation;
                        long startTime = startingAnimation.startTime = AnimationUtils.currentAnimationTimeMillis();
                        startingAnimation.deadline = -1L;
                        startingAnimation.lastTimeMillis = startTime;
                        startingAnimation.rampFraction = 0.5f;
                    }
                    FlingAnimation flingAnimation = scrollFlinger.animation;
                    // With a positive deadline, the loop keeps running only while now is at most
                    // deadline plus graceMillis. The -1 set above never ends it here.
                    if (flingAnimation.deadline > 0) {
                        scrollFlinger.running = AnimationUtils.currentAnimationTimeMillis() <= flingAnimation.deadline + flingAnimation.graceMillis;
                        if (!scrollFlinger.running) {
                            return;
                        }
                    }
                    if (!scrollFlinger.shouldContinue()) {
                        scrollFlinger.running = false;
                        return;
                    }
                    // Sends one ACTION_CANCEL event (action 3) to the view while sendCancel is
                    // set, then clears the flag so it goes out once. This cancels the touch
                    // gesture in progress before the list is scrolled in code. The event is
                    // recycled after use.
                    if (scrollFlinger.sendCancel) {
                        scrollFlinger.sendCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        scrollFlinger.view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // The init step above sets lastTimeMillis, so zero here means the animation
                    // state was never started.
                    if (flingAnimation.lastTimeMillis == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float interpolate = flingAnimation.interpolate(currentAnimationTimeMillis);
                    long j = currentAnimationTimeMillis - flingAnimation.lastTimeMillis;
                    flingAnimation.lastTimeMillis = currentAnimationTimeMillis;
                    // The scroll delta is elapsed milliseconds times 4v−4v² times scale, where v
                    // is the interpolated value. That factor is 0 at v=0 and v=1 and peaks at 1
                    // when v=0.5. Example: 16 ms, v=0.25 and scale 2 give 16×0.75×2 = 24; the int
                    // cast truncates toward zero.
                    float f = j * ((-4.0f * interpolate * interpolate) + (interpolate * 4.0f)) * flingAnimation.scale;
                    scrollFlinger.listView.scrollListBy((int) f);
                    View animatedView = scrollFlinger.view;
                    int[] viewIds = ViewHelper.ids;
                    // Reposting this same task on the next animation frame keeps the loop alive;
                    // returning without reposting ends it.
                    animatedView.postOnAnimation(this);
                    return;
                }
                return;
            case 10:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 11:
                // The loop instance is reached through the invalidator's owner, not through the
                // target itself.
                Object obj = ((AbstractAnimationLoop) this.target).invalidator.owner;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                long uptimeMillis3 = SystemClock.uptimeMillis();
                // size() is re-read on every pass, so callbacks added during doFrame also run in
                // this frame. Null slots are skipped. A callback with a time entry in callbacks
                // runs only once that time is earlier than now, and the entry is removed so it
                // runs once. A callback with no entry runs on every frame.
                for (int i2 = 0; i2 < ((AbstractAnimationLoop) obj).pendingActions.size(); i2++) {
                    FrameCallback callback = (FrameCallback) ((AbstractAnimationLoop) obj).pendingActions.get(i2);
                    if (callback != null) {
                        CallbackQueue callbackQueue = ((AbstractAnimationLoop) obj).callbacks;
                        Long l = (Long) callbackQueue.get(callback);
                        if (l != null) {
                            if (l.longValue() < uptimeMillis3) {
                                callbackQueue.remove(callback);
                                callback.doFrame(uptimeMillis2);
                            }
                        } else {
                            callback.doFrame(uptimeMillis2);
                        }
                    }
                }
                // Null slots are removed from the end backwards, so each removal does not shift
                // the indexes still to be visited.
                if (((AbstractAnimationLoop) obj).isRunning) {
                    int size = ((AbstractAnimationLoop) obj).pendingActions.size();
                    while (true) {
                        size--;
                        if (size < 0) {
                            break;
                        } else if (((AbstractAnimationLoop) obj).pendingActions.get(size) == null) {
                            ((AbstractAnimationLoop) obj).pendingActions.remove(size);
                        }
                    }
                    // On API 33 and later, an empty list also unregisters the duration-scale
                    // listener and clears its holder.
                    if (((AbstractAnimationLoop) obj).pendingActions.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        LayoutHolder scaleListenerHolder = ((AbstractAnimationLoop) obj).durationScaleHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) scaleListenerHolder.value);
                        scaleListenerHolder.value = null;
                    }
                    ((AbstractAnimationLoop) obj).isRunning = false;
                }
                // If any actions remain, commitTask is scheduled again so the next frame gets
                // dispatched.
                if (((AbstractAnimationLoop) obj).pendingActions.size() > 0) {
                    ((AbstractAnimationLoop) obj).host.scheduleCommit(((AbstractAnimationLoop) obj).commitTask);
                    return;
                }
                return;
            case 12:
                Object obj2;
                // The value is taken and replaced with UNSET under the lock but delivered outside
                // it. deliver() therefore never runs while the lock is held, and a value stored
                // afterwards waits for a later run.
                synchronized (((ResultHolder) this.target).lock) {
                    obj2 = ((ResultHolder) this.target).value;
                    ((ResultHolder) this.target).value = ResultHolder.UNSET;
                }
                ((ResultHolder) this.target).deliver(obj2);
                return;
            case 13:
                Object obj3 = this.target;
                if (obj3 != null) {
                    ChannelUtils.closeProducer((ProducerChannel) obj3);
                    return;
                }
                return;
            case 14:
                ((AtomicBoolean) this.target).set(true);
                return;
            case 15:
                SemaphoreGuard semaphoreGuard = (SemaphoreGuard) this.target;
                ResultListener resultListener = semaphoreGuard.listener;
                // Without a listener, nothing is read and no permit is taken.
                if (resultListener == null) {
                    return;
                }
                try {
                    ((SemaphoreGuard) this.target).semaphore.acquire();
                } catch (InterruptedException e) {
                    // An interrupt while waiting drops this delivery. No permit was acquired, so
                    // none is released.
                    return;
                }
                // The source is read and delivered while the permit is held. The finally block
                // releases the permit even when get() or onResult throws.
                try {
                    resultListener.onResult(((SemaphoreGuard) this.target).source.get());
                    return;
                } finally {
                    semaphoreGuard.semaphore.release();
                }
            case 16:
                // The target serves both as the Context for the repository and as the
                // DseFlowControlActivity whose fields are set.
                SearchProviderRepository instance = SearchProviderRepository.getInstance((Context) this.target);
                // The work runs on the repository's executor, while the 30-second timeout uses the
                // activity's executor. The resulting future is stored and bound to the primary
                // button listener through a FlagHolder.
                TrustedFutureTask futureRunnable = new TrustedFutureTask(new IdleTask(instance, 3));
                instance.executor.execute(futureRunnable);
                ListenableFuture withTimeout = WizardUtils.withTimeout(futureRunnable, 30L, TimeUnit.SECONDS, ((DseFlowControlActivity) this.target).executor);
                ((DseFlowControlActivity) this.target).eligibilityFuture = withTimeout;
                ((DseFlowControlActivity) this.target).buttonBinder.bind(new FlagHolder(withTimeout), ((DseFlowControlActivity) this.target).primaryButtonListener);
                return;
            case 17:
                // Records the launch time on the elapsed-realtime clock, which keeps counting
                // through deep sleep, before the configuration sync starts.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((DseFlowControlActivity) this.target).launchTimeMillis = elapsedRealtime;
                // The sync future gets the same 30-second timeout and is bound to the tertiary
                // button listener.
                ListenableFuture withTimeout2 = WizardUtils.withTimeout(PhenotypeManager.getInstance(((DseFlowControlActivity) this.target).getApplicationContext()).sync(), 30L, TimeUnit.SECONDS, ((DseFlowControlActivity) this.target).executor);
                ((DseFlowControlActivity) this.target).precalcFuture = withTimeout2;
                ((DseFlowControlActivity) this.target).buttonBinder.bind(new FlagHolder(withTimeout2), ((DseFlowControlActivity) this.target).tertiaryButtonListener);
                return;
            case 18:
                // Only logs the sign-out disconnect, prefixed with the client's class name.
                SignOutClient signOutClient = ((ClientHolder) ((ChoreographerCallback) this.target).holder).client;
                signOutClient.log(String.valueOf(signOutClient.getClass().getName()).concat(" disconnecting because it was signed out."));
                return;
            case 19:
                ((AccountEvents) this.target).dispatcher.dispatch(new AccountInfo(4));
                return;
            default:
                // Any kind outside 0 to 19 lands here and runs the worker while holding the
                // holder's lock.
                synchronized (((LockedHolder) this.target).lock) {
                    ((Runnable) ((LockedHolder) this.target).worker).run();
                }
                return;
        }
    }

    public CallbackEventTask(Object obj, int i, byte[] bArr) {
        this.kind = i;
        this.target = obj;
    }
}
