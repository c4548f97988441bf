/*
 * Single Parcelable.Creator that serves many parcelable types, chosen by a type code: 0 for
 * PendingContractTask up to 12 for WizardStack, and any other code for WizardRecord.
 * createFromParcel and newArray switch on the same code, so each instance creates objects and
 * arrays of one type only. Codes 1 and 2 use a tagged-field format with a length header, while
 * most others read fields positionally. Positional readers must consume values in exactly the
 * order the writer produced them.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.util.SparseArray;

import com.android.onboarding.config.OnboardingConfig;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract$SuggestedActionItemInfo;
import com.google.android.setupcompat.logging.MetricKey;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.wizardmanager.WizardAction;
import com.google.android.wizardmanager.WizardBranchArray;
import com.google.android.wizardmanager.WizardStack;

import java.util.ArrayList;

public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Type code fixed at construction; PendingContractTask.CREATOR uses 0.
     */
    private final int type;

    public MultiTypeCreator(int type) {
        this.type = type;
    }

    /**
     * Static so that PendingContractCreator can share it. It reads one PersistableBundle and wraps
     * it, and the PendingContractTask constructor then marks that bundle's TYPE key as TASK.
     */
    public static final PendingContractTask readPendingTask(Parcel parcel) {
        parcel.getClass();
        Object creator = PendingContractTask.CREATOR;
        Object createFromParcel = PersistableBundle.CREATOR.createFromParcel(parcel);
        createFromParcel.getClass();
        return new PendingContractTask((PersistableBundle) createFromParcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return readPendingTask(parcel);
            case 1: {
                // readHeader gives the end position of this object's data. Each loop pass reads
                // one header int and dispatches on the field number it encodes. Unknown numbers
                // are skipped rather than failing, and fields never seen keep their defaults of
                // false and 0.
                final int end = ParcelFieldUtils.readHeader(parcel);
                boolean second = false;
                int count = 0;
                boolean first = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header)) {
                        case 2:
                            first = ParcelFieldUtils.readBoolean(parcel, header);
                            break;
                        case 3:
                            second = ParcelFieldUtils.readBoolean(parcel, header);
                            break;
                        case 4:
                            count = ParcelFieldUtils.readInt(parcel, header);
                            break;
                        default:
                            ParcelFieldUtils.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end);
                // Arguments are in field-number order: field 2, field 3, then the count from field
                // 4.
                return new FlagsInfo(first, second, count);
            }
            case 2: {
                // Same tagged format as code 1, with fields 2 through 7. A missing list or text
                // field stays null.
                final int end = ParcelFieldUtils.readHeader(parcel);
                ArrayList list = null;
                String text = null;
                int firstInt = 0;
                boolean firstFlag = false;
                int secondInt = 0;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    final int header = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header)) {
                        case 2:
                            firstInt = ParcelFieldUtils.readInt(parcel, header);
                            break;
                        case 3:
                            firstFlag = ParcelFieldUtils.readBoolean(parcel, header);
                            break;
                        case 4:
                            list = ParcelFieldUtils.readStringList(parcel, header);
                            break;
                        case 5:
                            secondInt = ParcelFieldUtils.readInt(parcel, header);
                            break;
                        case 6:
                            text = ParcelFieldUtils.readString(parcel, header);
                            break;
                        case 7:
                            secondFlag = ParcelFieldUtils.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelFieldUtils.skipField(parcel, header);
                            break;
                    }
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end);
                // Arguments follow field numbers 2 to 7 in order.
                return new OptionsInfo(firstInt, firstFlag, list, secondInt, text, secondFlag);
            }
            // Positional format: a string, a ComponentName, three booleans stored as ints where
            // any non-zero value is true, then an extras Bundle. The item class's loader is used
            // for the nested values.
            case 3: {
                parcel.getClass();
                final String string = parcel.readString();
                final Class<SuggestedActionsApiContract$SuggestedActionItemInfo> clazz = SuggestedActionsApiContract$SuggestedActionItemInfo.class;
                final ComponentName componentName = (ComponentName) parcel.readParcelable(clazz.getClassLoader());
                final boolean b2 = parcel.readInt() != 0;
                final boolean b3 = parcel.readInt() != 0;
                final boolean b4 = parcel.readInt() != 0;
                final Bundle extras = parcel.readBundle(clazz.getClassLoader());
                return new SuggestedActionsApiContract$SuggestedActionItemInfo(string, componentName, b2, b3, b4, extras);
            }
            case 4:
                // Codes 4, 8, 12 and the default hand the parcel to the target class's Parcel
                // constructor.
                return new LoggingRecord(parcel);
            case 5:
                // The first string read becomes the first argument, because Java evaluates
                // arguments left to right.
                return new MetricKey(parcel.readString(), parcel.readString());
            case 6:
                return new ScreenKey(parcel.readString(), parcel.readString());
            case 7: {
                parcel.getClass();
                final String string2 = parcel.readString();
                final int style;
                // The style is written as a name and mapped to an int code; for example,
                // "ERROR_SOLID" gives 5. Any other name throws IllegalArgumentException, and a
                // null string throws NullPointerException from the switch.
                switch (string2) {
                    default:
                        throw new IllegalArgumentException();
                    case "DEFAULT_SOLID":
                        style = 2;
                        break;
                    case "ERROR_SOLID":
                        style = 5;
                        break;
                    case "DEFAULT_GRADIENT":
                        style = 3;
                        break;
                    case "ACTIONABLE_GRADIENT":
                        style = 4;
                        break;
                    case "UNKNOWN":
                        style = 1;
                        break;
                    case "NONE":
                        style = 6;
                        break;
                }
                // The other eighteen values are read inline in argument order, relying on
                // left-to-right evaluation. Booleans are ints compared with zero.
                return new StyledItemState(style, parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 8:
                return new StyleRecord(parcel);
            case 9: {
                // Reads an id and an int, six strings, then three nested parcelables: branch
                // array, dependency and onboarding config. The six strings become title, subtitle,
                // description, button, next and skip action ids on the config the WizardAction is
                // built from.
                final String actionId = parcel.readString();
                final int int2 = parcel.readInt();
                final String string3 = parcel.readString();
                final String string4 = parcel.readString();
                final String string5 = parcel.readString();
                final String string6 = parcel.readString();
                final String string7 = parcel.readString();
                final String string8 = parcel.readString();
                final Class<WizardBranchArray> clazz2 = WizardBranchArray.class;
                final WizardBranchArray wizardBranchArray = (WizardBranchArray) parcel.readParcelable(clazz2.getClassLoader());
                final Class<WizardActionDependency> clazz3 = WizardActionDependency.class;
                final WizardActionDependency wizardActionDependency = (WizardActionDependency) parcel.readParcelable(clazz3.getClassLoader());
                final Class<OnboardingConfig> clazz4 = OnboardingConfig.class;
                final OnboardingConfig onboardingConfig = (OnboardingConfig) parcel.readParcelable(clazz4.getClassLoader());
                final WizardActionConfig wizardActionConfig = new WizardActionConfig(actionId, int2);
                wizardActionConfig.titleText = string3;
                wizardActionConfig.subtitleText = string4;
                wizardActionConfig.descriptionText = string5;
                wizardActionConfig.buttonText = string6;
                wizardActionConfig.nextActionId = string7;
                wizardActionConfig.skipActionId = string8;
                wizardActionConfig.branches = wizardBranchArray;
                wizardActionConfig.setDependency(wizardActionDependency);
                wizardActionConfig.onboardingConfig = onboardingConfig;
                return new WizardAction(wizardActionConfig);
            }
            case 10: {
                parcel.getClass();
                final int readInt = parcel.readInt();
                // Only the first three entries of allTypes() are searched. As a worked case, if
                // those were 1, 2 and 3, a stored 1 would select type 2. A value with no match
                // leaves the type at 0, and the check below then throws IllegalArgumentException
                // naming the value.
                final int[] types = DependencyTypes.allTypes();
                int dependencyType = 0;
                // Stored values are the type ordinal minus one.
                for (int index = 0; index < 3; index++) {
                    final int candidate = types[index];
                    final int storedValue = candidate - 1;
                    if (candidate == 0) {
                        throw null;
                    }
                    if (storedValue == readInt) {
                        dependencyType = candidate;
                        break;
                    }
                }
                if (dependencyType == 0) {
                    throw new IllegalArgumentException(StringHelpers.concatInt(readInt, "Unknown Type value: "));
                }
                final String name = parcel.readString();
                final ArrayList list = new ArrayList<>();
                // Child dependencies follow as a typed list read with this same creator type, so
                // dependencies can nest.
                parcel.readTypedList(list, WizardActionDependency.CREATOR);
                return new WizardActionDependency(dependencyType, name, list);
            }
            case 11: {
                final WizardBranchArray wizardBranchArray2 = new WizardBranchArray();
                // A default-id string comes first, then a SparseArray of branch key to action id
                // read with a null loader. Each entry is copied into the new array, and a
                // non-String value fails the cast.
                wizardBranchArray2.defaultActionIds = parcel.readString();
                final SparseArray sparseArray = parcel.readSparseArray(null);
                for (int k = 0; k < sparseArray.size(); ++k) {
                    final int keyAt = sparseArray.keyAt(k);
                    final String s = (String) sparseArray.valueAt(k);
                    wizardBranchArray2.put(keyAt, s);
                }
                return wizardBranchArray2;
            }
            case 12:
                return new WizardStack(parcel);
            default:
                return new WizardRecord(parcel);
        }
    }

    @Override
    public final Object[] newArray(int num) {
        // Allocates the array class for the same code, so arrays that Parcel builds hold the
        // matching element type.
        switch (this.type) {
            case 0:
                return new PendingContractTask[num];
            case 1:
                return new FlagsInfo[num];
            case 2:
                return new OptionsInfo[num];
            case 3:
                return new SuggestedActionsApiContract$SuggestedActionItemInfo[num];
            case 4:
                return new LoggingRecord[num];
            case 5:
                return new MetricKey[num];
            case 6:
                return new ScreenKey[num];
            case 7:
                return new StyledItemState[num];
            case 8:
                return new StyleRecord[num];
            case 9:
                return new WizardAction[num];
            case 10:
                return new WizardActionDependency[num];
            case 11:
                return new WizardBranchArray[num];
            case 12:
                return new WizardStack[num];
            default:
                return new WizardRecord[num];
        }
    }
}
