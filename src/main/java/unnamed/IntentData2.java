/*
 * Holds an intent's action, target, flags, one category and extras in three forms. A Parcel form
 * uses one fixed field order, a PersistableBundle form turns nested Bundles into nested
 * PersistableBundles and back, and toIntent rebuilds a live Intent. equals compares extras value
 * by value and recurses into nested Bundles.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import java.util.Objects;

/**
 * The parts of an intent (action, target, flags, category, extras) in a form that can be parcelled,
 * persisted, copied and turned back into an Intent.
 */
public final class IntentData2 implements Parcelable, Persistable {
  public static final Creator CREATOR = new Creator();

  public String action;
  public String packageName;
  public String className;
  public int flags;
  public String category;
  public final Bundle extras;

  public IntentData2(String action, String packageName, String className, int flags, String category, Bundle extras) {
    this.action = action;
    this.packageName = packageName;
    this.className = className;
    this.flags = flags;
    this.category = category;
    this.extras = extras;
  }

  /**
   * An intent for the action addressed to packageName; the third argument names the node's
   * subcomponent and the last is the Kotlin defaults mask of the original call (no flags set).
   */
  public IntentData2(String action, String packageName, String subcomponent, int defaultsMask) {
    // With className null, toIntent addresses the result by setPackage only; flags are 0, category
    // is null and extras are empty.
    this(action, packageName, null, 0, null, new Bundle());
  }

  public IntentData2(Intent intent) {
    // A component takes priority over the package as the target. Only the first category the set
    // yields is kept, and missing extras become an empty Bundle, so extras is never null here.
    this(intent.getAction(),
        intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage(),
        intent.getComponent() != null ? intent.getComponent().getClassName() : null,
        intent.getFlags(),
        intent.getCategories() == null || intent.getCategories().isEmpty()
            ? null : intent.getCategories().iterator().next(),
        intent.getExtras() != null ? intent.getExtras() : new Bundle());
  }

  public IntentData2 copy() {
    // new Bundle(extras) is a shallow copy, so keys added to one Bundle later do not appear in the
    // other.
    return new IntentData2(action, packageName, className, flags, category, new Bundle(extras));
  }

  public Intent toIntent() {
    Intent intent = new Intent(action);
    // A class name gives an explicit component, which also needs packageName. Otherwise only the
    // package is set, and with neither the intent matches by action alone.
    if (className != null) {
      intent.setComponent(new ComponentName(packageName, className));
    } else if (packageName != null) {
      intent.setPackage(packageName);
    }
    if (category != null) {
      intent.addCategory(category);
    }
    // setFlags replaces all flags, so the stored value becomes the intent's exact flags.
    intent.setFlags(flags);
    intent.putExtras(extras);
    return intent;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // These keys must match the ones parseBundle reads; renaming one would stop bundles already
    // stored from being read.
    bundle.putString("action", action);
    bundle.putString("package", packageName);
    bundle.putString("class", className);
    bundle.putInt("flags", flags);
    bundle.putString("category", category);
    bundle.putPersistableBundle("extras", persistableExtras(extras));
    return bundle;
  }

