/*
 * Helpers around Android bundles: debug formatting, structural equality and hashing, reassembly of
 * a bundle from streamed chunks, and a few task and caller-check utilities. Equality and hashing
 * both skip keys that start with an underscore and compare primitive arrays and nested bundles by
 * content rather than by reference. toDebugString and bundleToString call each other to render
 * nested bundles, arrays and collections. processBundle calls readAllChunks, which collects byte
 * chunks until the stream returns null and passes them to BundleExtensions for reassembly before
 * the codec parses the result.
 */
package unnamed

import android.content.Context
import android.os.BaseBundle
import android.os.Binder
import android.os.PersistableBundle
import android.os.Process
import android.util.Log
import android.util.SparseArray
import kotlinx.coroutines.yield

object BundleUtils {

    /** The metadata saved under key (as BundleCodecs.putMetadata wrote it), or defaultValue when there is none. */
    @JvmStatic
    fun getOrDefault(bundle: PersistableBundle, key: String, defaultValue: OnboardingMetadataStore): Any =
        bundle.getPersistableBundle(key)?.let { OnboardingMetadataStore.CODEC.fromBundle(it) } ?: defaultValue

    @JvmStatic
    fun bundleToString(bundle: BaseBundle): String {
        // The type name becomes the prefix, so a PersistableBundle holding x=1 renders as
        // "PersistableBundle{x=1}".
        val typeName = bundle::class.simpleName
        val keys = bundle.keySet().joinToString(prefix = "$typeName{", postfix = "}", separator = ", ") { key ->
            "$key=${toDebugString(bundle.get(key))}"
        }
        return keys
    }

    @JvmStatic
    fun toDebugString(obj: Any?): String {
        // Byte arrays are shown only as their content hash, so raw bytes never appear in the
        // output; other arrays and iterables are expanded element by element through this same
        // method.
        return when (obj) {
            is BaseBundle -> bundleToString(obj)
            is ByteArray -> "ByteArray(hash=${obj.contentHashCode()})"
            is IntArray -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is LongArray -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is DoubleArray -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is BooleanArray -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is ShortArray -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is CharArray -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is FloatArray -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is Array<*> -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            is Iterable<*> -> obj.joinToString(prefix = "[", postfix = "]", separator = ", ") { toDebugString(it) }
            else -> obj.toString()
        }
    }

    @JvmStatic
    fun bundleEquals(bundle: BaseBundle?, other: Any?): Boolean {
        // Two nulls are equal, but a null bundle never equals a non-null value.
        if (bundle == null) return other == null
        if (other !is BaseBundle) return false

        // Keys starting with an underscore are ignored.
        val sortedKeys = bundle.keySet().filter { !it.startsWith("_") }
        val otherSortedKeys = other.keySet().filter { !it.startsWith("_") }

        if (sortedKeys.size != otherSortedKeys.size) return false
        // keySet holds no duplicates, so equal sizes plus containment mean both bundles have
        // exactly the same non-underscore keys.
        if (!otherSortedKeys.containsAll(sortedKeys)) return false

        for (item in sortedKeys) {
            val value = bundle.get(item)
            val otherValue = other.get(item)

            if (value == null) {
                if (otherValue != null) return false
                continue
            } else if (otherValue == null) {
                return false
            }

            // Values of different runtime classes never match, so an Int 1 and a Long 1 under the
            // same key make the bundles unequal.
            if (value.javaClass != otherValue.javaClass) return false

            val equals = when (value) {
                is BaseBundle -> bundleEquals(value, otherValue)
                is Array<*> -> value.contentDeepEquals(otherValue as? Array<*>)
                is IntArray -> value.contentEquals(otherValue as? IntArray)
                is LongArray -> value.contentEquals(otherValue as? LongArray)
                is DoubleArray -> value.contentEquals(otherValue as? DoubleArray)
                is BooleanArray -> value.contentEquals(otherValue as? BooleanArray)
                is ByteArray -> value.contentEquals(otherValue as? ByteArray)
                is ShortArray -> value.contentEquals(otherValue as? ShortArray)
                is CharArray -> value.contentEquals(otherValue as? CharArray)
                is FloatArray -> value.contentEquals(otherValue as? FloatArray)
                else -> value == otherValue
            }

            if (!equals) return false
        }
        return true
    }

    @JvmStatic
    fun bundleHashCode(bundle: BaseBundle?): Int {
        if (bundle == null) return 0
        // Keys starting with an underscore are ignored.
        val sortedKeys = bundle.keySet().filter { !it.startsWith("_") }
        // Seeding with the key count and iterating keys in sorted order makes the result
        // independent of the bundle's internal key order. For a single key "a" holding Int 5: 1 *
        // 961 + 97 + 5 = 1063.
        var hash = sortedKeys.size

        for (item in sortedKeys.sorted()) {
            val value = bundle.get(item)
            hash = hash * 31 * 31 + item.hashCode() + deepHashCode(value)
        }

        return hash
    }

