/*
 * Runs one of many small deferred actions, chosen by kind, on a single target whose type depends
 * on that kind. The actions cover flag cache tasks (reset, refresh, store submission and listener
 * registration), checks on finished futures that log or rethrow failures, a process-restart check,
 * and view work for bottom sheets, buttons, progress bars, gesture insets, setup layouts and icon
 * animations. Some cases create new TaskRunnable instances, so one case's future or exception
 * becomes the target of a later case. For example, 6 hands failures to 7, and 4 attaches 8 to its
 * registration future.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Process;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.setupdesign.GlifLayout;

import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    public final Object target;
    /**
     * Selects the branch in run. Any value outside 0 to 19 falls to the default branch, which
     * casts target to IconHolder. A target of the wrong type makes the cast throw
     * ClassCastException.
     */
    private final int kind;

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                CacheLoadTask taskLoad = (CacheLoadTask) target;
                taskLoad.reset();
                break;

            case 1:
                // Finishing the pending result tells the system that this receiver's asynchronous
                // work is done.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) target;
                pendingResult.finish();
                break;

            case 2:
                CacheLoadTask taskCheck = (CacheLoadTask) target;
                // Only auto-refreshing tasks whose user is still locked are deferred. A task with
                // autoRefresh false refreshes at once, even while the user is locked.
                if (taskCheck.autoRefresh) {
                    LoaderContext contextLocal = taskCheck.context;
                    if (ContextUtils.isUserLocked(contextLocal.context)) {
                        // A deferred refresh is scheduled for the context, and refresh is skipped
                        // on this run.
                        CacheLoadTask.deferredRefresher.schedule(contextLocal);
                        break;
                    }
                }
                taskCheck.refresh();
                break;

            case 3:
                Object obj3 = target;
                CacheLoadTask taskStore = (CacheLoadTask) obj3;
                LoaderContext ctx = taskStore.context;
                IStore dataHandler = DataStoreFactory.createDataStore(ctx);
                // The store call and its completion listener both run on the context's executor.
                final ListenableFuture future = dataHandler.submit(new RequestInfo(taskStore.flagSource, 3), ctx.executor());
                future.addListener(new FutureCallbackWrapper(obj3, (Object) future, 3, (byte[]) null), ctx.executor());
                break;

            case 4:
                // The FILE storage type's bitIndex selects which bit of refCount marks its
                // listener as registered.
                final StorageType store = StorageType.FILE;
                FlagListener fileListener = new FlagListener(null);

                CacheLoadTask fileTask = (CacheLoadTask) this.target;
                TransmitterState state = fileTask.context.state;
                
                FlagSnapshot snapshot;
                // The assignment inside the condition keeps the scheduled snapshot for later use.
                // Registration goes ahead when a snapshot exists or when the task sets
                // registerAlways.
                if ((snapshot = (FlagSnapshot) state.scheduledProvider.get()) != null || fileTask.registerAlways) {
                    int flagIdx = store.bitIndex;
                    Checks.checkArgument(true);
                
                    // Each storage type owns one bit; its listener is registered only once.
                    int bitMask = 1 << flagIdx;
                    // This unlocked pre-check skips the lock when the bit is already set, and the
                    // bit is checked again under the lock. Example: with bitIndex 2 the mask is 4,
                    // so refCount 0b0011 passes, the listener is added, and refCount becomes
                    // 0b0111.
                    if ((~state.refCount & bitMask) != 0) {
                        CopyOnWriteArrayList listeners = state.listeners;
                        synchronized (listeners) {
                            if ((state.refCount & bitMask) == 0) {
                                listeners.add(fileListener);
                                state.refCount |= bitMask;
                            }
                        }
                    }
                    // Double-checked under state.lock, so the registration future is built at most
                    // once per state.
                    if (state.cachedFuture == null) {
                        synchronized (state.lock) {
                            if (state.cachedFuture == null) {
                                // With registerAlways and no scheduled snapshot, a NoOpTask takes
                                // the snapshot's place.
                                if (snapshot == null) {
                                    snapshot = new NoOpTask();
                                }
                            
                                Context context = state.context;

                                ListenableFuture chainedFuture;
                                // While the user is locked, the code waits for unlock on the
                                // blocking executor and then applies FlagFunction with mode 5.
                                if (ContextUtils.isUserLocked(context)) {
                                    RetryOptions options = new RetryOptions(4);
                                    LazyProvider blockingProvider = state.blockingProvider;
                                
                                    ListenableFuture t1 = ContextUtils.whenUnlocked(context, options,
                                            (Executor) blockingProvider.get());
                                    FlagFunction flagFunc = new FlagFunction(state, snapshot, 5);
                                
                                    chainedFuture = Futures.transform(t1, flagFunc,
                                            (Executor) blockingProvider.get());
                                
                                    // Storing the future makes later runs see it as non-null and
                                    // skip this block.
                                    state.cachedFuture = chainedFuture;
                                } else {
                                    // When the user is unlocked, the StoreTaskPair is scheduled
                                    // through the lightweight registry instead.
                                    FlagRegistry move = (FlagRegistry) state.lightweightProvider.get();
                                
                                    chainedFuture = move.schedule(new StoreTaskPair(state, snapshot));
                                
                                    state.cachedFuture = chainedFuture;
                                }

                                ListenableFuture finalFuture = state.cachedFuture;
                                // The kind 8 listener only logs when registration fails.
                                finalFuture.addListener(new TaskRunnable(finalFuture, 8), 
                                        (Executor) state.blockingProvider.get());
                            }
                        }
                    }
                } else {
                    // No listener is added and no future is created in this branch.
                    ListenableFuture nullFuture = NullFutures.NULL;
                }
                break;

            case 5:
                // Mode 0 refreshes only the tasks that have autoRefresh set and leaves the others
                // untouched.
                ModeTaskCallback modeTaskCallback = new ModeTaskCallback(0);
                
                Iterator iterator = ((ConcurrentMap) ((FlagHolderCache) this.target).holders).values().iterator();
                while (iterator.hasNext()) {
                    FlagHolder holderPH = (FlagHolder) iterator.next();
                    modeTaskCallback.onTask((CacheLoadTask) holderPH.held);
                }
                
                Object obj = this.target;
                // pendingRefresh is cleared under the cache's own monitor, and only after every
                // holder in the map has been visited.
                synchronized (obj) {
                    ((FlagHolderCache) this.target).pendingRefresh = null;
                }
                break;

            case 6:
                Object obj6 = target;
                try {
                    // An ExecutionException is passed to BackgroundExecutor as kind 7, so it is
                    // rethrown off the current thread.
                    WizardUtils.getDoneFuture((Future) obj6);
                    break;
                } catch (ExecutionException e) {
                    BackgroundExecutor.execute(new TaskRunnable(e, 7));
                    break;
                }

            case 7:
                ExecutionException execErr = (ExecutionException) target;
                // The cause is wrapped, not the ExecutionException itself.
                throw new RuntimeException(execErr.getCause());

            case 8:
                Object obj8 = target;
                try {
                    // Any failure is only logged, so flags may stay stale and nothing is rethrown.
                    WizardUtils.getDoneFuture((Future) obj8);
                } catch (Exception e) {
                    Log.w("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead "
                            + "to stale flags.", e);
                }
                break;

            case 9:
                final PeriodicMetricsTask phenotypeProcessReaper = (PeriodicMetricsTask) this.target;
                // The lazy handler must yield a Boolean. When it is true, the process ends itself.
                if ((Boolean) phenotypeProcessReaper.lazyHandler.get()) {
                    Log.i("PhenotypeProcessReaper", "Killing process to refresh experiment configuration");
                    Process.killProcess(Process.myPid());
                    // This runs only if killProcess has not already stopped the process.
                    System.exit(0);
                }
                break;
                
            case 10:
                Object obj10 = target;
                try {
                    WizardUtils.getDoneFuture((Future) obj10);
                    break;
                } catch (Exception e) {
                    // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("StorageInfoHandler", 3)) {
                        Log.d("StorageInfoHandler", "Failed to get storage info from GMS", e);
                    }
                }
                break;

            case 11:
                // Applies the captured policy to the thread that runs this case.
                StrictMode.setThreadPolicy((StrictMode.ThreadPolicy) this.target);
                break;

            case 12:
                BottomSheetController bsContrl = (BottomSheetController) this.target;
                // posted is cleared first, so the controller can post this runnable again.
                bsContrl.posted = false;
                BottomSheetBehavior weirdBehavior = (BottomSheetBehavior) bsContrl.behavior;
                DragHelper bsDrag = weirdBehavior.y;
                if (bsDrag != null && bsDrag.l()) {
                    // Settling continues toward the controller's stored targetState.
                    bsContrl.continueSettling(bsContrl.targetState);
                } else if (weirdBehavior.x == 2) {
                    weirdBehavior.ag(bsContrl.targetState);
                }
                break;

            case 13:
                MaterialButton buttonHost = (MaterialButton) this.target;
                // Both d and f must be true, or e is reset to 0.
                if (buttonHost.d && buttonHost.f) {
                    int bRef = 0;
                    ButtonDrawable fab = buttonHost.b.a();
                    if (fab != null) {
                        float f1 = 0.11f;
                        // Example: a size of 100 gives (int)(0.11 × 100) = 11, and the cast
                        // truncates toward zero.
                        bRef = (int) (f1 * (float) fab.getSize());
                    }
                    buttonHost.e = bRef;
                } else {
                    buttonHost.e = 0;
                }
                // k is called after e is set, and invalidate then redraws the button.
                buttonHost.k();
                buttonHost.invalidate();
                break;

            case 14:
                ((ProgressView) this.target).hideNow();
                break;

            case 15:
                ProgressView progress = (ProgressView) this.target;
                ((AnimatedVisibilityDrawable) progress.getCurrentDrawable()).setVisible(false, false, true);
                
                boolean shouldBeVisible = 
                    ((progress.getProgressDrawable() != null && progress.getProgressDrawable().isVisible()) 
                            || (progress.getIndeterminateDrawable() != null 
                            && progress.getIndeterminateDrawable().isVisible()));
                
                // The view keeps its layout space when neither drawable is visible.
                if (!shouldBeVisible) {
                    progress.setVisibility(View.INVISIBLE);
                }
                break;

            case 16:
                GestureInsetController contrl = (GestureInsetController) this.target;
                // Does nothing once the view or context has been cleared.
                if (contrl.view == null || contrl.context == null) {
                    return;
                }
                // "window" is the WindowManager service. getCurrentWindowMetrics requires API
                // level 30.
                int totalAppHeight = ((WindowManager) contrl.context.getSystemService("window"))
                        .getCurrentWindowMetrics().getBounds().height();
                int[] intArr = new int[2];
                contrl.view.getLocationInWindow(intArr);
                // This is the gap between the view's bottom and the window's bottom, plus the
                // view's translation. Example: a 2000 px window with a view at y 1800 and 150 high
                // gives 2000 − 1950 + 0 = 50.
                int appHeightFromInset = (totalAppHeight - (intArr[1] + contrl.view.getHeight()))
                        + (int) contrl.view.getTranslationY();
                int maxInset = contrl.gestureInsetBottom;
                // When the gap already covers the inset, the inset is recorded and the layout is
                // left alone.
                if (appHeightFromInset >= maxInset) {
                    contrl.appliedGestureInset = maxInset;
                    return;
                }
                ViewGroup.LayoutParams layoutParams = contrl.view.getLayoutParams();
                if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                    Log.w(GestureInsetController.TAG, "Unable to apply gesture inset because layout params are"
                            + " not MarginLayoutParams");
                    return;
                }
                contrl.appliedGestureInset = contrl.gestureInsetBottom;
                ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin +=
                        (contrl.gestureInsetBottom - appHeightFromInset);
                contrl.view.requestLayout();
                break;

            case 17:
                ((GestureInsetController) this.target).hide();
                break;

            case 18:
                GestureInsetController gic = (GestureInsetController) this.target;
                InsetView insetView = gic.view;
                if (insetView == null) {
                    return;
                }
                if (insetView.getParent() != null) {
                    // It is set only while attached to a parent.
                    insetView.setVisibility(View.VISIBLE);
                }
                // Mode 1 fades in while scaling from 0.8 to 1. Every other mode slides the view in
                // from its slide distance.
                if (insetView.animationMode == 1) {
                    ValueAnimator animAlpha = gic.createAlphaAnimator(0.0f, 1.0f);
                    ValueAnimator animScale = ValueAnimator.ofFloat(0.8f, 1.0f);
                    animScale.setInterpolator(gic.scaleInterpolator);
                    animScale.addUpdateListener(new AnimationUpdateListener(this.target, 2));
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.playTogether(animAlpha, animScale);
                    // The fade and the scale share one duration, fadeDuration.
                    animSet.setDuration((long) gic.fadeDuration);
                    animSet.addListener(new FadeInListener(gic));
                    animSet.start();
                } else {
                    int[] intArray = new int[2];
                    int translateDistance = gic.getSlideDistance();
                    intArray[0] = translateDistance;
                    intArray[1] = 0;
                    // Translation is set before start, so the view does not flash at its final
                    // position before the first animation frame.
                    insetView.setTranslationY((float) translateDistance);
                    ValueAnimator animValue = new ValueAnimator();
                    // Animates from the slide distance down to 0, and the update listener applies
                    // each value.
                    animValue.setIntValues(intArray);
                    animValue.setInterpolator(gic.slideInterpolator);
                    animValue.setDuration((long) gic.slideDuration);
                    animValue.addListener(new SlideInListener(gic));
                    animValue.addUpdateListener(new AnimationUpdateListener(this.target, 3));
                    animValue.start();
                }
                break;

            case 19:
                ((GlifLayout) this.target).y(!((Boolean) ((GlifLayout) this.target).q().orElse(false)));
                break;

            default:
                // Nothing happens when the holder has no animation view.
                LottieAnimationView iconAnimHolder = ((IconHolder) this.target).animationView;
                if (iconAnimHolder != null) {
                    iconAnimHolder.j(0.0f, true);
                    // The trace section is closed in finally, so it ends even if e throws.
                    Trace.beginSection("IconMixin#playAnimation");
                    try {
                        iconAnimHolder.e();
                    } finally {
                        Trace.endSection();
                    }
                }
                break;
        }
    }

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The byte array is ignored. This constructor behaves the same as the two-argument one.
     */
    public TaskRunnable(Object target, int kind, byte[] unused) {
        this.kind = kind;
        this.target = target;
    }
}
