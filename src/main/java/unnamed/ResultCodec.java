/*
 * Base of activity contracts: subclasses build the launch intent, read its argument back and
 * convert results, while the node's identity is read from the class annotation on every call. The
 * two parse overloads call each other, from the raw form to the persisted form and back, so each
 * subclass must override at least one of them or parsing recurses without end. resultEncoder and
 * resultDecoder are function objects built over this instance and handed to callers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import com.android.onboarding.contracts.annotations.OnboardingNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Contract of an activity node: builds the intent that starts it, reads its argument back from
 * that intent, and turns its result into an activity result and back. The node's name and
 * component come from the class's {@link OnboardingNode} annotation.
 */
public abstract class ResultCodec implements NodeIdentity {
  /** Node ids of launched activities that have not resumed yet, mapped to the launching node's id. */
  public static final Map waitingForResumeActivity = new ConcurrentHashMap();

  public final ResultDecoder resultEncoder = new FunctionAdapter(this, 0);
  public final ResultDecoder resultDecoder = new FunctionAdapter(this, 1);

  public abstract Intent performCreateIntent(Context context, Object argument);

  public abstract Object performExtractArgument(Intent intent);

  /** Turns the node's result into what the activity sets as its result. */
  public abstract Object performSetResult(Object result);

  /** Reads the node's result from a raw activity result; contracts override this or the persisted form. */
  public Object performParseResult(RawActivityResult result) {
    // A result without intent data keeps a null data field.
    IntentData2 data = result.data == null ? null : new IntentData2(result.data);
    return performParseResult(new ResultBundle(result.resultCode, data));
  }

  /** Reads the node's result from its persisted form, through the raw form. */
  public Object performParseResult(ResultBundle result) {
    PersistableBundle bundle = result.toPersistableBundle();
    // The nested intent is read under "intent" and the code under "result_code"; when no intent
    // was stored, the raw result gets a null intent.
    IntentData2 data = (IntentData2) BundleCodecs.readNested(bundle, "intent", IntentData2.CREATOR);
    return performParseResult(new RawActivityResult(bundle.getInt("result_code"), data == null ? null : data.toIntent()));
  }

  /** A result known without starting the activity; null when the activity must be started. */
  public SynchronousResult performGetSynchronousResult(Context context, Object argument) {
    return null;
  }

  public static Object resultEncoder$lambda$0(ResultCodec codec, Object result) {
    return codec.performSetResult(result);
  }

  public static Object resultDecoder$lambda$0(ResultCodec codec, ResultBundle result) {
    return codec.performParseResult(result);
  }

  private OnboardingNode node() {
    // The annotation is looked up on the runtime subclass each time, so an unannotated subclass
    // fails in both getNodeName and getNodeComponent with the exception below.
    OnboardingNode node = getClass().getAnnotation(OnboardingNode.class);
    if (node == null) {
      throw new IllegalStateException(getClass().getName() + " is missing OnboardingNode annotation");
    }
    return node;
  }

  @Override
  public String getNodeComponent() {
    return node().component();
  }

  @Override
  public String getNodeName() {
    return node().name();
  }
}
