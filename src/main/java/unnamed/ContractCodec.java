/*
 * Turns PersistableBundle contents back into onboarding objects: one codec class whose integer
 * kind picks, in parseBundle, which object is built (config, stop reason, chained callbacks,
 * metadata store, pending contracts, contract metadata, task input and result, input request or
 * result bundle). The static readers decode chained-callback bundles stored under "cc." keys; each
 * checks type and subtype first, then reads its required nested values and throws
 * IllegalArgumentException as soon as one is missing. Optional values fall back to defaults: the
 * callback key becomes the target's identity, and the user ID becomes the calling process's user.
 * buildAnnotationMetadata and readClassMetadata both yield a PersistableClassInfo, one from a
 * class's annotations and one from a stored bundle. fromBundle, toBundle and decode hand this
 * codec to the shared BundleCodecs helpers, and the static instances at the end fix the kind for
 * the common readers.
 */
package unnamed;

import kotlin.reflect.KClass;
import android.os.PersistableBundle;
import android.util.Log;
import kotlin.enums.EnumEntries;

import com.android.onboarding.config.OnboardingConfig;
import com.android.onboarding.config.WaitingScreenConfig;
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig;
import com.android.onboarding.contracts.annotations.OnboardingNode;

import java.time.Duration;
import java.time.Instant;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single codec type serves many payloads; construct it with the kind that matches the bundle it
 * will read, because parseBundle does not inspect the bundle to choose.
 */
public final class ContractCodec implements BundleCodec {
    /**
     * Values 0 through 16 each select a case in parseBundle; any other value reaches the default
     * case, which reads a result code and intent.
     */
    private final int kind; // to discriminate b/w delegated klass in a switch block

    public ContractCodec(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the int under "type", using UNKNOWN's code when the key is absent, and scans ENTRIES
     * in order for the first reason with that code. A code that no entry has yields UNKNOWN rather
     * than null, so callers always get a reason.
     */
    public static final StopReason readTypeEnum(PersistableBundle bundle) {
        StopReason defaultReason = StopReason.UNKNOWN;
        int code = bundle.getInt("type", defaultReason.code);
        EnumEntries entries = StopReason.ENTRIES;
        // The wrapper gives a plain Iterator over the enum entries so the loop can stop at the
        // first match.
        Iterator iterator = new ListIteratorWrapper(entries);
        StopReason match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = (StopReason) iterator.next();
            if (match.code == code) {
                break;
            }
        }
        // match is null only when the scan ran out, which means the stored code is not one of the
        // known reasons.
        if (match == null) {
            return defaultReason;
        }
        return match;
    }

