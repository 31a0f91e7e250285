/*
 * Carries one disposable item's info lines, heading, price, quantity and optional product and
 * service ids, and lets Android pass it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Each nullable Int is
 * written as a flag, 0 or 1, followed by the value only when the flag is 1.
 */
package dorlelor.app.com.yesmadamservices.module.service.services

import android.os.Parcel
import android.os.Parcelable

data class Disposables constructor(val disposableInfo: List<String>,
                                   val heading: String?,
                                   val price: Int,
                                   val productid: Int?,
                                   val productname: String?,
                                   val quantity: Int,
                                   val serviceid: Int?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(disposableInfo)
        out.writeString(heading)
        out.writeInt(price)
        // The flag lets the reader tell null from a real id: null writes just 0, while productid 0
        // writes 1 then 0 and is read back as 0.
        if (productid==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(productid)
        }
        out.writeString(productname)
        out.writeInt(quantity)
        if (serviceid==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(serviceid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Disposables> {
        override fun createFromParcel(parcel: Parcel): Disposables {
            // Kotlin evaluates the arguments left to right, in the same order as writeToParcel;
            // each flag read decides whether the next readInt is taken as the id.
            return Disposables(parcel.createStringArrayList(),parcel.readString(), parcel.readInt(),if (parcel.readInt()==0) null else parcel.readInt(), parcel.readString(), parcel.readInt(),if (parcel.readInt()==0) null else parcel.readInt())
        }

        /**
         * Used for serializing arrays of your parcelable class.
         */
        override fun newArray(size: Int): Array<Disposables?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Disposables> = Creator()
    }
}
