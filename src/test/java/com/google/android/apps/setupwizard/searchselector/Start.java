/*
 * Drives the app's components under Robolectric the way the host would, and prints a transcript of
 * each run: every job named in start.job runs an activity flow, sends a broadcast, runs a job
 * service, or runs the precalculation task and then the flow. runFlow keeps a stack of activity
 * controllers. After each settle it does one of three things: follows an activity the top one
 * started, pops a finished activity and hands its result back to the one that asked, or dumps the
 * screen, picks a row and presses the primary button. settle advances the main looper in step with
 * wall-clock time and feeds started and stopped services to runServices, so asynchronous work
 * finishes between steps. Hosts.install runs once before any job to bind the app store and logger
 * binders and to fake packages, settings, features and the network. report prints what the store,
 * prefs, settings, jobs and notifications hold at the end.
 */
package com.google.android.apps.setupwizard.searchselector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import com.android.vending.AppStoreStandIn;
import com.google.android.apps.setupwizard.searchselector.choiceclient.data.service.PhoneskyActuationStatusService;
import com.google.android.gms.clearcut.LoggerService;
import com.google.android.setupwizard.SetupWizardConfigProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.DseFlowControlNode;
import unnamed.PrecalculationEntry;
import unnamed.Precalculations;
import unnamed.TaskMetadataRecord;

