/*
 * Kotlin receiver forms of two BundleCodecs writers, so code can write bundle.putList(key, items)
 * while BundleCodecs does the work.
 */
package unnamed

import android.os.PersistableBundle

/** Writes the value as a nested bundle under key; a null value writes nothing. */
fun PersistableBundle.putPersistable(key: String, value: Persistable?) {
    BundleCodecs.putPersistable(this, key, value)
}

/** Writes the list as a nested bundle of "size" plus indexed items. */
fun PersistableBundle.putList(key: String, list: List<Persistable>) {
    BundleCodecs.putList(this, key, list)
}
