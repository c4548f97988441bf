/*
 * Pairs a worker id with its priority and serializes the pair as two ints, either into a Parcel or
 * into a PersistableBundle under KEY_WORKER_ID and KEY_PRIORITY.
 */
package com.android.onboarding.config.workerforegroundpriority

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import unnamed.PersistableParcelable

data class WorkerForegroundPriority(val workerId: Int, val priority: Int) : Parcelable,
    PersistableParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is workerId then priority, and createFromParcel reads in the same order;
        // swapping one side would silently swap the values, so (3, 7) would come back as (7, 3).
        dest.writeInt(workerId)
        dest.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toPersistableBundle(): PersistableBundle? {
        return PersistableBundle().apply {
            putInt(KEY_WORKER_ID, workerId)
            putInt(KEY_PRIORITY, priority)
        }
    }

    companion object {
        const val KEY_WORKER_ID: String = "workerId"
        const val KEY_PRIORITY: String = "priority"
        @JvmField
        val CREATOR: Parcelable.Creator<WorkerForegroundPriority> =
            object : Parcelable.Creator<WorkerForegroundPriority> {
                override fun createFromParcel(source: Parcel): WorkerForegroundPriority {
                    val workerId = source.readInt()
                    val priority = source.readInt()
                    return WorkerForegroundPriority(workerId, priority)
                }

                override fun newArray(size: Int): Array<WorkerForegroundPriority?> =
                    arrayOfNulls(size)
            }
    }
}