/**
 * The start: plays the host's part (Android, the setup wizard, the user's taps) for one job of the
 * app under Robolectric, and prints what each screen shows and what the app stored, sent and
 * answered. All logic stays in the app. Properties (-D): start.job (flow, launch, notification,
 * presync, broadcast, presyncjob, precalc: the precalculation task, then the flow with its result; several, separated
 * by commas, run in turn),
 * start.action (the broadcast's action), start.extra.NAME (the broadcast's or the job's extras), start.browser and
 * start.search (the title to pick on each choice screen, '_' for a space), start.network (on/off), appstore.data,
 * gms.phenotype.flags (the stand-ins' data files), start.secure.NAME / start.global.NAME (device settings),
 * start.feature (the device's features, separated by commas), start.suw.NAME (the setup wizard's settings), start.out
 * (where screen PNGs go).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Start {
  /**
   * The app's own package, used to tell intents meant for the app from those meant for anything
   * outside it.
   */
  private static final String PKG = "com.google.android.apps.setupwizard.searchselector";

  @Test
  public void start() throws Exception {
    // Defaults to "flow". With e.g. "presyncjob,flow" both jobs share one application instance, so
    // prefs, jobs and bound services left by the first are seen by the second.
    String jobs = System.getProperty("start.job", "flow");
    Application app = RuntimeEnvironment.getApplication();
    // Runs once for all jobs; any start.network value other than "off", including none, gives a
    // connected Wi-Fi network.
    Hosts.install(app, !"off".equals(System.getProperty("start.network", "on")));
    // Several jobs, separated by commas, run one after the other in the same app (e.g. presyncjob,flow).
    for (String job : jobs.split(",")) {
      print("start: " + job + " (application " + app.getClass().getSimpleName() + ")");
      switch (job) {
        case "flow":
          runFlow(Hosts.setupWizardIntent(app, true));
          break;
        case "launch":
          // start.entrypoint defaults to 1 and becomes the blocking_entrypoint extra.
          runFlow(Hosts.launchIntent(app, Integer.getInteger("start.entrypoint", 1)));
          break;
        case "notification":
          runFlow(tapReminder(app));
          break;
        case "presync":
          // Carries the same wizard extras as "flow" but targets PreSyncActivity instead of
          // DseFlowControlActivity.
          runFlow(Hosts.setupWizardIntent(app, true).setClassName(PKG, PKG + ".PreSyncActivity"));
          break;
        case "broadcast":
          // The action defaults to ACTION_BOOT_COMPLETED; extras come from start.extra.NAME inside
          // broadcast.
          broadcast(app, new Intent(System.getProperty("start.action", Intent.ACTION_BOOT_COMPLETED)));
          break;
        case "presyncjob":
          runJob(app, PKG + ".PreSyncJobService", 573185105);
          break;
        case "precalc":
          precalculateAndRunFlow(app);
          break;
        default:
          // An unknown name fails the test, but any jobs listed before it have already run and
          // printed.
          throw new IllegalArgumentException("start.job " + job);
      }
    }
    // One report after all jobs, so it shows their combined effect.
    report(app);
  }

  /** The titles to pick on the browser and the search-engine screens (null: pick none). */
  String browserPick = System.getProperty("start.browser");
  /**
   * Read when the test instance is created; act turns '_' into a space before matching.
   */
  String searchPick = System.getProperty("start.search");
  /** The screens shown, in order. */
  final java.util.List<String> screens = new java.util.ArrayList<>();
  /** The intent the flow handed to the setup wizard's next step, when it got there. */
  Intent wizardNext;
  /** The activity the flow began with. */
  Activity flow;

  /** Runs an activity and every sub-activity it starts, picking and pressing as a user would. */
  void runFlow(Intent intent) throws Exception {
    // The top of the stack is the activity now on screen.
    Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    // Holds, in push order, the request each in-app child was started with, or null for a plain
    // start; a LinkedList is used because ArrayDeque rejects null elements. The root has no entry,
    // so it has one entry fewer than the stack.
    Deque<ShadowActivity.IntentForResult> started = new java.util.LinkedList<>();
    // Intents without a component, such as the launch action, are built as DseFlowControlActivity.
    stack.push(build(intent));
    flow = stack.peek().get();
    // The 40-step cap ends runs whose screens keep starting or reappearing.
    for (int step = 0; step < 40 && !stack.isEmpty(); step++) {
      settle();
      Activity top = stack.peek().get();
      ShadowActivity shadow = shadowOf(top);
      // When the start was for a result, its intent is used and its request is kept so the result
      // can be delivered later.
      ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
      Intent plain = shadow.getNextStartedActivity();
      if (next != null) {
        plain = next.intent;
      }
      if (plain != null) {
        // Only the app's own activities are built and pushed; any other start is only printed.
        if (plain.getComponent() != null && PKG.equals(plain.getComponent().getPackageName())) {
          print("starts " + plain.getComponent().getShortClassName() + (next != null ? " for result " + next.requestCode : ""));
          stack.push(build(plain));
          started.push(next);
        } else {
          print("starts outside the app: " + describe(plain));
          // com.android.wizard.NEXT means control went back to the setup wizard, so the run ends
          // here with wizardNext set, even if activities remain on the stack.
          if ("com.android.wizard.NEXT".equals(plain.getAction())) {
            wizardNext = plain;
            print("setup wizard: next step (result " + plain.getIntExtra("com.android.setupwizard.ResultCode", 0) + ")");
            return;
          }
        }
        // After any start, the next pass settles the new top before anything else is checked.
        continue;
      }
      // Checked only when nothing was started this step.
      if (top.isFinishing()) {
        stack.pop();
        print(top.getClass().getSimpleName() + " finishes with result " + shadow.getResultCode()
            + (shadow.getResultIntent() != null ? " " + describe(shadow.getResultIntent()) : ""));
        // E.g. A starts B for a result; when B finishes, B's request is popped and A receives B's
        // result code and data. When the root finishes, started is empty and nothing is delivered.
        ShadowActivity.IntentForResult request = started.isEmpty() ? null : started.pop();
        if (!stack.isEmpty() && request != null) {
          shadowOf(stack.peek().get()).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        continue;
      }
      // act returns false only when it finds no button at all.
      if (!act(top)) {
        print(top.getClass().getSimpleName() + " waits for the user");
        return;
      }
    }
    // Reached only when the steps ran out with activities still on the stack.
    if (!stack.isEmpty()) {
      print("the user stops after 40 steps at " + stack.peek().get().getClass().getSimpleName());
    }
  }

  private ActivityController<? extends Activity> build(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent() != null
        ? intent.getComponent().getClassName() : PKG + ".DseFlowControlActivity").asSubclass(Activity.class);
    // setup() runs create, start and resume and makes the activity visible, so its views are laid
    // out by the time act dumps and draws them.
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
    return controller;
  }

  /** Prints the screen, then picks the choice asked for and presses the primary button. */
  private boolean act(Activity top) throws Exception {
    View root = top.getWindow().getDecorView();
    print("screen " + top.getClass().getSimpleName() + ":");
    screens.add(top.getClass().getSimpleName());
    dump(root, "  ");
    save(top, root);
    // Screens whose class name contains "Browser" take start.browser; every other screen takes
    // start.search.
    String pick = top.getClass().getSimpleName().contains("Browser") ? browserPick : searchPick;
    if (pick != null) {
      pick = pick.replace('_', ' ');
      // Returns the row's radio button when there is one, else the matching text view. With no
      // match nothing is clicked, but the button is still pressed below.
      View item = find(root, pick);
      if (item != null) {
        print("  picks " + pick);
        item.performClick();
        // Settles after the click so the primary button's enabled state reflects the choice.
        settle();
      }
    }
    // A resource-id of 0, or a missing or hidden button, falls back to the first shown, enabled,
    // non-compound Button in the tree.
    View button = root.findViewById(Hosts.id(top, "sud_layout_primary_button"));
    if (button == null || !button.isShown()) {
      button = find(root, null);
    }
    if (button == null) {
      return false;
    }
    // Only the layout's own primary button can be disabled here, since the fallback search skips
    // disabled buttons.
    if (!button.isEnabled()) {
      // A user can't press a disabled button: with nothing to pick, they go back.
      print("  \"" + ((TextView) button).getText() + "\" is disabled: presses back");
      top.onBackPressed();
      return true;
    }
    print("  presses \"" + ((TextView) button).getText() + "\"");
    button.performClick();
    return true;
  }

  /** Sends the broadcast as the system would, extras from the start.extra.NAME properties, and lets the receivers run. */
  void broadcast(Application app, Intent intent) throws Exception {
    // Addressed to the app's package, so only its own receivers get it.
    intent.setPackage(PKG);
    // The extras come as a PersistableBundle and are copied into a Bundle because Intent extras
    // take a Bundle.
    intent.putExtras(new Bundle(extras()));
    print("broadcast " + describe(intent));
    app.sendBroadcast(intent);
    // Receivers may post work or start services; settle lets that run before the next job.
    settle();
  }

  /** The start.extra.NAME properties: "true"/"false" as booleans, else strings. */
  private static PersistableBundle extras() {
    // Only exactly "true" or "false" become booleans; "TRUE" or "1" stay strings.
    PersistableBundle extras = new PersistableBundle();
    for (String name : System.getProperties().stringPropertyNames()) {
      if (name.startsWith("start.extra.")) {
        String value = System.getProperty(name);
        String key = name.substring("start.extra.".length());
        if (value.equals("true") || value.equals("false")) {
          extras.putBoolean(key, Boolean.parseBoolean(value));
        } else {
          extras.putString(key, value);
        }
      }
    }
    return extras;
  }

  /** Runs the job as JobScheduler would: the job service gets onStartJob with the job's extras, then the app finishes it. */
  JobService runJob(Application app, String service, int id) throws Exception {
    // setupService creates the service, so onCreate has run before onStartJob.
    JobService jobService = Robolectric.setupService(Class.forName(service).asSubclass(JobService.class));
    // The platform's own (hidden) constructor: no callback, namespace, clip data, content URIs or network.
    JobParameters params = (JobParameters) java.util.Arrays.stream(JobParameters.class.getConstructors())
        .filter(c -> c.getParameterCount() == 13).findFirst().get()
        .newInstance(null, null, id, extras(), new Bundle(), null, 0, false, false, false, null, null, null);
    // The printed return value of onStartJob is true when the service keeps working after
    // returning.
    print("job " + id + ": " + jobService.getClass().getSimpleName() + ".onStartJob " + params.getExtras()
        + " -> " + jobService.onStartJob(params));
    // Lets background work reach jobFinished before the shadow is read.
    settle();
    ShadowJobService shadow = Shadow.extract(jobService);
    print("job finished: " + shadow.getIsJobFinished() + " (reschedule " + shadow.getIsRescheduleNeeded() + ")");
    // Lists every broadcast the application has sent so far in this run, not only those sent
    // during this job.
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      print("broadcast sent: " + describe(sent));
    }
    return jobService;
  }

  /**
   * As the setup wizard does for the flow's node: runs the task its precalculation entry names, then
   * starts the flow with the task's result under the entry's key. Returns the result.
   */
  PersistableBundle precalculateAndRunFlow(Application app) throws Exception {
    // The annotation on DseFlowControlNode names both the task class to run and the extra key for
    // its result.
    PrecalculationEntry entry = DseFlowControlNode.class.getAnnotation(Precalculations.class).entry();
    // Reads the RESULT entry of the task's last state; when it is null, no flow starts.
    PersistableBundle result = runTask(app, entry.task()).getPersistableBundle("com.android.onboarding.task.RESULT");
    print("result (" + entry.key() + "): " + describe(result));
    if (result != null) {
      // The PersistableBundle is copied into a Bundle so it can go in as an extra under the
      // entry's key.
      runFlow(Hosts.setupWizardIntent(app, true).putExtra(entry.key(), new Bundle(result)));
    }
    return result;
  }

  /**
   * Runs an onboarding task as the setup wizard does: binds the app's task service, starts a run of
   * the task's node and reads the run's state until it ends. Returns the last state.
   */
  PersistableBundle runTask(Application app, Class<?> task) throws Exception {
    OnboardingNode node = task.getAnnotation(OnboardingNode.class);
    Intent bind = new Intent("com.android.onboarding.task.RUN_ONBOARDING_TASK").setPackage(PKG);
    // Finds which of the app's declared services handles the run-task action.
    String service = app.getPackageManager().resolveService(bind, 0).serviceInfo.name;
    // The service is built and created directly, and its onBind binder is used for raw
    // transactions.
    IBinder binder = Robolectric.buildService(Class.forName(service).asSubclass(Service.class), bind).create().get().onBind(bind);
    // The same record goes with the start and every state query, so all of them refer to one run.
    TaskMetadataRecord record = new TaskMetadataRecord(node.component(), node.name(), System.currentTimeMillis());
    // Transaction code 2 starts the run; the int it replies with is printed.
    print("task service " + service + ": start " + node.name() + " -> " + call(binder, 2, record).readInt());
    PersistableBundle state = null;
    // Polls up to 20 times while there is no state yet or the status is "InProgress". Each settle
    // can take up to start.wait, and after 20 tries the last state read is returned whatever its
    // status.
    for (int i = 0; i < 20 && (state == null || "InProgress".equals(state.getString("com.android.onboarding.task.STATUS"))); i++) {
      settle();
      // Transaction code 3 reads the run's current state.
      state = call(binder, 3, record).readPersistableBundle(getClass().getClassLoader());
    }
    print("task state: " + state.getString("com.android.onboarding.task.STATUS")
        + (state.containsKey("com.android.onboarding.task.ERROR") ? " " + state.getString("com.android.onboarding.task.ERROR") : ""));
    return state;
  }

  /** The bundle's values, nested bundles opened, long strings by their length. */
  private static String describe(PersistableBundle bundle) {
    if (bundle == null) {
      return "none";
    }
    StringBuilder text = new StringBuilder("{");
    // Keys are sorted so the output is the same from run to run.
    for (String key : new java.util.TreeSet<>(bundle.keySet())) {
      Object value = bundle.get(key);
      // E.g. {b={x=1}, a=a 50-character string} prints as {a=(50 chars), b={x=1}}.
      text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(value instanceof PersistableBundle
          ? describe((PersistableBundle) value)
          : value instanceof String && ((String) value).length() > 40 ? "(" + ((String) value).length() + " chars)" : value);
    }
    return text.append('}').toString();
  }

  /** One call to the task service: the interface token, the run's record (and no input for a start). */
  private static Parcel call(IBinder binder, int code, TaskMetadataRecord record) throws Exception {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    // Uses the descriptor the binder itself reports, so the service's interface check accepts the
    // call.
    data.writeInterfaceToken(binder.getInterfaceDescriptor());
    data.writePersistableBundle(record.toPersistableBundle());
    // Only a start (code 2) carries a second bundle after the record, written as null.
    if (code == 2) {
      data.writePersistableBundle(null);
    }
    binder.transact(code, data, reply, 0);
    // Rewinds the reply for reading; readException rethrows any exception the service wrote into
    // it.
    reply.setDataPosition(0);
    reply.readException();
    return reply;
  }

  /**
   * Lets the main looper and the app's background work run until nothing is left for a while. The looper's clock
   * follows the time waited, so delayed posts run; the services the app starts or stops run as the system runs them.
   */
  void settle() throws Exception {
    // quietSince resets whenever work is seen. The loop ends after 1500 ms with no work, or once
    // start.wait (default 30000 ms) has passed since the call.
    long quietSince = System.currentTimeMillis();
    long end = quietSince + Long.getLong("start.wait", 30000);
    long last = quietSince;
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
      long now = System.currentTimeMillis();
      // A task falls due within the time the clock moves on: the app is still at work.
      Duration next = main.getNextScheduledTaskTime();
      // E.g. uptime 1000 ms, 50 ms since the last pass, next task due at 1040 ms: it falls inside
      // this slice, so the app still counts as busy. A zero duration means nothing is scheduled.
      if (!next.isZero() && next.toMillis() <= android.os.SystemClock.uptimeMillis() + now - last) {
        quietSince = now;
      }
      // Advances the looper clock by the real time elapsed, so a post delayed by 500 ms runs after
      // about 500 ms of settling.
      main.idleFor(Duration.ofMillis(now - last));
      last = now;
      if (runServices()) {
        quietSince = now;
      }
      // The pause gives the app's background threads time to progress between idles.
      Thread.sleep(50);
    }
  }

  /** The app's own services, created on their first start. */
  private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  /**
   * Counts across all services for the whole run; each start gets the next id.
   */
  private int startId;

  /**
   * As the system does for the app's own services: creates a started one (onCreate), then gives it each start
   * (onStartCommand with the intent); destroys a stopped one. True when any service was started or stopped.
   */
  private boolean runServices() throws Exception {
    ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
    boolean ran = false;
    // Drains the queue of started services, setting ran for every entry, including intents for
    // other packages.
    for (Intent started; (started = shadow.getNextStartedService()) != null; ran = true) {
      ComponentName name = started.getComponent();
      // Only the app's own services are run; other entries are consumed and ignored.
      if (name != null && PKG.equals(name.getPackageName())) {
        print("service started: " + name.getShortClassName());
        ServiceController<? extends Service> service = services.get(name.getClassName());
        // The first start creates the service; later starts reuse its controller, so onCreate runs
        // once until the service is stopped.
        if (service == null) {
          service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), started).create();
          services.put(name.getClassName(), service);
        }
        service.withIntent(started).startCommand(0, ++startId);
      }
    }
    for (Intent stopped; (stopped = shadow.getNextStoppedService()) != null; ran = true) {
      ServiceController<? extends Service> service =
          stopped.getComponent() == null ? null : services.remove(stopped.getComponent().getClassName());
      if (service != null) {
        print("service stopped: " + stopped.getComponent().getShortClassName());
        service.destroy();
      }
    }
    return ran;
  }

  /** The flow as the reminder's tap opens it (its content intent), or, with no reminder shown, as the reminder would. */
  private Intent tapReminder(Application app) throws Exception {
    // Settles first so any reminder the app posts during earlier jobs is in place.
    settle();
    android.app.Notification shown = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(1324);
    if (shown == null) {
      // Without a reminder, the flow opens DseFlowControlActivity directly with these flags and no
      // extras.
      return new Intent().setClassName(PKG, PKG + ".DseFlowControlActivity").addFlags(0x10008000);
    }
    print("taps notification 1324: " + shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE));
    // Sending the content intent records the started activity on the application shadow; it is
    // taken and the queue cleared so later reads don't return it again.
    shown.contentIntent.send();
    Intent tapped = shadowOf(app).getNextStartedActivity();
    shadowOf(app).clearNextStartedActivities();
    return tapped;
  }

  /**
   * Prints shown text views by kind: a clickable Button, platform text, or text with the app's own
   * class name. Checkables also show a tick mark, and text-less compound buttons print as bare
   * choices. A hidden view skips its whole subtree, and the indent never grows with depth.
   */
  private void dump(View view, String indent) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      // RadioButton and CheckBox are Buttons too, so a clickable one with text prints as "button"
      // with its tick mark.
      String kind = view.isClickable() && view instanceof android.widget.Button ? "button"
          : view.getClass().getName().startsWith("android.") ? "text" : "text (" + view.getClass().getSimpleName() + ")";
      print(indent + kind + ": " + ((TextView) view).getText()
          + (view instanceof Checkable ? (((Checkable) view).isChecked() ? " [x]" : " [ ]") : ""));
    } else if (view instanceof android.widget.CompoundButton) {
      print(indent + "choice " + (((Checkable) view).isChecked() ? "(x)" : "( )"));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        dump(((ViewGroup) view).getChildAt(i), indent);
      }
    }
  }

  /** The radio button of the row showing the given text, or (text null) the first shown enabled button. */
  private static View find(View view, String text) {
    // A hidden view and everything under it never match.
    if (!view.isShown()) {
      return null;
    }
    // With text null, returns the first shown, enabled Button that isn't a compound button, in
    // depth-first order.
    if (text == null && view instanceof android.widget.Button && !(view instanceof android.widget.CompoundButton)
        && view.isEnabled()) {
      return view;
    }
    // contentEquals compares the text as a CharSequence, so styled text still matches.
    if (text != null && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      // Climbs from the matching view itself toward the root, searching each ancestor's subtree
      // for a compound button. E.g. a row {RadioButton, TextView "X"}: the text view has none, but
      // its parent row yields the RadioButton. The climb stops at the first parent that isn't a
      // View.
      for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
        View button = radio(v);
        if (button != null) {
          return button;
        }
      }
      // With no compound button anywhere above, the text view itself is clicked.
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Depth-first search that returns the first CompoundButton in the subtree.
   */
  private static View radio(View view) {
    if (view instanceof android.widget.CompoundButton) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = radio(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private void save(Activity activity, View root) {
    try {
      // Defaults to target/start. Files are named by activity class, so a screen shown twice
      // overwrites its earlier picture.
      File dir = new File(System.getProperty("start.out", "target/start"));
      dir.mkdirs();
      // Clamped to at least 1, because Bitmap.createBitmap rejects a zero width or height.
      int w = Math.max(1, root.getWidth());
      int h = Math.max(1, root.getHeight());
      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File file = new File(dir, activity.getClass().getSimpleName() + ".png");
      try (FileOutputStream png = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
      }
      print("  saved " + file);
    } catch (Exception | LinkageError e) {
      print("  (no PNG: " + e + ")");
    }
  }

  /** What the app stored and sent. */
  private void report(Application app) {
    // The same static store that Hosts.install created, so its counters cover every job in the
    // run.
    AppStoreStandIn store = Hosts.store;
    print("app store: installed " + store.installed + ", eligibility requests " + store.eligibilityRequests
        + ", completion reports " + store.completionReports + ", returns " + store.returns
        + ", status callbacks " + store.statusCallbacks);
    print("log events sent: " + LoggerService.events().size());
    for (String prefs : new String[] {"SearchSelectorPrefs", "SearchSelectorSharedPrefs"}) {
      // TreeMap sorts the keys. The credential-encrypted prefs print unless they are empty, in
      // which case the device-protected ones print instead.
      Map<String, ?> all = new TreeMap<>(app.getSharedPreferences(prefs, 0).getAll());
      Map<String, ?> dp = new TreeMap<>(app.createDeviceProtectedStorageContext().getSharedPreferences(prefs, 0).getAll());
      print("prefs " + prefs + ": " + (all.isEmpty() ? dp : all));
    }
    for (String setting : new String[] {"selected_browser", "selected_search_engine"}) {
      print(setting + ": " + android.provider.Settings.Secure.getString(app.getContentResolver(), setting));
    }
    // Jobs still pending after all jobs ran.
    for (android.app.job.JobInfo job : app.getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs()) {
      print("job scheduled: " + job.getId() + " " + job.getService().getShortClassName() + " " + job.getExtras());
    }
    for (android.service.notification.StatusBarNotification shown
        : app.getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
      print("notification " + shown.getId() + ": " + shown.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
          + " / " + shown.getNotification().extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
    }
  }

  private static String describe(Intent intent) {
    // Extras are appended after the intent's own text, sorted by key, because Intent.toString
    // doesn't list their values.
    StringBuilder text = new StringBuilder(intent.toString());
    Bundle extras = intent.getExtras();
    if (extras != null) {
      for (String key : new java.util.TreeSet<>(extras.keySet())) {
        text.append(' ').append(key).append('=').append(extras.get(key));
      }
    }
    return text.toString();
  }

  private void print(String line) {
    System.out.println(line);
  }

  /** The host's side: the stand-ins bound where the app binds, the packages it looks up, the network, the wizard's intent. */
  public static final class Hosts {
    /**
     * Static, so it survives across jobs and across tests in the same JVM; ReceiversTest reads it
     * after calling install.
     */
    public static AppStoreStandIn store;

    public static void install(Application app, boolean network) throws Exception {
      // One store for the whole run: the app keeps its bound app-store service across starts.
      Path data = Paths.get(System.getProperty("appstore.data", "stubs/com/android/vending/appstore-data.json"));
      // Created only once; later installs only update its data path and clear the installed list,
      // and its other counters keep counting.
      if (store == null) {
        store = new AppStoreStandIn(app, data);
      }
      store.dataFile = data;
      store.installed.clear();
      // Robolectric hands the given binder to any bindService call with an intent equal to this
      // one.
      bind(app, new Intent(AppStoreStandIn.DSE_SERVICE).setPackage(AppStoreStandIn.PACKAGE),
          new ComponentName(AppStoreStandIn.PACKAGE, AppStoreStandIn.DSE_SERVICE), store.dseService());
      bind(app, new Intent().setComponent(AppStoreStandIn.INSTALL_ENDPOINT), AppStoreStandIn.INSTALL_ENDPOINT, store.installEndpoint());
      bind(app, new Intent().setComponent(AppStoreStandIn.CHOICE_ENGINE_ENDPOINT), AppStoreStandIn.CHOICE_ENGINE_ENDPOINT,
          store.choiceEngineEndpoint());
      // The app's install-status service, which the app store binds after an install (the platform creates it on bind).
      ComponentName status = new ComponentName(app, AppStoreStandIn.STATUS_SERVICE);
      Intent statusIntent = new Intent().setComponent(status);
      // setupService creates the app's status service before its binder is registered, so the
      // store's bind reaches a created service.
      bind(app, statusIntent, status, Robolectric.setupService(PhoneskyActuationStatusService.class).onBind(statusIntent));
      Intent log = new Intent("com.google.android.gms.clearcut.service.START").setPackage("com.google.android.gms");
      bind(app, log, new ComponentName("com.google.android.gms", LoggerService.class.getName()),
          Robolectric.setupService(LoggerService.class).onBind(log));
      for (String pkg : new String[] {"com.android.vending", "com.google.android.gms"}) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // The version comes from start.version.PKG, default 90000000.
        info.setLongVersionCode(Long.getLong("start.version." + pkg, 90000000L));
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
      }
      android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
          System.getProperty("start.androidid", "5e1ec7ed0a11d0e5"));
      // The device's settings as the host gives them: start.secure.NAME and start.global.NAME (e.g. user_setup_complete).
      for (String name : System.getProperties().stringPropertyNames()) {
        if (name.startsWith("start.secure.")) {
          // substring(13) drops "start.secure." or "start.global.", both 13 characters; e.g.
          // start.secure.user_setup_complete=1 writes "1" under user_setup_complete.
          android.provider.Settings.Secure.putString(app.getContentResolver(), name.substring(13), System.getProperty(name));
        } else if (name.startsWith("start.global.")) {
          android.provider.Settings.Global.putString(app.getContentResolver(), name.substring(13), System.getProperty(name));
        }
      }
      // The device's features (start.feature=NAME,NAME), the privileged permission a device grants this app, and the
      // setup wizard's settings provider with its settings (start.suw.NAME=true), unless a test gave its own.
      for (String feature : System.getProperty("start.feature", "").split(",")) {
        if (!feature.isEmpty()) {
          shadowOf(app.getPackageManager()).setSystemFeature(feature, true);
        }
      }
      shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_SECURE_SETTINGS);
      // Registers the provider only when the config URI doesn't already resolve to a
      // SetupWizardConfigProvider, so start.suw.NAME (prefix of 10 characters) is applied only on
      // the first install.
      if (!(ShadowContentResolver.getProvider(unnamed.TransitionConfigHelper.getConfigUri()) instanceof SetupWizardConfigProvider)) {
        SetupWizardConfigProvider setupWizard =
            Robolectric.setupContentProvider(SetupWizardConfigProvider.class, SetupWizardConfigProvider.AUTHORITY);
        for (String name : System.getProperties().stringPropertyNames()) {
          if (name.startsWith("start.suw.")) {
            setupWizard.settings.putBoolean(name.substring(10), Boolean.parseBoolean(System.getProperty(name)));
          }
        }
      }
      ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
      // A null active network means the device has no connection.
      shadowOf(cm).setActiveNetworkInfo(network
          ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
          : null);
    }

    private static void bind(Application app, Intent intent, ComponentName name, android.os.IBinder binder) {
      shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
    }

    /** The intent a first-party app starts the flow with: its entry point and the pending intent that reopens it. */
    static Intent launchIntent(Application app, int entryPoint) {
      // The returning pending intent targets com.example.caller and is immutable.
      PendingIntent caller = PendingIntent.getActivity(app, 0, new Intent(Intent.ACTION_MAIN).setPackage("com.example.caller"),
          PendingIntent.FLAG_IMMUTABLE);
      return new Intent(PKG + ".LAUNCH_CHOICE_SCREEN").setPackage(PKG)
          .putExtra("blocking_entrypoint", entryPoint).putExtra("returning_first_party_pending_intent", caller);
    }

    /** The intent the setup wizard starts the flow with during initial setup. */
    static Intent setupWizardIntent(Application app, boolean firstRun) {
      // isSetupFlow is always true and wizardBundle always empty; only firstRun varies.
      return new Intent().setClassName(PKG, PKG + ".DseFlowControlActivity")
          .putExtra("firstRun", firstRun).putExtra("isSetupFlow", true)
          .putExtra("theme", "glif_v3_light").putExtra("wizardBundle", new Bundle());
    }

    static int id(Activity activity, String name) {
      // Looks the id up by name among the app's resources; the result is 0 when no such id exists.
      return activity.getResources().getIdentifier(name, "id", PKG);
    }
  }
}
