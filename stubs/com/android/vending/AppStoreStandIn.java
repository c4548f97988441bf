// Stand-in for the app store (package com.android.vending): its IDseService binder, its choice-engine and install
// endpoints and the install-status calls back into the app. Answers come from a data file (offered browsers and search engines,
// device eligibility) and from each request; install requests are recorded.
package com.android.vending;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.ActionBase;
import unnamed.ActionInput;
import unnamed.ActionOptions;
import unnamed.ActionRequest;
import unnamed.ActionResult;
import unnamed.ActuationRequest;
import unnamed.CallOptions;
import unnamed.ChoiceNode;
import unnamed.DefaultInstanceProvider;
import unnamed.EligibilityRequest;
import unnamed.EligibilityResponse;
import unnamed.GeneratedMessageLite;
import unnamed.ListenableFuture;
import unnamed.PathSpec;
import unnamed.ProtoList;
import unnamed.ProtoMarshaller;
import unnamed.RpcMethod;
import unnamed.RpcMethodType;
import unnamed.ServiceBuilder;
import unnamed.ServiceChannel;
import unnamed.ServiceEndpoint;

/**
 * Data file (JSON): {"eligibility": {"page_type", "program_name", "reason", "ineligible_reasons": [int]},
 * "browsers": [choice], "search_engines": [choice], "choice_engine_failures": n (the first n choice-engine calls are
 * answered with an error)}, choice = {"package_name", "title", "description",
 * "icon_url", "dark_icon_url", "icon_description", "keyword"}. A run makes {@link #dseService()} and
 * {@link #installEndpoint()} reachable the way the platform binds them.
 *
 * <p>IDseService transactions: 1 pageEligible, 2 installApp, 3 getAppChoices, 8 updateCompletionStatus,
 * 9 returnUserTo1PApp, 10 getSearchProviderChoices (the legacy flow's query) (the numbers the app's callers use).
 *
 * <p>Install status numbers it reports: 1 installed; 2 failed, with failure reason 1 (package not offered).
 */
public final class AppStoreStandIn {
  public static final String PACKAGE = "com.android.vending";
  public static final String DSE_SERVICE = "com.android.vending.setup.IDseService";
  public static final ComponentName INSTALL_ENDPOINT =
      new ComponentName(PACKAGE, "com.google.android.finsky.installapi.grpc.PlayInstallServiceGrpcEndpoint");
  public static final ComponentName CHOICE_ENGINE_ENDPOINT = new ComponentName(PACKAGE,
      "com.google.android.finsky.ipcservers.external.choiceengine.ChoiceEngineGipcEndpointService");
  public static final String STATUS_SERVICE =
      "com.google.android.apps.setupwizard.searchselector.choiceclient.data.service.PhoneskyActuationStatusService";
  // IDseService transactions (the app's DseService callers use the same numbers).
  static final int PAGE_ELIGIBLE = 1;
  static final int INSTALL_APP = 2;
  static final int GET_APP_CHOICES = 3;
  static final int UPDATE_COMPLETION_STATUS = 8;
  static final int RETURN_USER_TO_1P_APP = 9;
  static final int GET_SEARCH_PROVIDER_CHOICES = 10;

  private final Context appContext;
  /** The data file, read again on each call so a run can switch it (Start.Hosts points it at appstore.data). */
  public volatile Path dataFile;
  /** Packages installed through either install path, in request order. */
  public final List<String> installed = Collections.synchronizedList(new ArrayList<>());
  /** Request ids of the eligibility calls received on the choice-engine endpoint, in order. */
  public final List<String> eligibilityRequests = Collections.synchronizedList(new ArrayList<>());
  /** Completion reports received (updateCompletionStatus bundles). */
  public final List<Bundle> completionReports = Collections.synchronizedList(new ArrayList<>());
  /** returnUserTo1PApp requests whose pending intent was sent back (the caller's app is reopened). */
  public final List<PendingIntent> returns = Collections.synchronizedList(new ArrayList<>());
  /** Install-status callbacks made to the app, and their outcome (the app's reply or the failure). */
  public final List<String> statusCallbacks = Collections.synchronizedList(new ArrayList<>());

  public AppStoreStandIn(Context appContext, Path dataFile) {
    this.appContext = appContext;
    this.dataFile = dataFile;
  }

