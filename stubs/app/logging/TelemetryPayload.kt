// Stand-in for Play services' TelemetryData: a parcelable payload (empty here).
package app.logging

import android.os.Parcel
import android.os.Parcelable

class TelemetryPayload : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