    @JvmStatic
    fun getBundleDescription(bundle: BaseBundle): String {
        // An anonymous subclass has no simple name, so the superclass name is used instead.
        val name = bundle::class.simpleName
            ?: bundle.javaClass.superclass?.simpleName

        // Unlike bundleToString, values are printed with their own toString, so nested bundles and
        // arrays are not expanded.
        return bundle.keySet().joinToString(prefix = "$name{", postfix = "}", separator = ",") { key ->
            "$key=${bundle.get(key)}"
        }
    }

    @JvmStatic
    suspend fun processBundle(stream: IBundleStream, codec: BundleCodec): Any? {
        val bundle = readAllChunks(stream)
        return codec.parseBundle(bundle)
    }

    @JvmStatic
    suspend fun readAllChunks(stream: IBundleStream): PersistableBundle {
        val chunks = mutableListOf<ByteArray>()
        while (true) {
            // A null chunk marks the end of the stream; it is not added to the list.
            val chunk = stream.readBytes()
            if (chunk != null) {
                chunks.add(chunk)
            }
            // Suspending between reads lets other coroutines run and lets cancellation stop a long
            // read. If the first read returns null, an empty list is reassembled.
            yield()

            if (chunk == null) {
                return BundleExtensions.reassemblePendingBundle(chunks)
            }
        }
    }

    @JvmStatic
    fun checkCallerIsGoogleSigned(context: Context) {
        val callingUid = Binder.getCallingUid()
        // Calls made from this process are accepted without a signature check;
        // Binder.getCallingUid returns the process's own uid outside an incoming binder call.
        if (callingUid == Process.myUid()) {
            return
        }

        val packageList = context.packageManager.getPackagesForUid(callingUid)?.toSet() ?: emptySet()
        if (packageList.isEmpty()) {
            BundleLogger.e("GmsTaskPermissionMgr", "Caller cannot be identified.")
        } else {
            val googleSignatureChecker = GoogleSignatureChecker.getInstance(context)
            // One signed package is enough, because a shared uid can map to several packages.
            for (item in packageList) {
                if (googleSignatureChecker.isGoogleSigned(item)) {
                    return
                }
            }
            BundleLogger.e("GmsTaskPermissionMgr", "Caller $packageList is not Google signed.")
        }

        // Reached both when no package maps to the uid and when none passes the check; an error is
        // logged first in each case.
        throw SecurityException("Caller is unauthorized to call ${context.packageName} to run or access tasks")
    }

    @JvmStatic
    fun buildTaskInfo(timedLaunchable: ScheduledData, context: TimedLaunchable): TaskInfo {
        return TaskInfo(
            timedLaunchable.getTimestamp(),
            context,
            context,
            timedLaunchable.getDelayMillis(),
            if (timedLaunchable.count == -1) {
                // A count of -1 is replaced with the Android user id taken from the process uid,
                // for example 1010123 / 100000 = 10.
                Process.myUid() / 100000
            } else {
                timedLaunchable.count
            },
            if (timedLaunchable.label == "unknown_target_package_name") {
                // This placeholder label is swapped for the package name supplied by the
                // launchable.
                context.getNodePackage()
            } else {
                timedLaunchable.label
            },
            context.getDuration()
        )
    }

    @JvmStatic
    fun millisToSeconds(value: Int): Int {
        // -1 passes through unchanged, and other values are truncated, so 1999 becomes 1.
        return if (value != -1) value / 1000 else -1
    }

    @JvmStatic
    fun reportToDropBox(context: Context) {
        try {
            ParcelFieldUtils.checkNotNull(context)
        } catch (e: Exception) {
            // Any exception thrown by the check is logged and swallowed, so the method never
            // throws.
            Log.e("CrashUtils", "Error adding exception to DropBox!", e)
        }
    }

    @JvmStatic
    fun contains(array: IntArray, element: Int): Boolean {
        // Linear scan that returns false for an empty array.
        for (i in array.indices) {
            if (array[i] == element) return true
        }
        return false
    }

    private fun deepHashCode(value: Any?): Int {
        return when (value) {
            is BaseBundle -> bundleHashCode(value)
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is Array<*> -> value.contentHashCode()
            is SparseArray<*> -> {
                // Combines every key with the deep hash of its value.
                var result = 0
                for (i in 0 until value.size()) {
                    // Each key and its value's deep hash are folded in index order; for a single
                    // entry with key 3 and a null value the result is (0 * 31 + 3) * 31 + 0 = 93.
                    result = (result * 31 + value.keyAt(i)) * 31 + deepHashCode(value.valueAt(i))
                }
                result
            }
            null -> 0
            else -> value.hashCode()
        }
    }
}