  private JSONObject data() {
    try {
      return new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("Unreadable app-store data file " + dataFile, e);
    }
  }

  /** The IDseService binder (bound by intent action {@link #DSE_SERVICE} in package {@link #PACKAGE}). */
  public IBinder dseService() {
    return new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
        if (code == INTERFACE_TRANSACTION) {
          reply.writeString(DSE_SERVICE);
          return true;
        }
        in.enforceInterface(DSE_SERVICE);
        Bundle result;
        switch (code) {
          case PAGE_ELIGIBLE:
            result = pageEligible();
            break;
          case INSTALL_APP: {
            Bundle request = readBundle(in);
            result = install(request.getString("package_name"), request.getInt("app_type"))
                ? null : reason("package_not_offered");
            break;
          }
          case GET_APP_CHOICES:
            result = appChoices(readBundle(in).getInt("app_type"), "app_choices");
            break;
          case GET_SEARCH_PROVIDER_CHOICES:
            result = appChoices(1, "search_provider_choices");
            break;
          case UPDATE_COMPLETION_STATUS:
            completionReports.add(readBundle(in));
            result = null;
            break;
          case RETURN_USER_TO_1P_APP:
            result = returnUser(readBundle(in));
            break;
          default:
            return false;
        }
        reply.writeNoException();
        if (result == null) {
          reply.writeInt(0);
        } else {
          reply.writeInt(1);
          result.writeToParcel(reply, 0);
        }
        return true;
      }
    };
  }

  /** The install endpoint, on the app's channel wire (see ServiceChannel); its one method is ".../InstallApp". */
  public IBinder installEndpoint() {
    ProtoMarshaller<ActuationRequest> requests = new ProtoMarshaller<>(ActuationRequest.DEFAULT_INSTANCE);
    ProtoMarshaller<ActionInput> statuses = new ProtoMarshaller<>(ActionInput.DEFAULT_INSTANCE);
    return endpoint("/InstallApp", bytes -> {
      ActuationRequest request = requests.parse(bytes);
      boolean ok = install(request.packageName, 0);
      int status = ok ? 1 : 2;
      int failure = ok ? 0 : 1;
      ActionInput reported = build(ActionInput.DEFAULT_INSTANCE, m -> {
        ((ActionInput) m).primaryKind = status;
        ((ActionInput) m).secondaryKind = failure;
      });
      reportStatus(request.requestId, status, failure);
      return statuses.toBytes(reported);
    });
  }

  /**
   * The choice-engine endpoint, on the app's channel wire (see ServiceChannel); its one method is
   * ".../GetEligibilityAndChoicesData". The answer comes from the data file's eligibility and the request: eligible
   * for page types 2..4 unless the request is from a managed profile; path = the choice screens to show ("browser"
   * for page types 3 and 4, "search_engine" for 2 and 4), or "ineligible"; one node per screen with the offered
   * packages, or the ineligible node with the reasons (numbered as FailureReasonCode: "ineligible_reasons" of the
   * data file, or 7, managed profile).
   */
  public IBinder choiceEngineEndpoint() {
    ProtoMarshaller<EligibilityRequest> requests = new ProtoMarshaller<>(EligibilityRequest.defaultInstance);
    ProtoMarshaller<EligibilityResponse> responses = new ProtoMarshaller<>(EligibilityResponse.defaultInstance);
    return endpoint("/GetEligibilityAndChoicesData", bytes -> {
      EligibilityRequest request = requests.parse(bytes);
      boolean managedProfile = request.inputParameters != null && request.inputParameters.isManagedProfile;
      eligibilityRequests.add(request.inputParameters == null ? "" : request.inputParameters.requestId);
      if (eligibilityRequests.size() <= data().optInt("choice_engine_failures")) {
        throw new IllegalStateException("UNAVAILABLE: call " + eligibilityRequests.size() + " fails (data file)");
      }
      return responses.toBytes(eligibility(managedProfile));
    });
  }

  /** A call's handler: the request message's bytes in, the reply message's bytes out. */
  private interface CallHandler {
    byte[] handle(byte[] request) throws Exception;
  }

  /** One method on the app's channel wire: method name and request in; status OK and the reply, or the failure, out. */
  private static IBinder endpoint(String method, CallHandler handler) {
    return new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
        if (code != ServiceChannel.CALL_TRANSACTION) {
          return false;
        }
        String name = in.readString();
        byte[] bytes = in.createByteArray();
        try {
          if (name == null || !name.endsWith(method)) {
            throw new IllegalArgumentException("Unknown method " + name);
          }
          byte[] answer = handler.handle(bytes);
          reply.writeInt(ServiceChannel.STATUS_OK);
          reply.writeInt(1);
          reply.writeByteArray(answer);
        } catch (Exception e) {
          reply.writeInt(ServiceChannel.STATUS_ERROR);
          reply.writeString(String.valueOf(e));
        }
        return true;
      }
    };
  }

  private EligibilityResponse eligibility(boolean managedProfile) {
    JSONObject eligibility = data().optJSONObject("eligibility");
    int pageType = eligibility == null ? 0 : eligibility.optInt("page_type");
    boolean eligible = pageType >= 2 && pageType <= 4 && !managedProfile;
    List<ChoiceNode> nodes = new ArrayList<>();
    if (eligible) {
      if (pageType != 2) {
        nodes.add(node("browser", "browsers", null));
      }
      if (pageType != 3) {
        nodes.add(node("search_engine", "search_engines", null));
      }
    } else {
      JSONArray reasons = eligibility == null ? null : eligibility.optJSONArray("ineligible_reasons");
      List<Integer> codes = new ArrayList<>();
      for (int i = 0; reasons != null && i < reasons.length(); i++) {
        codes.add(reasons.optInt(i));
      }
      if (managedProfile) {
        codes.add(7);
      }
      nodes.add(node("ineligible", null, codes));
    }
    PathSpec path = build(PathSpec.DEFAULT_INSTANCE, m -> {
      ProtoList<Object> ids = GeneratedMessageLite.mutableCopy(((PathSpec) m).nodeIds);
      for (ChoiceNode node : nodes) {
        ids.add(node.id);
      }
      ((PathSpec) m).nodeIds = ids;
    });
    return build(EligibilityResponse.defaultInstance, m -> {
      EligibilityResponse response = (EligibilityResponse) m;
      response.eligible = eligible;
      response.path = path;
      ProtoList<Object> items = GeneratedMessageLite.mutableCopy(response.items);
      items.addAll(nodes);
      response.items = items;
    });
  }

  /** A choice node: its id, the packages of the data file's list (if any), its failure reason codes (if any). */
  private ChoiceNode node(String id, String list, List<Integer> failureCodes) {
    return build(ChoiceNode.DEFAULT_INSTANCE, m -> {
      ChoiceNode node = (ChoiceNode) m;
      node.id = id;
      ProtoList<Object> values = GeneratedMessageLite.mutableCopy(node.values);
      JSONArray choices = list == null ? null : data().optJSONArray(list);
      for (int i = 0; choices != null && i < choices.length(); i++) {
        values.add(choices.optJSONObject(i).optString("package_name"));
      }
      node.values = values;
      ProtoList<Object> codes = GeneratedMessageLite.mutableCopy(node.failureReasonCodes);
      if (failureCodes != null) {
        codes.addAll(failureCodes);
      }
      node.failureReasonCodes = codes;
    });
  }

  private boolean install(String packageName, int appType) {
    boolean offered = (appType != 1 && offers("browsers", packageName))
        || (appType != 2 && offers("search_engines", packageName));
    if (offered) {
      installed.add(packageName);
    }
    return offered;
  }

  private boolean offers(String list, String packageName) {
    JSONArray choices = data().optJSONArray(list);
    for (int i = 0; choices != null && i < choices.length(); i++) {
      if (choices.optJSONObject(i).optString("package_name").equals(packageName)) {
        return true;
      }
    }
    return false;
  }

  private Bundle pageEligible() {
    JSONObject eligibility = data().optJSONObject("eligibility");
    Bundle bundle = new Bundle();
    if (eligibility == null) {
      return bundle;
    }
    bundle.putInt("page_type", eligibility.optInt("page_type"));
    if (eligibility.has("program_name")) {
      bundle.putInt("program_name", eligibility.optInt("program_name"));
    }
    if (eligibility.has("reason")) {
      bundle.putString("reason", eligibility.optString("reason"));
    }
    JSONArray reasons = eligibility.optJSONArray("ineligible_reasons");
    int[] codes = new int[reasons == null ? 0 : reasons.length()];
    for (int i = 0; i < codes.length; i++) {
      codes[i] = reasons.optInt(i);
    }
    bundle.putIntArray("ineligible_reasons", codes);
    return bundle;
  }

  /**
   * App type 2 = browsers, 1 = search engines, listed under the key; an ineligible device (page type 1) gets its
   * reason as the error.
   */
  private Bundle appChoices(int appType, String key) {
    JSONObject eligibility = data().optJSONObject("eligibility");
    if (eligibility != null && eligibility.optInt("page_type") == 1) {
      Bundle bundle = new Bundle();
      bundle.putBundle("error", reason(eligibility.optString("reason", "device_not_applicable")));
      return bundle;
    }
    JSONArray choices = data().optJSONArray(appType == 2 ? "browsers" : "search_engines");
    ArrayList<Bundle> list = new ArrayList<>();
    for (int i = 0; choices != null && i < choices.length(); i++) {
      JSONObject choice = choices.optJSONObject(i);
      Bundle item = new Bundle();
      item.putString("package_name", choice.optString("package_name"));
      item.putString("title", choice.optString("title"));
      item.putString("description_text", choice.optString("description"));
      if (choice.has("keyword")) {
        item.putString("chrome_keyword", choice.optString("keyword"));
      }
      Bundle icon = new Bundle();
      icon.putString("url", choice.optString("icon_url"));
      icon.putString("dark_theme_url", choice.optString("dark_icon_url", choice.optString("icon_url")));
      icon.putString("accessibility_text", choice.optString("icon_description", choice.optString("title")));
      item.putBundle("icon", icon);
      list.add(item);
    }
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList(key, list);
    return bundle;
  }

  /** Sends the caller's pending intent, as the app store returns the user to it; null reply = done. */
  private Bundle returnUser(Bundle request) {
    PendingIntent intent = request.getParcelable("returning_first_party_pending_intent");
    if (intent == null) {
      return reason("null_input_bundle");
    }
    try {
      intent.send();
    } catch (PendingIntent.CanceledException e) {
      return reason("exception");
    }
    returns.add(intent);
    return null;
  }

  private static Bundle reason(String reason) {
    Bundle bundle = new Bundle();
    bundle.putString("reason", reason);
    return bundle;
  }

  private static Bundle readBundle(Parcel in) {
    return in.readInt() != 0 ? Bundle.CREATOR.createFromParcel(in) : new Bundle();
  }

  /** Sends the install status to the app's install-status service, as the app store does after an install. */
  private void reportStatus(String requestId, int status, int failure) {
    ActionOptions options = build(ActionOptions.defaultInstance, m -> {
      ((ActionOptions) m).primaryKind = status;
      ((ActionOptions) m).secondaryKind = failure;
    });
    ActionRequest request = build(ActionRequest.defaultInstance, m -> {
      ((ActionRequest) m).taskName = requestId;
      ((ActionRequest) m).options = options;
    });
    RpcMethod.Builder<ActionRequest, ActionResult> method = RpcMethod.newBuilder();
    method.type = RpcMethodType.UNARY;
    method.fullMethodName = ActionBase.ON_INSTALL_COMPLETION;
    method.requestMarshaller = new ProtoMarshaller<>(ActionRequest.defaultInstance);
    method.responseMarshaller = new ProtoMarshaller<>(ActionResult.DEFAULT_INSTANCE);
    ServiceChannel channel = new ServiceBuilder(ServiceEndpoint.forComponent(
        new ComponentName(appContext.getPackageName(), STATUS_SERVICE)), appContext, null).build();
    ListenableFuture<ActionResult> reply = channel.call(method.build(), request, CallOptions.DEFAULT);
    reply.addListener(() -> {
      String outcome;
      try {
        reply.get();
        outcome = "delivered";
      } catch (Exception e) {
        outcome = "failed: " + e;
      }
      statusCallbacks.add(requestId + ": status " + status + ", failure " + failure + ", " + outcome);
    }, Runnable::run);
  }

  @SuppressWarnings("unchecked")
  private static <T extends GeneratedMessageLite> T build(T defaultInstance, java.util.function.Consumer<Object> fill) {
    DefaultInstanceProvider builder = defaultInstance.createBuilder();
    builder.copyOnWrite();
    fill.accept(builder.instance);
    return (T) builder.build();
  }
}