  /** The extras a PersistableBundle can hold; values of other types are left out. */
  private static PersistableBundle persistableExtras(Bundle extras) {
    PersistableBundle out = new PersistableBundle();
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      // Nested Bundles are filtered the same way through recursion. Other types, such as a
      // Parcelable or a float, are dropped along with their key, so a round trip can lose extras.
      if (value instanceof Bundle) {
        out.putPersistableBundle(key, persistableExtras((Bundle) value));
      } else if (value instanceof String) {
        out.putString(key, (String) value);
      } else if (value instanceof Integer) {
        out.putInt(key, (Integer) value);
      } else if (value instanceof Long) {
        out.putLong(key, (Long) value);
      } else if (value instanceof Double) {
        out.putDouble(key, (Double) value);
      } else if (value instanceof Boolean) {
        out.putBoolean(key, (Boolean) value);
      } else if (value instanceof String[]) {
        out.putStringArray(key, (String[]) value);
      } else if (value instanceof int[]) {
        out.putIntArray(key, (int[]) value);
      } else if (value instanceof long[]) {
        out.putLongArray(key, (long[]) value);
      } else if (value instanceof boolean[]) {
        out.putBooleanArray(key, (boolean[]) value);
      }
    }
    return out;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int parcelFlags) {
    // The order must match createFromParcel exactly, because a Parcel carries no field names.
    parcel.writeString(action);
    parcel.writeString(packageName);
    parcel.writeString(className);
    parcel.writeInt(flags);
    parcel.writeString(category);
    parcel.writeBundle(extras);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntentData2)) {
      return false;
    }
    IntentData2 that = (IntentData2) o;
    return Objects.equals(action, that.action)
        && Objects.equals(packageName, that.packageName)
        && Objects.equals(className, that.className)
        && flags == that.flags
        && Objects.equals(category, that.category)
        && extrasEqual(extras, that.extras);
  }

  private static boolean extrasEqual(Bundle a, Bundle b) {
    // Different key sets are unequal at once; for example, {a=1} and {a=1, b=2} differ without any
    // value being compared.
    if (!a.keySet().equals(b.keySet())) {
      return false;
    }
    for (String key : a.keySet()) {
      Object x = a.get(key);
      Object y = b.get(key);
      // Nested Bundles are compared by content, since Bundle does not override equals; deepEquals
      // compares arrays such as int[] element by element.
      boolean same = x instanceof Bundle && y instanceof Bundle
          ? extrasEqual((Bundle) x, (Bundle) y) : Objects.deepEquals(x, y);
      if (!same) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashing the key set rather than the values keeps the hashes of equal objects equal, because
    // equal extras always share their keys.
    return Objects.hash(action, packageName, className, flags, category, extras.keySet());
  }

  @Override
  public String toString() {
    return "IntentData(action=" + action + ", package=" + packageName + ", class=" + className
        + ", flags=" + flags + ", category=" + category + ", extras=" + extras + ")";
  }

  private static Bundle extrasOf(PersistableBundle stored) {
    // The copy constructor takes every value; nested PersistableBundles are then replaced by
    // Bundles so the result has the shape toPersistableBundle started from.
    Bundle extras = new Bundle(stored);
    for (String key : stored.keySet()) {
      Object value = stored.get(key);
      if (value instanceof PersistableBundle) {
        extras.putBundle(key, extrasOf((PersistableBundle) value));
      }
    }
    return extras;
  }

  /** Reads IntentData2 back from a parcel or from its persisted bundle. */
  public static final class Creator implements Parcelable.Creator<IntentData2>, BundleCodec {
    @Override
    public IntentData2 createFromParcel(Parcel parcel) {
      String action = parcel.readString();
      String packageName = parcel.readString();
      String className = parcel.readString();
      int flags = parcel.readInt();
      String category = parcel.readString();
      // This class loader lets the extras Bundle find the app's own Parcelable classes when its
      // values are read.
      Bundle extras = parcel.readBundle(IntentData2.class.getClassLoader());
      return new IntentData2(action, packageName, className, flags, category, extras);
    }

    @Override
    public IntentData2[] newArray(int size) {
      return new IntentData2[size];
    }

    @Override
    public Object fromBundle(PersistableBundle bundle) {
      return parseBundle(bundle);
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
      PersistableBundle stored = bundle.getPersistableBundle("extras");
      // A missing extras entry gives an empty Bundle, which keeps extras non-null; getInt gives 0
      // when flags are absent.
      Bundle extras = stored == null ? new Bundle() : extrasOf(stored);
      return new IntentData2(bundle.getString("action"), bundle.getString("package"),
          bundle.getString("class"), bundle.getInt("flags"), bundle.getString("category"), extras);
    }

    @Override
    public Object decode(Object value) {
      // Null passes through as null; any other value must be a PersistableBundle.
      return value == null ? null : parseBundle((PersistableBundle) value);
    }
  }
}
