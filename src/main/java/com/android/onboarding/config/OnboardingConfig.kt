/*
 * Holds the optional waiting screen and worker foreground priority settings and converts them to
 * and from a Parcel or a PersistableBundle. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order: first a presence int followed by the inline waiting screen fields,
 * then the priority config as a nested parcelable. toPersistableBundle stores each nested config
 * under its own key constant.
 */
package com.android.onboarding.config

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig
import unnamed.PersistableParcelable
import unnamed.putPersistable

data class OnboardingConfig(
    val waitingScreenConfig: WaitingScreenConfig? = null,
    val workerForegroundPriorityConfig: WorkerForegroundPriorityConfig? = null,
) : Parcelable, PersistableParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val waitingScreenConfig = waitingScreenConfig
        // A presence marker precedes the inline waiting screen config.
        if (waitingScreenConfig == null) {
            // Writing 0 lets the reader return null without consuming any waiting screen bytes,
            // while 1 means WaitingScreenConfig's own fields follow directly, with no class name.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            waitingScreenConfig.writeToParcel(dest, flags)
        }
        // Unlike the waiting screen config, this goes through writeParcelable, which records the
        // class name and handles null, so readParcelable with the matching class loader restores
        // either a value or null.
        dest.writeParcelable(workerForegroundPriorityConfig, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toPersistableBundle(): PersistableBundle? {
        return PersistableBundle().apply {
            putPersistable(KEY_WAITING_SCREEN_CONFIG, waitingScreenConfig)
            putPersistable(
                KEY_WORKER_FOREGROUND_PRIORITY_CONFIG,
                workerForegroundPriorityConfig,
            )
        }
    }

    companion object {
        const val KEY_WAITING_SCREEN_CONFIG: String = "waitingScreenConfig"
        const val KEY_WORKER_FOREGROUND_PRIORITY_CONFIG: String =
            "workerForegroundPriorityConfig"
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingConfig> =
            object : Parcelable.Creator<OnboardingConfig> {
                override fun createFromParcel(source: Parcel): OnboardingConfig {
                    // Must mirror writeToParcel step by step, because reading the fields out of
                    // order would misalign every later read.
                    val waitingScreenConfig =
                        if (source.readInt() == 0) null
                        else WaitingScreenConfig.CREATOR.createFromParcel(source)
                    val workerForegroundPriorityConfig: WorkerForegroundPriorityConfig? =
                        source.readParcelable(WorkerForegroundPriorityConfig::class.java.classLoader)
                    return OnboardingConfig(waitingScreenConfig, workerForegroundPriorityConfig)
                }

                override fun newArray(size: Int): Array<OnboardingConfig?> = arrayOfNulls(size)
            }
    }
}
