/*
 * Holds a list of worker priorities and looks up a priority by worker id, with conversion to a
 * Parcel and a PersistableBundle. In the Parcel form a count comes first, then each entry's two
 * ints with no per-entry class name, so reader and writer must agree on the entry layout.
 */
package com.android.onboarding.config.workerforegroundpriority

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import unnamed.PersistableParcelable
import unnamed.putList

data class WorkerForegroundPriorityConfig(val priorities: List<WorkerForegroundPriority>) :
    Parcelable, PersistableParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each priority written inline.
        dest.writeInt(priorities.size)
        priorities.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getPriority(workerId: Int): Int? {
        // find returns the first match, so with duplicate ids the earliest entry wins and an
        // unknown id gives null; for example [(1,5),(1,9)] gives 5 for id 1.
        return priorities.find { it.workerId == workerId }?.priority
    }

    override fun toPersistableBundle(): PersistableBundle? {
        return PersistableBundle().apply { putList(KEY_PRIORITIES, priorities) }
    }

    companion object {
        const val KEY_PRIORITIES: String = "priorities"
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerForegroundPriorityConfig> =
            object : Parcelable.Creator<WorkerForegroundPriorityConfig> {
                override fun createFromParcel(source: Parcel): WorkerForegroundPriorityConfig {
                    val size = source.readInt()
                    // List(size) calls the creator once per index, in order, and each call
                    // consumes one entry's two ints; a size of 0 yields an empty list.
                    val priorities =
                        List(size) { WorkerForegroundPriority.CREATOR.createFromParcel(source) }
                    return WorkerForegroundPriorityConfig(priorities)
                }

                override fun newArray(size: Int): Array<WorkerForegroundPriorityConfig?> =
                    arrayOfNulls(size)
            }
    }
}
