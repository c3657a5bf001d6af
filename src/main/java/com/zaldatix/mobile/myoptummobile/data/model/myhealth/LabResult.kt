/*
 * Groups the labs of one panel, parcels them together with the panel name and a display flag, and
 * orders panels by date. Its parcel code nests each Lab's own format behind a null marker and a
 * size. sort first reorders the labs inside each panel with Lab.sort, then orders the panels by
 * the date of their first lab.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcel
import android.os.Parcelable
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat

data class LabResult(
    var labs: List<Lab>?,
    val panelName: String?,
    @Transient var shouldShowHistoryButton: Boolean = false
) : Parcelable {

    /**
     * Takes the first lab with a non-empty dateReported, falling back to an empty string when labs
     * is null or no lab has one.
     */
    val dateReported: String
        get() = labs?.firstOrNull { it.dateReported.isNullOrEmpty().not() }?.dateReported ?: ""

    val displayDate: String
        get() = labs?.firstOrNull { it.displayDate.isNullOrEmpty().not() }?.displayDate ?: ""

    /**
     * True only when some lab has both a non-empty name and a non-empty result; a null list gives
     * false.
     */
    fun hasLabData(): Boolean {
        return labs?.any { it.labName.isNullOrEmpty().not() && it.result.isNullOrEmpty().not() } ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0/1 null marker for labs, then the size and each lab, then panelName and the flag.
     * Creator must read in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (labs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(labs!!.size)
            for (lab in labs!!) {
                lab.writeToParcel(out, flags)
            }
        }
        out.writeString(panelName)
        out.writeInt(if (shouldShowHistoryButton) 1 else 0)
    }

    class Creator : Parcelable.Creator<LabResult> {
        override fun createFromParcel(parcel: Parcel): LabResult {
            // A leading 0 marks a null lab list, otherwise the size and the labs follow
            val labs = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Lab>(size)
                for (i in 0 until size) {
                    list.add(Lab.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val panelName = parcel.readString()
            // The last int is shouldShowHistoryButton, where any nonzero value means true.
            return LabResult(labs, panelName, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LabResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LabResult> = Creator()
        /**
         * Replaces labs in place on every element of the passed list, so callers see sorted labs
         * on their own objects. The panel order then uses each panel's first lab, which is the
         * earliest when ascending. For example, a panel whose first lab parses to 200 seconds goes
         * after one at 100.
         */
        fun sort(list: List<LabResult>, ascending: Boolean): List<LabResult> {
            list.forEach {
                it.apply {
                    labs = labs?.let { it1 -> Lab.sort(it1, ascending) }
                }
            }

            val mutableDataList = list.toMutableList()
            return mutableDataList.apply {
                sortWith(
                    Comparator { o1, o2 ->
                        if (ascending) {
                            (SafeDateFormat.toDate(o1.labs?.firstOrNull()?.dateReported, Lab.DATE_FORMAT)?.toEpochSecond()
                                ?: 0L)
                                .compareTo(SafeDateFormat.toDate(o2.labs?.firstOrNull()
                                    ?.dateReported,
                                    Lab.DATE_FORMAT)
                                    ?.toEpochSecond() ?: 0L)
                        } else {
                            (SafeDateFormat.toDate(o2.labs?.firstOrNull()?.dateReported, Lab.DATE_FORMAT)?.toEpochSecond()
                                ?: 0L)
                                .compareTo(SafeDateFormat.toDate(o1.labs?.firstOrNull()
                                    ?.dateReported,
                                    Lab.DATE_FORMAT)
                                    ?.toEpochSecond() ?: 0L)
                        }
                    }
                )
            }.toMutableList()
        }
    }
}
