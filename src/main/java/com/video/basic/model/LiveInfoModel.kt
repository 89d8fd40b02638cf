/*
 * Holds a live account's profile, auth and monitoring settings as a mutable record that can be
 * passed between Android components as a Parcel. Two computed properties return a fixed fallback
 * text when their nullable field is null or empty. writeToParcel and CREATOR.createFromParcel work
 * as a pair, so the order of fields in both must stay the same.
 */
package com.video.basic.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class LiveInfoModel(
    var id: Long = 0L,
    var liveStatus: Int = 0,
    var nickname: String? = null,
    var headPic: String? = null,
    var finderUserName: String? = null,
    var briefIntroduction: String? = null,
    var monitorStatus: Int = 0,
    var monitorTime: MutableList<String>? = null,
    var isOpenDisplay: Boolean = false,
    var authProfession: String? = null,
    var authType: Int = 0,
    var showReport: Int = 0,
    var dynamicTotalCount: Int = 0,
    var createTime: String = "",
) : Parcelable {

    /**
     * Returns authProfession unchanged when it has text; the !! cannot fail because isEmpty also
     * returns true for null.
     */
    val authProfessionDesc : String
        get() = if (TextUtils.isEmpty(authProfession)) "暂无" else authProfession!!

    val selfDesc : String
        get() = if (TextUtils.isEmpty(briefIntroduction)) "暂无" else briefIntroduction!!


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order. A field added to the class must be written here and
     * read at the same position in createFromParcel, or every later value is read into the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(liveStatus)
        parcel.writeString(nickname)
        parcel.writeString(headPic)
        parcel.writeString(finderUserName)
        parcel.writeString(briefIntroduction)
        parcel.writeInt(monitorStatus)
        // A null list is written as length -1, and createStringArrayList turns that back into
        // null.
        parcel.writeStringList(monitorTime)
        // The flag is stored as an int, 1 for true and 0 for false, and is read back with the != 0
        // check.
        parcel.writeInt(if (isOpenDisplay) 1 else 0)
        parcel.writeString(authProfession)
        parcel.writeInt(authType)
        parcel.writeInt(showReport)
        parcel.writeInt(dynamicTotalCount)
        parcel.writeString(createTime)
    }

    companion object CREATOR : Parcelable.Creator<LiveInfoModel> {
        override fun createFromParcel(parcel: Parcel): LiveInfoModel {
            return LiveInfoModel(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LiveInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
