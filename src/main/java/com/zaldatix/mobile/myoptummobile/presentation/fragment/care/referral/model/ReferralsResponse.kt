/*
 * Holds a nullable list of referrals and turns it into filtered, ordered lists for display. It
 * also carries that list across Android Parcels. getSortedReferrals first picks a subset with
 * getActiveReferrals or getDeniedReferrals, which match lowercased status text by substring. It
 * then orders that subset according to SortBy, reusing sortReferralsByDate for both date orders.
 * writeToParcel and Creator.createFromParcel must keep the same flag, size and per-item layout, or
 * reading back fails.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model

import android.os.Parcel
import android.os.Parcelable
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import java.util.Locale

data class ReferralsResponse(val referrals: List<Referral?>?) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReferralsResponse> = Creator()
  }

  /**
   * Non-null referrals are split by whether requestDt is empty. Dated ones come first, newest
   * first; undated ones follow in their input order. A null input yields an empty list.
   */
  fun sortReferralsByDate(data: List<Referral?>?): ArrayList<Referral> {
    return if (data == null) {
      ArrayList()
    } else {
      val sortedReferrals = ArrayList<Referral>()
      val listWithRequestDate = ArrayList<Referral>()
      val listWithoutRequestDate = ArrayList<Referral>()
      for (referral in data.filterNotNull()) {
        if (!referral.requestDt.isNullOrEmpty()) {
          listWithRequestDate.add(referral)
        } else {
          listWithoutRequestDate.add(referral)
        }
      }

      if (sortedReferrals.size > 1) {
        sortedReferrals.sortBy { it.requestDt }
      }
      // Dated referrals newest first, undated ones at the end
      sortedReferrals.addAll(listWithRequestDate.sortedByDescending {
        // The date is rewritten from month/day/year to year-month-day so plain string comparison
        // follows calendar order. For example, 03/15/2023 becomes 20230315, which sorts above
        // 12/01/2022 as 20221201.
        SafeDateFormat.reformatLocalDate(
          it.requestDt,
          "MM/dd/yyyy",
          "yyyyMMdd"
        )
      })
      sortedReferrals.addAll(listWithoutRequestDate)
      sortedReferrals
    }
  }

  /**
   * filterBy must match one of these exact lowercase keys; any other string leaves filteredList
   * empty, so the result is empty. The four active-style keys all load the same set, which
   * includes pending ones, and "rejected" and "denied" share the denied set.
   */
  fun getSortedReferrals(filterBy: String, sortBy: SortBy): List<Referral>{

    val filteredList = arrayListOf<Referral?>()
    when(filterBy){
      "active" -> {
        filteredList.addAll(getActiveReferrals())
      }
      "pending" -> {
        filteredList.addAll(getActiveReferrals())
      }
      "approved" -> {
        filteredList.addAll(getActiveReferrals())
      }
      "carve out" -> {
        filteredList.addAll(getActiveReferrals())
      }
      "rejected" -> {
        filteredList.addAll(getDeniedReferrals())
      }
      "denied" -> {
        filteredList.addAll(getDeniedReferrals())
      }
    }

    val sortedList: List<Referral?> = when(sortBy){
      SortBy.SORT_BY_NEWEST_TO_OLDEST -> {
        sortReferralsByDate(filteredList)
      }
      SortBy.SORT_BY_OLDEST_TO_NEWEST -> {
        // Reversing the newest-first list puts undated referrals at the front, followed by the
        // oldest dated ones.
        val list = sortReferralsByDate(filteredList)
        list.reverse()
        list
      }
      SortBy.SORT_BY_NAME_ASC -> {
        // Ordering is case-sensitive string order on referredFrom, with null names sorted ahead of
        // any text.
        ArrayList(filteredList.sortedBy { it?.referredFrom })
      }
      SortBy.SORT_BY_NAME_DESC -> {
        // Descending order is the reverse of the ascending list, so null names end up last.
        ArrayList(filteredList.sortedBy { it?.referredFrom }.reversed())
      }
      SortBy.SORT_BY_APPROVED -> {
        val withoutPending = arrayListOf<Referral?>()

        val pendingReferrals = arrayListOf<Referral?>()
        val orderedReferrals = ArrayList<Referral?>()

        // Approved, carve out and active first, then pending, then the denied ones in the filter
        filteredList.forEach{referral ->
            if(referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("approved") == true ||
                        referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("carve out") == true ||
                        referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("active") == true){
              withoutPending.add(referral)
            } else if(referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("pending") == true){
              pendingReferrals.add(referral)
            }
        }
        orderedReferrals.addAll(withoutPending)
        orderedReferrals.addAll(pendingReferrals)
        // Denied referrals are taken again from the full list in their original order and kept
        // only if present in filteredList, using data class equality. After an active-style filter
        // none remain; after a denied filter this adds the whole subset.
        orderedReferrals.addAll(getDeniedReferrals().filter { it in filteredList })

        orderedReferrals
      }
      SortBy.SORT_BY_PENDING -> {
        val pendingReferrals = arrayListOf<Referral?>()
        val withoutPending = arrayListOf<Referral?>()

        val orderedReferrals = ArrayList<Referral?>()


        // Pending first, then approved, carve out and active, then the denied ones in the filter
        filteredList.forEach{referral ->
          if (referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("approved") == true ||
                    referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("carve out") == true ||
                    referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("active") == true
          ) {
            withoutPending.add(referral)
          } else if (referral?.referralStatus?.lowercase(Locale.ROOT)?.contains("pending") == true) {
            pendingReferrals.add(referral)
          }
        }

        // Here pending referrals come first, whereas the SORT_BY_APPROVED branch puts them after
        // the approved, carve out and active ones.
        orderedReferrals.addAll(pendingReferrals)
        orderedReferrals.addAll(withoutPending)
        orderedReferrals.addAll(getDeniedReferrals().filter { it in filteredList })

        orderedReferrals
      }
    }


    return sortedList.filterNotNull().toList()
  }

  /**
   * A referral counts if its lowercased status contains approved, carve out, active or pending.
   * Null referrals and null statuses are left out, and a null list gives an empty result.
   */
  fun getActiveReferrals(): List<Referral?> {
    return this.referrals?.filter { referral ->
      referral?.referralStatus?.lowercase(Locale.US)?.let {
        it.contains("approved") || it.contains("carve out") || it.contains("active")
      } == true ||
      referral?.referralStatus?.lowercase(Locale.US)?.let { it.contains("pending") } == true
    } ?: emptyList()
  }

  /**
   * A referral counts if its lowercased status contains denied or rejected; null referrals and
   * null statuses are left out.
   */
  fun getDeniedReferrals(): List<Referral?> {
    return this.referrals?.filter { referral ->
      referral?.referralStatus?.lowercase(Locale.US)?.let { it.contains("denied") } == true
              ||
      referral?.referralStatus?.lowercase(Locale.US)?.let { it.contains("rejected") } == true
    } ?: emptyList()
  }

  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The layout is 0 for a null list; otherwise 1, then the size, then for each item either 0 for
    // null or 1 followed by that Referral's own parcel data.
    if (referrals == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(referrals.size)
      for (referral in referrals) {
        if (referral == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          referral.writeToParcel(parcel, flags)
        }
      }
    }
  }

  class Creator : Parcelable.Creator<ReferralsResponse> {
    override fun createFromParcel(parcel: Parcel): ReferralsResponse {
      val referrals = if (parcel.readInt() == 0) null else {
        val _size = parcel.readInt()
        ArrayList<Referral?>(_size).apply {
          repeat(_size) {
            // Each present item is read by Referral's parcelize creator, so its layout must match
            // Referral.writeToParcel.
            add(if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Referral>().createFromParcel(parcel))
          }
        }
      }
      return ReferralsResponse(referrals)
    }

    override fun newArray(size: Int): Array<ReferralsResponse?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * sortString is the label paired with each ordering that getSortedReferrals applies.
   */
  enum class SortBy(val sortString: String) {
    SORT_BY_NEWEST_TO_OLDEST( "Newest to oldest"),
    SORT_BY_OLDEST_TO_NEWEST( "Oldest to newest"),
    SORT_BY_NAME_ASC("A to Z"),
    SORT_BY_NAME_DESC("Z to A"),
    SORT_BY_APPROVED("Approved"),
    SORT_BY_PENDING("In review")
  }
}
