package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.os.Parcelable
import com.zaldatix.mobile.myoptummobile.feature.billpay.data.Invoice
import kotlinx.parcelize.Parcelize

/**
 * One row of the tabbed lists (my health records, bills). Each list fills the fields it shows;
 * the first eighteen parameters are also passed by position (BillingDetailsFragment).
 */
@Parcelize
data class CategoryListItemData(
    var title: String? = null,
    var subTitle: String? = null,
    var showBadge: Boolean = false,
    var showRightArrow: Boolean = true,
    var showLeftArrow: Boolean = false,
    var vitalCategory: Boolean = false,
    var dateTitle: String? = null,
    var sortingDate: Long? = null,
    var dateValueString: String? = null,
    var details: String? = null,
    var invoice: Invoice? = null,
    var isBillPay: Boolean = false,
    var leftSubTitleOne: String? = null,
    var leftSubTitleOneValue: String? = null,
    var leftSubTitleTwo: String? = null,
    var leftSubTitleTwoValue: String? = null,
    var rightSubTitleTwo: String? = null,
    var rightSubTitleTwoValue: String? = null,
    var chevronVisible: Boolean = true,
    var articleName: String? = null,
    var categoryTitleValue: String? = null,
    var immunizationTitle: String? = null,
    var immunizationAge: String? = null,
    var immunizationPerformedTimeInMillis: Long? = null,
    var immunizationDateReported: String? = null,
    var attributeTitle1: String? = null,
    var attributeValue1Millis: Long? = null,
    var attributeValue1Data: String? = null,
    var attributeTitle2: String? = null,
    var attributeValue2: String? = null,
    var attributeTitle3: String? = null,
    var attributeValue3: String? = null,
    var attributeTitle4: String? = null,
    var attributeValue4: String? = null,
    var timeStampDescription: Long? = null,
    var showCentimeterForHeight: Boolean = false,
    var dateReportedText: String? = null,
    var leftVitalValue: String? = null,
    var leftVitalUnit: String? = null,
    var supplyDuration: String? = null,
    var phone: String? = null,
    var addressLine: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var pharmacyName: String? = null,
    var prescribedBy: String? = null
) : Parcelable {

    enum class CategorySortEnum {
        SORT_BY_TITLE_ASC, SORT_BY_TITLE_DESC, SORT_BY_DATE_ASC, SORT_BY_DATE_DESC, SORT_BY_FLOAT_ASC, SORT_BY_FLOAT_DESC
    }

    /** The title the row shows, whichever list filled it. */
    private val sortTitle: String?
        get() = (title ?: categoryTitleValue ?: immunizationTitle)?.lowercase()

    /** The row's date in epoch millis, whichever list filled it. */
    private val sortTime: Long?
        get() = sortingDate ?: attributeValue1Millis ?: immunizationPerformedTimeInMillis ?: timeStampDescription

    companion object {
        /**
         * Sorts the list in place. The callers' sort options name DATE_ASC "newest to oldest" and
         * FLOAT_ASC "highest to lowest" (BillingFragment), and apply DATE_ASC as the default order:
         * the date and amount orders run from the latest and the highest.
         */
        fun sort(list: MutableList<CategoryListItemData>, sortBy: CategorySortEnum) {
            when (sortBy) {
                CategorySortEnum.SORT_BY_TITLE_ASC -> list.sortWith(compareBy { it.sortTitle })
                CategorySortEnum.SORT_BY_TITLE_DESC -> list.sortWith(compareByDescending { it.sortTitle })
                CategorySortEnum.SORT_BY_DATE_ASC -> list.sortWith(compareByDescending { it.sortTime })
                CategorySortEnum.SORT_BY_DATE_DESC -> list.sortWith(compareBy { it.sortTime })
                CategorySortEnum.SORT_BY_FLOAT_ASC -> list.sortWith(compareByDescending { it.title?.toFloatOrNull() })
                CategorySortEnum.SORT_BY_FLOAT_DESC -> list.sortWith(compareBy { it.title?.toFloatOrNull() })
            }
        }
    }
}
