/*
 * Wraps one nullable contract string that can be written to a Parcel, rebuilt from one, or stored
 * in a PersistableBundle under KEY_CONTRACT.
 */
package com.android.onboarding.config

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import unnamed.PersistableParcelable

data class WaitingScreenConfig(val contract: String? = null) : Parcelable, PersistableParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString in CREATOR gives it back as null, so an absent
        // contract survives the round trip unchanged.
        dest.writeString(contract)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toPersistableBundle(): PersistableBundle? {
        return PersistableBundle().apply { putString(KEY_CONTRACT, contract) }
    }

    companion object {
        const val KEY_CONTRACT: String = "contract"
        @JvmField
        val CREATOR: Parcelable.Creator<WaitingScreenConfig> =
            object : Parcelable.Creator<WaitingScreenConfig> {
                override fun createFromParcel(source: Parcel): WaitingScreenConfig =
                    WaitingScreenConfig(source.readString())

                override fun newArray(size: Int): Array<WaitingScreenConfig?> = arrayOfNulls(size)
            }
    }
}
