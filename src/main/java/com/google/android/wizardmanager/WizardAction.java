/*
 * Holds one immutable node of a wizard script: its source script, its launch URI and a branch
 * table that maps a result status to the next action IDs. Instances are built from a
 * WizardActionConfig, whose fields the constructor maps onto these fields and toBuilder maps back,
 * so the two mappings must change together. The same fields are written to a Parcel and a
 * PersistableBundle, printed by the string dumps and compared by equals and hashCode, so a new
 * field must be added in each place. Routing by status is left to WizardBranchArray.
 */
package com.google.android.wizardmanager;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.onboarding.config.OnboardingConfig;

import java.util.Objects;

import java.net.URISyntaxException;
import java.util.List;

import unnamed.BundleCodecs;
import unnamed.MultiTypeCreator;
import unnamed.Persistable;
import unnamed.WizardActionConfig;
import unnamed.WizardActionDependency;
import unnamed.WizardUtils;

/** Data object for action node. */
public class WizardAction implements Parcelable, Persistable {
  // Keys for PersistableBundle
  static final String SCRIPT_URI_KEY = "script_uri";
  /**
   * Bundle keys used by toPersistableBundle; any code that reads these bundles must use the same
   * strings.
   */
  static final String INDEX_KEY = "index";
  static final String ID_KEY = "id";
  static final String URI_KEY = "uri";
  static final String NODE_KEY = "node";

  static final String IF_LIFECYCLE_KEY = "if_lifecycle";
  static final String FLOW_KEY = "flow";
  static final String IF_FLOW_KEY = "if_flow";
  static final String BRANCHES_KEY = "branches";
  static final String DEPENDENCY_TREE_KEY = "dependency_tree";
  static final String CONFIG_KEY = "config";

  private static final String EXTRA_LOAD_SCRIPT_URI = "loadScriptUri";

  public static final String YIELD_ACTION_ID = "#YIELD";
  /**
   * Shared sentinel whose script URI and ID are both #YIELD, with index 0 and a null URI, so
   * getIntent and getLoadScriptUri return null for it.
   */
  public static final WizardAction YIELD_ACTION;

  static {
    WizardActionConfig builder = new WizardActionConfig(YIELD_ACTION_ID, 0);
    builder.titleText = YIELD_ACTION_ID;
    builder.subtitleText = null;
    YIELD_ACTION = new WizardAction(builder);
  }

  private final String scriptUri;
  private final int index;
  private final String id;
  private final String uri;
  private final String node;

  private final String ifLifecycle;
  private final String flow;
  private final String ifFlow;

  private final WizardBranchArray branches;

  private final WizardActionDependency dependencyTree;
  private final OnboardingConfig config;

  private final String logId; // a string in format of "{scriptUri}#{id}". Just for logging.

  /** Creates a new instance. */
  public WizardAction(WizardActionConfig builder) {
    // The config's id becomes the script URI, type the index, titleText the ID, subtitleText the
    // URI, descriptionText the node, buttonText ifLifecycle, nextActionId flow and skipActionId
    // ifFlow.
    scriptUri = builder.id;
    index = builder.type;
    id = builder.titleText;
    uri = builder.subtitleText;
    node = builder.descriptionText;
    ifLifecycle = builder.buttonText;
    flow = builder.nextActionId;
    ifFlow = builder.skipActionId;
    branches = builder.branches;
    dependencyTree = builder.dependency;
    // Computed once; e.g. script URI s and ID a give s#a, and a null part prints as null.
    logId = String.format("%s#%s", scriptUri, id);
    config = builder.onboardingConfig;
  }

  public static final Parcelable.Creator CREATOR = new MultiTypeCreator(9);

