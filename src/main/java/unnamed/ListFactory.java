/*
 * A function object whose create behaves according to the kind given at construction, plus static
 * helpers for single-element lists and argument checks. Any kind other than 8, 10, 16 and 17 makes
 * create throw IllegalStateException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List helpers, and small functions of one argument picked by kind:
 * 8 turns an OnboardingNode annotation into its persistable node reference;
 * 10 formats a node event for the log;
 * 16 gives the item for an index missing from a stored list (none: null);
 * 17 asks the app store's IDseService whether the choice page is eligible (reply bundle with
 * page_type, program_name, reason, ineligible_reasons; null when there is no answer).
 */
public class ListFactory implements DefaultValueFactory {
  /** IDseService transaction of pageEligible(); takes no arguments, replies with a Bundle. */
  public static final int TRANSACTION_PAGE_ELIGIBLE = 1;

  private final int kind;

  public ListFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object create(Object arg) {
    switch (kind) {
      case 8: {
        OnboardingNode node = (OnboardingNode) arg;
        // The annotation's component and name become the two parts of a new NodeRefImpl on every
        // call.
        return new NodeRefImpl(node.component(), node.name());
      }
      case 10:
        return ((NodeEvent) arg).toLogString();
      case 16:
        // Ignores its argument and always returns null.
        return null;
      case 17: {
        DseService service = (DseService) arg;
        // The request parcel comes from the service itself, and the reply is read as a single
        // Bundle through Bundle.CREATOR.
        Parcel reply = service.transactForParcel(TRANSACTION_PAGE_ELIGIBLE, service.obtainRequestParcel());
        Bundle result = (Bundle) ParcelUtils.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read from it, and it is not used
        // again.
        reply.recycle();
        return result;
      }
      default:
        throw new IllegalStateException("Unknown function kind " + kind);
    }
  }

  public static <E> List<E> of(E element) {
    // Returns a single-element ImmutableList, whereas listOf returns Kotlin's read-only list.
    return ImmutableList.of(element);
  }

  public static <E> List<E> listOf(E element) {
    return CollectionsKt.listOf(element);
  }

  /** Throws IllegalArgumentException with the message when the requirement fails. */
  public static void checkArgument(boolean requirement, String message) {
    if (!requirement) {
      throw new IllegalArgumentException(message);
    }
  }
}