    /**
     * Dispatches on "cc.SUBTYPE": "ActivityToTask" is decoded inline, "ActivityToActivity" is
     * handed to readActivityToActivity, and anything else, a missing subtype included, throws
     * IllegalStateException with the subtype in the message (String.valueOf renders a missing one
     * as "null").
     */
    public static final ActivityToTaskSpec readActivityCallback(PersistableBundle bundle) {
        String subtype = bundle.getString("cc.SUBTYPE");
        if (Checks.areEqual(subtype, "ActivityToTask")) {
            // The type must be "Activity". The subtype check that follows re-reads the key the
            // dispatch already matched, so on this path it always passes.
            String type = bundle.getString("cc.TYPE");
            if (!Checks.areEqual(type, "Activity")) {
                throw new IllegalArgumentException("Invalid type");
            }
            String checkedSubtype = bundle.getString("cc.SUBTYPE");
            if (!Checks.areEqual(checkedSubtype, "ActivityToTask")) {
                throw new IllegalArgumentException("Invalid subtype");
            }
            // Target, session, callback ref and service intent are required, in that order. The
            // matching throws further down unwind in reverse, so the innermost one reports the
            // missing service intent.
            Object targetValue = BundleCodecs.readNested(bundle, "cc.TARGET", PersistableContract.CONVERTER);
            if (targetValue != null) {
                OnboardingContract target = (OnboardingContract) targetValue;
                PersistableBundle session = bundle.getPersistableBundle("cc.SESSION");
                if (session != null) {
                    // State is optional and is passed on as null when absent.
                    PersistableBundle state = bundle.getPersistableBundle("cc.STATE");
                    Object callbackRefValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_REF", PersistableAdapters.CALLBACK_REF_CODEC);
                    if (callbackRefValue != null) {
                        ComponentNodeInfo componentNodeInfo = (ComponentNodeInfo) callbackRefValue;
                        Object serviceIntentValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData2.CREATOR);
                        if (serviceIntentValue != null) {
                            IntentData2 intentData = (IntentData2) serviceIntentValue;
                            int callbackUserId = readCallbackUserId(bundle);
                            String estimatedRuntime = bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME");
                            RuntimeEstimate rt = null;
                            // A runtime estimate is built only when its string is present. The
                            // text goes through Checks.parseDuration and the resulting long is
                            // wrapped, so a missing entry leaves rt null.
                            if (estimatedRuntime != null) {
                                long unit = RuntimeEstimate.UNIT;
                                long value = Checks.parseDuration(estimatedRuntime); // parse
                                rt = new RuntimeEstimate(value);
                            }
                            // The metadata store is optional; a null result is passed to the
                            // contract unchanged.
                            OnboardingMetadataStore metadataStore = (OnboardingMetadataStore) BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.CODEC);
                            boolean handlesFailure = ObjectUtils.getBooleanValue(bundle, "cc.HANDLES_FAILURE");
                            String key = bundle.getString("cc.KEY_CALLBACK_KEY");
                            // With no explicit callback key, the target's node identity serves as
                            // the key, so two callbacks to the same target get the same key unless
                            // one is stored.
                            if (key == null) {
                                key = target.asNodeRef().identity();
                            }
                            return new ActivityToTaskChainedContract(session, target, componentNodeInfo, intentData, rt, metadataStore, handlesFailure, callbackUserId, state, key);
                        }
                        // This throw is for the service intent. The three below are for the
                        // callback ref, the session and the target in turn.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            throw new IllegalArgumentException("Required value was null.");
        } else if (!Checks.areEqual(subtype, "ActivityToActivity")) {
            String s = String.valueOf(subtype);
            throw new IllegalStateException("Unknown ChainedContract.Activity type ".concat(s));
        } else {
            // The activity-to-activity reader repeats its own type and subtype checks, so it can
            // also be called directly on a bundle.
            return readActivityToActivity(bundle);
        }
    }

    /**
     * Accepts only type "Activity" with subtype "ActivityToActivity". It reads the same four
     * required values as the activity-to-task path, but no state, runtime estimate, metadata store
     * or failure flag.
     */
    public static final ActivityToActivitySpec readActivityToActivity(PersistableBundle bundle) {
        boolean typeMatches = Checks.areEqual(bundle.getString("cc.TYPE"), "Activity");
        if (!typeMatches) {
            throw new IllegalArgumentException("Invalid type");
        }
        boolean subtypeMatches = Checks.areEqual(bundle.getString("cc.SUBTYPE"), "ActivityToActivity");
        if (!subtypeMatches) {
            throw new IllegalArgumentException("Invalid subtype");
        }
        Object targetValue = BundleCodecs.readNested(bundle, "cc.TARGET", PersistableContract.CONVERTER);
        if (targetValue != null) {
            OnboardingContract target = (OnboardingContract) targetValue;
            PersistableBundle session = bundle.getPersistableBundle("cc.SESSION");
            if (session != null) {
                Object callbackRefValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_REF", PersistableAdapters.CALLBACK_REF_CODEC);
                if (callbackRefValue != null) {
                    ComponentNodeInfo componentNodeInfo = (ComponentNodeInfo) callbackRefValue;
                    Object serviceIntentValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData2.CREATOR);
                    if (serviceIntentValue != null) {
                        IntentData2 intentData = (IntentData2) serviceIntentValue;
                        int callbackUserId = readCallbackUserId(bundle);
                        // The key defaults to the target's identity, the same rule as the other
                        // callback readers.
                        String key = bundle.getString("cc.KEY_CALLBACK_KEY");
                        if (key == null) {
                            key = target.asNodeRef().identity();
                        }
                        return new ActivityToActivitySpec(session, target, componentNodeInfo, intentData, callbackUserId, key);
                    }
                    throw new IllegalArgumentException("Required value was null.");
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            throw new IllegalArgumentException("Required value was null.");
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * -69 marks an unset user ID. When it is seen, the user ID comes from the process uid divided
     * by the per-user uid range of 100000; for example uid 1010045 gives user 10. A warning is
     * logged. A bundle that really stores -69 is treated the same as one with no entry.
     */
    public static final int readCallbackUserId(PersistableBundle bundle) {
        int userId = bundle.getInt("cc.KEY_CALLBACK_USER_ID", -69);
        if (userId == -69) {
            userId = android.os.Process.myUid() / 100000;
            Log.w("ChainedContract", Strings.withInt(userId, "Callback user ID is not set, using current user ID: "));
        }
        return userId;
    }

    /**
     * Dispatches on "cc.SUBTYPE" between "TaskToTask" and "TaskToActivity". Targets are read with
     * the task-side converter (AltPersistableContract), and any other subtype, null included,
     * throws IllegalStateException.
     */
    public static final TaskToActivitySpec readTaskCallback(PersistableBundle bundle) {
        String subtype = bundle.getString("cc.SUBTYPE");
        if (Checks.areEqual(subtype, "TaskToTask")) {
            // Type must be "Task" here. The subtype re-check matches the dispatch, just as on the
            // activity side.
            boolean typeMatches = Checks.areEqual(bundle.getString("cc.TYPE"), "Task");
            if (!typeMatches) throw new IllegalArgumentException("Invalid type");
            String checkedSubtype = bundle.getString("cc.SUBTYPE");
            if (!Checks.areEqual(checkedSubtype, "TaskToTask")) {
                throw new IllegalArgumentException("Invalid subtype");
            }
            Object targetValue = BundleCodecs.readNested(bundle, "cc.TARGET", AltPersistableContract.CONVERTER);
            if (targetValue != null) {
                AltOnboardingContract target = (AltOnboardingContract) targetValue;
                PersistableBundle session = bundle.getPersistableBundle("cc.SESSION");
                if (session != null) {
                    // State is optional here, as on the activity-to-task path.
                    PersistableBundle state = bundle.getPersistableBundle("cc.STATE");
                    Object callbackRefValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_REF", PersistableAdapters.CALLBACK_REF_CODEC);
                    if (callbackRefValue != null) {
                        ComponentNodeInfo ref = (ComponentNodeInfo) callbackRefValue;
                        Object serviceIntentValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData2.CREATOR);
                        if (serviceIntentValue != null) {
                            IntentData2 intentData = (IntentData2) serviceIntentValue;
                            // The callback source is optional; when absent the target itself is
                            // used as the source node.
                            Object sourceValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_SOURCE", PersistableAdapters.SOURCE_CODEC);
                            NodeIdentity source = (NodeIdentity) sourceValue;
                            if (source == null) {
                                source = target;
                            }
                            OnboardingMetadataStore metadataStore = (OnboardingMetadataStore) BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_METADATA_STORE", OnboardingMetadataStore.CODEC);
                            // Same optional runtime-estimate parsing as the activity-to-task
                            // reader: no string means no estimate.
                            String estimatedRuntime = bundle.getString("cc.KEY_ESTIMATED_CALLBACK_RUNTIME");
                            RuntimeEstimate rt = null;
                            if (estimatedRuntime != null) {
                                long unit = RuntimeEstimate.UNIT;
                                long value = Checks.parseDuration(estimatedRuntime);
                                rt = new RuntimeEstimate(value);
                            }
                            boolean handlesFailure = ObjectUtils.getBooleanValue(bundle, "cc.HANDLES_FAILURE");
                            int callbackUserId = readCallbackUserId(bundle);
                            // Key fallback to the target's node identity, as in the other readers.
                            String key = bundle.getString("cc.KEY_CALLBACK_KEY");
                            if (key == null) {
                                key = target.asNodeRef().identity();
                            }
                            return new ChainedTaskToTask(session, target, ref, intentData, source, rt, metadataStore, handlesFailure, callbackUserId, state, key);
                        }
                        // Throws in reverse order of the required reads: service intent, callback
                        // ref, session, target.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    throw new IllegalArgumentException("Required value was null.");
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        } else if (!Checks.areEqual(subtype, "TaskToActivity")) {
            String concat = "Unknown ChainedContract.Task type ".concat(String.valueOf(subtype));
            throw new IllegalStateException(concat);
        } else {
            // The task-to-activity path keeps only the required four values plus user ID and key:
            // no state, source, estimate, metadata or failure flag.
            String type = bundle.getString("cc.TYPE");
            if (!Checks.areEqual(type, "Task")) {
                throw new IllegalArgumentException("Invalid type");
            }
            String checkedSubtype = bundle.getString("cc.SUBTYPE");
            if (!Checks.areEqual(checkedSubtype, "TaskToActivity")) {
                throw new IllegalArgumentException("Invalid subtype");
            }
            Object targetValue = BundleCodecs.readNested(bundle, "cc.TARGET", AltPersistableContract.CONVERTER);
            if (targetValue != null) {
                AltOnboardingContract target = (AltOnboardingContract) targetValue;
                PersistableBundle session = bundle.getPersistableBundle("cc.SESSION");
                if (session != null) {
                    Object callbackRefValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_REF", PersistableAdapters.CALLBACK_REF_CODEC);
                    if (callbackRefValue != null) {
                        ComponentNodeInfo ref = (ComponentNodeInfo) callbackRefValue;
                        Object serviceIntentValue = BundleCodecs.readNested(bundle, "cc.KEY_CALLBACK_SERVICE_INTENT", IntentData2.CREATOR);
                        if (serviceIntentValue != null) {
                            IntentData2 intentData = (IntentData2) serviceIntentValue;
                            int callbackUserId = readCallbackUserId(bundle);
                            String key = bundle.getString("cc.KEY_CALLBACK_KEY");
                            if (key == null) {
                                key = target.asNodeRef().identity();
                            }
                            // The user ID follows readCallbackUserId's fallback to the current
                            // user.
                            return new TaskToActivityChainedContract(session, target, ref, intentData, callbackUserId, key);
                        }
                        throw new IllegalArgumentException("Required value was null.");
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
    }

    /**
     * Picks the input wrapper from "ci.TYPE" and passes the whole bundle to it. A missing type
     * gives RegularInput, the two known names give their own wrappers, and any other non-null name
     * gives UnknownInput.
     */
    public static final CallbackInput readCallbackInput(PersistableBundle bundle) {
        String type = bundle.getString("ci.TYPE");
        if (type != null) {
            int hashCode = type.hashCode();
            // The hash is compared first and equals then confirms the name, so a different string
            // with a colliding hash still ends at UnknownInput.
            if (hashCode != 968082656) {
                if (hashCode == 1212475286 && type.equals("ActivityCallbackInput")) {
                    return new ActivityCallbackInput(bundle);
                }
            } else if (type.equals("TaskCallbackInput")) {
                return new TaskCallbackInput(bundle);
            }
            return new UnknownInput(bundle);
        } else {
            return new RegularInput(bundle);
        }
    }

    /**
     * Activity targets are built from the data that PendingContractReader extracts, while task
     * targets below wrap the raw bundle.
     */
    public static final OnboardingContract readActivityTarget(PersistableBundle bundle) {
        return new PendingActivityContract(PendingContractReader.readData(bundle));
    }

    public static final AltOnboardingContract readTaskTarget(PersistableBundle bundle) {
        return new PendingContractTask(bundle);
    }

    /**
     * Collects the annotations on type and expands repeatable-container annotations into their
     * members. It keeps only those whose annotation type is in allowedTypes and groups them by
     * that type in first-seen order. Each group is converted through the factory registered for
     * its type and stored as one list bundle under the key registered for that type. The resulting
     * map, together with the class's binary and canonical names, forms the PersistableClassInfo.
     */
    public static final PersistableClassInfo buildAnnotationMetadata(KClass type, KClass[] allowedTypes, Map factories, Map keys) {
        Annotation[] declaredAnnotations = ReflectUtils.toJavaClass(type).getAnnotations();

        ArrayList within = new ArrayList();
        for (int i = 0; i < declaredAnnotations.length; i++) {
            Annotation annotation = declaredAnnotations[i];
            List list;
            // Every check in this block throws on failure, and the catch below turns any failure
            // into a one-element list. An ordinary annotation with no array-of-annotations value()
            // is therefore kept as itself.
            try {
                // A container annotation is unwrapped into the annotations held by its value()
                Class javaClass = ReflectUtils.toJavaClass(ReflectUtils.typeOfAnnotation(annotation));
                Method[] methods = javaClass.getMethods();
                // Only annotation types with exactly five public methods are treated as
                // containers; any other count falls back to the single annotation.
                if (methods.length != 5) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // getMethod throws NoSuchMethodException instead of returning null when there is
                // no value(), and that exception also lands in the catch.
                Method valueMethod = javaClass.getMethod("value", null);
                if (valueMethod == null) throw new IllegalArgumentException("Required value was null.");
                boolean isArray = valueMethod.getReturnType().isArray();
                if (!isArray) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                Class componentType = valueMethod.getReturnType().getComponentType();
                if (componentType == null || !componentType.isAnnotation()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // For a container, value() returns the wrapped annotations, which replace the
                // container in the list.
                Object invoke = valueMethod.invoke(annotation, null);

                Annotation[] annotations = (Annotation[]) invoke;
                list = CollectionUtils.toList(annotations);
            } catch (Throwable th) {
                list = CollectionUtils.listOf(annotation);
            }
            CollectionUtils.addAll(within, list);
        }

        // Annotations whose type is not listed in allowedTypes are dropped here, including any
        // expanded from a container.
        ArrayList usingTypes = new ArrayList();
        for (Object obj : within) {
            if (CollectionUtils.contains(allowedTypes, ReflectUtils.typeOfAnnotation((Annotation)obj)))
                usingTypes.add(obj);
        }

        // A LinkedHashMap keeps the groups in the order their type first appeared, so the output
        // map follows declaration order.
        Map mutableMap = new LinkedHashMap();
        for (Object obj : usingTypes) {
            KClass key = ReflectUtils.typeOfAnnotation((Annotation)obj);
            Object group = mutableMap.get(key);
            if (group == null) {
                group = new ArrayList();
                mutableMap.put(key, group);
            }
            ((List)group).add(obj);
        }

        ArrayList usingPairs = new ArrayList(mutableMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) mutableMap.entrySet()) {
            KClass t = (KClass) entry.getKey();
            List ls = (List) entry.getValue();
            // The factory is used without a null check, so factories needs an entry for every
            // annotation type that survives the filter, and keys supplies the bundle key for the
            // group.
            String key = (String) CollectionUtils.get(keys, t);
            DefaultValueFactory factory = (DefaultValueFactory) CollectionUtils.get(factories, t);

            int listLen = CollectionUtils.size(ls);
            ArrayList persistableList = new ArrayList(listLen);
            for (Object obj : (Iterable)ls) {
                Annotation annotation = (Annotation) obj;
                // Each annotation is converted on its own, so a group of three annotations becomes
                // three persistable items in one list.
                Object converted = factory.create(annotation);
                persistableList.add((PersistableType)converted);
            }
            // The whole group is serialized as a single list bundle, one bundle per annotation
            // type.
            PersistableBundle listBundle = ListBundleConverter.DEFAULT.listToBundle(persistableList);
            usingPairs.add(new ChangeIdPair(key, (Object)listBundle));
        }

        Map data = CollectionUtils.toMap(usingPairs);
        // getCanonicalName returns null for local and anonymous classes, so such types are
        // rejected with IllegalArgumentException.
        String name = ReflectUtils.toJavaClass(type).getName();
        if (name == null) throw new IllegalArgumentException("Required value was null.");
        String canName = ReflectUtils.toJavaClass(type).getCanonicalName();
        if (canName == null) throw new IllegalArgumentException("Required value was null.");

        return new PersistableClassInfo(name, canName, data);
    }

    /**
     * Reads back what buildAnnotationMetadata describes: NAME, CANONICAL_NAME and DATA are all
     * required. DATA is decoded as a map whose keys use the string codec and whose values use the
     * bundle codec.
     */
    public static final PersistableClassInfo readClassMetadata(PersistableBundle bundle) {
        String name = bundle.getString("NAME");
        if (name == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String canonicalName = bundle.getString("CANONICAL_NAME");
        if (canonicalName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ReflectiveBundleKey kStr = new ReflectiveBundleKey(PersistableString.CODEC, 2);
        ReflectiveBundleKey kBndl = new ReflectiveBundleKey(PersistableBundleWrapper.CODEC, 3);
        Object dataValue = BundleCodecs.readNested(bundle, "DATA", new MapBundleCodec(kStr, kBndl));
        if (dataValue == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Map metadata = (Map) dataValue;
        return new PersistableClassInfo(name, canonicalName, metadata);
    }


    /**
     * Kinds other than 5, 7 and 16 all take the same path, handing this codec and the bundle to
     * BundleCodecs.readWith.
     */
    @Override
    public final Object fromBundle(PersistableBundle bundle) {
        switch(kind) {
            case  0: return BundleCodecs.readWith(this, bundle);
            case  1: return BundleCodecs.readWith(this, bundle);
            case  2: return BundleCodecs.readWith(this, bundle);
            case  3: return BundleCodecs.readWith(this, bundle);
            case  4: return BundleCodecs.readWith(this, bundle);
            case  5: throw null;
            case  6: return BundleCodecs.readWith(this, bundle);
            case  7: throw null;
            case  8: return BundleCodecs.readWith(this, bundle);
            case  9: return BundleCodecs.readWith(this, bundle);
            case 10: return BundleCodecs.readWith(this, bundle);
            case 11: return BundleCodecs.readWith(this, bundle);
            case 12: return BundleCodecs.readWith(this, bundle);
            case 13: return BundleCodecs.readWith(this, bundle);
            case 14: return BundleCodecs.readWith(this, bundle);
            case 15: return BundleCodecs.readWith(this, bundle);
            case 16: throw null;
            default: return BundleCodecs.readWith(this, bundle);
        }
    }

    /**
     * Writing mirrors fromBundle: the same kinds go to BundleCodecs.writeWith with this codec.
     */
    public final Object toBundle(Object obj) {
        switch(kind) {
            case  0: return BundleCodecs.writeWith(this, obj);
            case  1: return BundleCodecs.writeWith(this, obj);
            case  2: return BundleCodecs.writeWith(this, obj);
            case  3: return BundleCodecs.writeWith(this, obj);
            case  4: return BundleCodecs.writeWith(this, obj);
            case  5: throw null;
            case  6: return BundleCodecs.writeWith(this, obj);
            case  7: throw null;
            case  8: return BundleCodecs.writeWith(this, obj);
            case  9: return BundleCodecs.writeWith(this, obj);
            case 10: return BundleCodecs.writeWith(this, obj);
            case 11: return BundleCodecs.writeWith(this, obj);
            case 12: return BundleCodecs.writeWith(this, obj);
            case 13: return BundleCodecs.writeWith(this, obj);
            case 14: return BundleCodecs.writeWith(this, obj);
            case 15: return BundleCodecs.writeWith(this, obj);
            case 16: throw null;
            default: return BundleCodecs.writeWith(this, obj);
        }
    }

    @Override
    public final Object decode(Object obj) {
        return BundleCodecs.decode(this, obj);
    }

    /**
     * Builds the object for this codec's kind directly from the bundle fields; the cases call the
     * static readers above or read fields inline.
     */
    @Override
    public final Object parseBundle(PersistableBundle bundle) {
        switch(kind) {
            case  0:
                // Kind 0 reads both nested configs through their own codecs and combines them into
                // an OnboardingConfig.
                WaitingScreenConfig waitingScreenConfig = (WaitingScreenConfig) BundleCodecs.readNested(bundle, "waitingScreenConfig", new WaitingScreenCodec());
                WorkerForegroundPriorityConfig workerForegroundPriorityConfig = (WorkerForegroundPriorityConfig) BundleCodecs.readNested(bundle, "workerForegroundPriorityConfig", new WorkerForegroundPriorityConfigBundleCodec());
                return new OnboardingConfig(waitingScreenConfig, workerForegroundPriorityConfig);
            case  1:
                // Kind 1 wraps the nested "next_activity" spec in a redirection config.
                ActivityToActivitySpec activityToActivitySpec = (ActivityToActivitySpec) BundleCodecs.readNested(bundle, "next_activity", ActivityToActivitySpec.CODEC);
                return new ResultRedirectionConfig(activityToActivitySpec);
            case  2: return readTypeEnum(bundle);
            case  3: return readActivityCallback(bundle);
            case  4: return readActivityToActivity(bundle);
            case  5: throw null;
            case  6: return readTaskCallback(bundle);
            case  7: throw null;
            case  8:
                // An empty bundle stands for a fresh store. Otherwise "lastUpdate" is read as
                // epoch seconds (a missing value reads as 0, the epoch), and the stored "bundle"
                // is required, with IllegalStateException when it is absent.
                if (bundle.isEmpty()) {
                    return new OnboardingMetadataStore();
                }
                Instant instant = Instant.ofEpochSecond(bundle.getLong("lastUpdate"));
                PersistableBundle storedBundle = bundle.getPersistableBundle("bundle");
                if (storedBundle != null) {
                    return new OnboardingMetadataStore(instant, storedBundle);
                } else {
                    throw new IllegalStateException("Missing bundle in OnboardingMetadataStore");
                }
            case  9:
                // Kind 9 picks the activity or task converter from the pending type string. Any
                // other value, a missing one included, throws IllegalStateException naming it.
                String type = bundle.getString("com.android.onboarding.pending.TYPE");
                if (Checks.areEqual(type, "ACTIVITY")) {
                    return ContractBundleConverter.decodeBundle(bundle);
                } else if (Checks.areEqual(type, "TASK")) {
                    return AltContractBundleConverter.decodeBundle(bundle);
                } else {
                    String s = Strings.join(type, "Type ", " is unrecognised");
                    throw new IllegalStateException(s);
                }
            case 10: return readActivityTarget(bundle);
            case 11: return readTaskTarget(bundle);
            case 12:
                // Kind 12 requires ONBOARDING_NODE. WORKER_ID reads as -1 when absent, and the
                // precalculation and alternative entries are read through their own codecs.
                boolean isTask = ObjectUtils.getBooleanValue(bundle, "IS_TASK");
                boolean isActivity = ObjectUtils.getBooleanValue(bundle, "IS_ACTIVITY");
                Object nodeValue = BundleCodecs.readNested(bundle, "ONBOARDING_NODE", PersistableAdapters.NODE_IDENTITY);
                if (nodeValue == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                NodeRef onboardingNode = (NodeRef) nodeValue;
                int workerId = bundle.getInt("WORKER_ID", -1);
                PrecalculationFlag usesPrecalculation = (PrecalculationFlag) BundleCodecs.readNested(bundle, "USES_PRECALCULATION_RESULT", TaskSpecList.EMPTY);
                Precalculation precalculation = (Precalculation) BundleCodecs.readNested(bundle, "PRECALCULATION", Precalculation.CODEC);
                HasTaskAlternative hasTaskAlternative = (HasTaskAlternative) BundleCodecs.readNested(bundle, "HAS_TASK_ALTERNATIVE", TaskBinding.DEFAULT);
                boolean b = ObjectUtils.getBooleanValue(bundle, "IS_CROSS_PROCESS_SYNCHRONOUS");
                return new ContractMetadata(isTask, isActivity, onboardingNode, workerId, usesPrecalculation, precalculation, hasTaskAlternative, b);
            case 13:
                // "delayFor" holds ISO-8601 duration text: "PT30S" parses to 30 seconds, an absent
                // value leaves the delay null, and malformed text makes Duration.parse throw
                // DateTimeParseException.
                String delayFor = bundle.getString("delayFor");
                Duration duration = null;
                if (delayFor != null) {
                    duration = Duration.parse(delayFor);
                }
                return new TaskInput(duration);
            case 14:
                // Kind 14 keeps only the owner identity hash.
                int ownerHash = BundleExtensions.readInt(bundle, "ownerIdentityHash");
                return new TaskResult(ownerHash);
            case 15:
                // Kind 15 needs the INPUT bundle; the node reference is read by the shared
                // adapter.
                NodeRef nodeRef = PersistableAdapters.readNodeRef(bundle);
                PersistableBundle input = bundle.getPersistableBundle("INPUT");
                if (input == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return new InputRequest(nodeRef, input);
            case 16: throw null;
            default:
                // containsKey is checked first because getInt returns 0 for a missing key, and 0
                // could not be told apart from a stored result code of 0.
                if (!bundle.containsKey("result_code")) {
                    throw new IllegalStateException("Missing ResultCode");
                }
                int resultCode = bundle.getInt("result_code");
                // The intent is read through the IntentData2 creator; the code does not require it
                // to be present.
                IntentData2 intentValue = (IntentData2) BundleCodecs.readNested(bundle, "intent", IntentData2.CREATOR);
                return new ResultBundle(resultCode, intentValue);
        }
    }

    /**
     * Preset codecs for the readers used most: kind 11 reads task targets, 10 activity targets, 9
     * pending contracts, 6 task callbacks and 3 activity callbacks.
     */
    public final static ContractCodec TASK_SOURCE = new ContractCodec(11);

    public final static ContractCodec ACTIVITY_SOURCE = new ContractCodec(10);

    public final static ContractCodec PENDING_ACTION = new ContractCodec(9);
    public final static ContractCodec TASK_CALLBACK = new ContractCodec(6);
    public final static ContractCodec ACTIVITY_CALLBACK = new ContractCodec(3);
}