  /**
   * A null TAG gives no prefix, and a null action logs one line and returns; dependencyTree is not
   * logged.
   */
  public static void dump(String TAG, WizardAction action) {
    if (TAG == null) {
      TAG = "";
    }
    if (action == null) {
      WizardUtils.logDebug(TAG + "DUMP WizardAction instance is null");
      return;
    }
    WizardUtils.logDebug(TAG + "scriptUri=" + action.scriptUri);
    WizardUtils.logDebug(TAG + "index=" + action.index);
    WizardUtils.logDebug(TAG + "id=" + action.id);
    WizardUtils.logDebug(TAG + "uri=" + action.uri);
    WizardUtils.logDebug(TAG + "node=" + action.node);
    WizardUtils.logDebug(TAG + "ifLifecycle=" + action.ifLifecycle);
    WizardUtils.logDebug(TAG + "flow=" + action.flow);
    WizardUtils.logDebug(TAG + "ifFlow=" + action.ifFlow);
    WizardUtils.logDebug(TAG + "branches=" + action.branches);
    WizardUtils.logDebug(TAG + "config=" + action.config);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof WizardAction)) {
      return false;
    }
    WizardAction other = (WizardAction) obj;
    // Compares every field except logId, which only combines two compared fields; the set matches
    // hashCode, so equal actions hash equally.
    return index == other.index
        && Objects.equals(id, other.id)
        && Objects.equals(uri, other.uri)
        && Objects.equals(node, other.node)
        && Objects.equals(branches, other.branches)
        && Objects.equals(scriptUri, other.scriptUri)
        && Objects.equals(ifLifecycle, other.ifLifecycle)
        && Objects.equals(flow, other.flow)
        && Objects.equals(ifFlow, other.ifFlow)
        && Objects.equals(dependencyTree, other.dependencyTree)
        && Objects.equals(config, other.config);
  }

  /** Returns the branch array. */
  public WizardBranchArray getBranches() {
    return branches;
  }

  public OnboardingConfig getConfig() {
    return config;
  }

  /** Returns the action ID of next action decided by customization. */
  public String getCustomizedFlow() {
    return flow;
  }

  public WizardActionDependency getDependencyTree() {
    return dependencyTree;
  }

  public String getId() {
    return id;
  }

  public String getIfFlow() {
    return ifFlow;
  }

  public String getIfLifecycle() {
    return ifLifecycle;
  }

  public int getIndex() {
    return index;
  }

  /** Returns intent after parsing {@link #getUri()} with {@link Intent#URI_INTENT_SCHEME}. */
  public Intent getIntent() {
    // A null URI returns null without logging, and a malformed one is logged as an error and also
    // returns null, so callers must handle null in both cases.
    if (uri == null) {
      return null;
    }
    try {
      return Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
    } catch (URISyntaxException e) {
      Log.e(
          "WizardManager",
          WizardUtils.formatLogMessage("getIntent() FAIL due to bad URI: " + uri));
      return null;
    }
  }

  /**
   * Returns loadScriptUri within URI intent. Returns null if not present or not an intent: URI.
   */
  public String getLoadScriptUri() {
    // Only intent: URIs can carry the extra, so an empty URI or any other scheme returns null
    // before any parsing.
    if (TextUtils.isEmpty(uri) || !uri.startsWith("intent:")) {
      return null;
    }
    try {
      Intent intent = Intent.parseUri(uri, 0);
      // Reads the string extra named loadScriptUri from the URI's #Intent; section, or null if it
      // is absent.
      return intent.getStringExtra(WizardAction.EXTRA_LOAD_SCRIPT_URI);
    } catch (URISyntaxException e) {
      // A parse failure is only logged as a warning and then falls through to return null.
      Log.w(
          "WizardManager", WizardUtils.formatLogMessage("Failed to get loadScriptUri from uri"), e);
    }
    return null;
  }

  /**
   * Returns the script URI plus the action ID. It is used to identify an individual action
   * uniquely. Use this only for logging.
   */
  public String getLogId() {
    return logId;
  }

  /**
   * Gets the action ID of next to the {@code actionStatus}.
   *
   * @param actionStatus the status of the action;
   */
  public String getNextActionId(int actionStatus) {
    // The branch table splits the comma-joined IDs stored for actionStatus, or the default IDs if
    // none are stored, and returns the first one; e.g. a,b gives a. branches must be non-null.
    return branches.getActionId(actionStatus);
  }

  /**
   * Same lookup, but it returns the whole unmodifiable list, or null when neither the status nor a
   * default is set.
   */
  List<String> getNextActionIds(int actionStatus) {
    return branches.getActionIds(actionStatus);
  }

  /** Returns name of this action. */
  public String getNode() {
    return node;
  }

  /** Returns the associated WizardScript ID, if applicable. Might be null. */
  public String getScriptUri() {
    return scriptUri;
  }

  /** Returns the raw URI for this action. */
  public String getUri() {
    return uri;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
        scriptUri,
        index,
        id,
        uri,
        node,
        ifLifecycle,
        flow,
        ifFlow,
        branches,
        dependencyTree,
        config);
  }

  /**
   * Prints one field per line, indented three spaces; WizardStack uses it to print each stacked
   * action.
   */
  public String indentedToString() {
    return "{\n"
        + "   scriptUri = "
        + scriptUri
        + "\n"
        + "   index = "
        + index
        + "\n"
        + "   id = "
        + id
        + "\n"
        + "   uri = "
        + uri
        + "\n"
        + "   node = "
        + node
        + "\n"
        + "   ifLifecycle = "
        + ifLifecycle
        + "\n"
        + "   flow = "
        + flow
        + "\n"
        + "   ifFlow = "
        + ifFlow
        + "\n"
        + "   branches = "
        + branches
        + "\n"
        + "   dependencyTree = "
        + dependencyTree
        + "\n"
        + "   config = "
        + config
        + "\n"
        + "  }";
  }

  /** Converts the action to a builder object. */
  public WizardActionConfig toBuilder() {
    // Reverses the constructor's mapping, except that dependency is set through setDependency
    // rather than assigned directly.
    WizardActionConfig builder = new WizardActionConfig(scriptUri, index);
    builder.titleText = id;
    builder.subtitleText = uri;
    builder.descriptionText = node;
    builder.buttonText = ifLifecycle;
    builder.nextActionId = flow;
    builder.skipActionId = ifFlow;
    builder.branches = branches;
    builder.setDependency(dependencyTree);
    builder.onboardingConfig = config;
    return builder;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    // Strings and the index are stored directly, while branches, dependencyTree and config are
    // nested through BundleCodecs under their keys.
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString(SCRIPT_URI_KEY, scriptUri);
    bundle.putInt(INDEX_KEY, index);
    bundle.putString(ID_KEY, id);
    bundle.putString(URI_KEY, uri);
    bundle.putString(NODE_KEY, node);

    bundle.putString(IF_LIFECYCLE_KEY, ifLifecycle);
    bundle.putString(FLOW_KEY, flow);
    bundle.putString(IF_FLOW_KEY, ifFlow);
    BundleCodecs.putPersistable(bundle, BRANCHES_KEY, branches);
    BundleCodecs.putPersistable(bundle, DEPENDENCY_TREE_KEY, dependencyTree);
    BundleCodecs.putPersistable(bundle, CONFIG_KEY, config);

    return bundle;
  }

  @Override
  public String toString() {
    return "WizardAction{"
        + ("id=" + id)
        + (" uri=" + uri)
        + (" node=" + node)
        + (" scriptUri=" + scriptUri)
        + (" ifLifecycle=" + ifLifecycle)
        + (" flow=" + flow)
        + (" ifFlow=" + ifFlow)
        + (" index=" + index)
        + (" branches=" + branches)
        + (" dependencyTree=" + dependencyTree)
        + (" config=" + config)
        + "}";
  }

  /**
   * Fields are written in a fixed order and type, so whatever reads this parcel must read them
   * back in the same sequence.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(scriptUri);
    dest.writeInt(index);
    dest.writeString(id);
    dest.writeString(uri);
    dest.writeString(node);
    dest.writeString(ifLifecycle);
    dest.writeString(flow);
    dest.writeString(ifFlow);
    dest.writeParcelable(branches, flags);
    dest.writeParcelable(dependencyTree, flags);
    dest.writeParcelable(config, flags);
  }
}
