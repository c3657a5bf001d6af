/*
 * Medication holds a prescription record that Gson reads (note the @SerializedName keys) and that
 * Android passes between components as a Parcelable, together with mutable UI state such as row
 * type, check marks and selection and error flags. The display helpers choose one pharmacy through
 * isPreferredPharmacySelected: the preferred pharmacy only when the caller allows it and one is
 * set, otherwise performer. Those helpers route their text through hyphenIfEmpty so that missing
 * values show as "-". renewalRequest builds a MedicationRenewalRequest from the same fields but
 * picks the pharmacy by its own rule.
 */
package com.zaldatix.mobile.myoptummobile.data.model.myhealth

import android.content.Context
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import com.google.gson.annotations.SerializedName
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.data.model.Performer
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import kotlinx.parcelize.Parcelize

@Parcelize
data class Medication(
    val dosageText: String? = null,
    val instruction: String? = null,
    val name: String? = null,
    val ndc: String? = null,
    val noOfRepeatsAllowed: String? = null,
    val performer: Performer? = null,
    var prescribedBy: String? = null,
    val prescribedDate: String? = null,
    @SerializedName("prescribedbyId")
    var prescribedbyID: String? = null,
    var providerNpi: String? = null,
    val quantity: String? = null,
    val renewable: Boolean? = null,
    val status: String? = null,
    val supplyDuration: String? = null,
    @SerializedName("transId")
    val transID: String? = null,
    @SerializedName("whenPrepared")
    val whenPrepared: List<String>? = null,
    var rowType: Int = 2,
    val title: String? = null,
    val subTitle: String? = null,
    var isChecked: Boolean = false,
    var preferredPharmacy: Performer? = null,
    var isCheckedOnChangePharmacyPage: Boolean = false,
    var isProviderSelected: Boolean = false,
    var isPharmacySelected: Boolean = false,
    var isProviderError: Boolean = false,
    var renewalResponse: MedicationRenewalResponse? = null,
) : Parcelable {

    /**
     * The getter builds a new request on every access, so later changes to var fields such as
     * preferredPharmacy, prescribedBy or providerNpi show up in it. Unlike the display helpers, it
     * takes no allow flag and uses preferredPharmacy whenever that is non-null.
     */
    val renewalRequest
        get() = if (preferredPharmacy == null) {
            MedicationRenewalRequest(
                performer?.addressLine1,
                performer?.addressLine2,
                performer?.city,
                supplyDuration,
                dosageText,
                performer?.name,
                performer?.phone,
                prescribedBy,
                prescribedbyID,
                providerNpi,
                quantity,
                instruction,
                performer?.state,
                performer?.zip,
            )
        } else {
            MedicationRenewalRequest(
                preferredPharmacy?.addressLine1,
                preferredPharmacy?.addressLine2,
                preferredPharmacy?.city,
                supplyDuration,
                dosageText,
                preferredPharmacy?.name,
                preferredPharmacy?.phone,
                prescribedBy,
                prescribedbyID,
                providerNpi,
                quantity,
                instruction,
                preferredPharmacy?.state,
                preferredPharmacy?.zip,
            )
        }

    // Any known pharmacy type other than "R" counts as mail-only.
    fun isMailOnlyPharmacy(allowPreferredPharmacy: Boolean): Boolean {
        // A missing pharmacy or a null pharmacyType gives false. For example, type "R" gives
        // false, any other non-null type gives true, and null gives false.
        return if (isPreferredPharmacySelected(allowPreferredPharmacy)) {
            preferredPharmacy?.pharmacyType?.let { it != "R" } ?: false
        } else {
            performer?.pharmacyType?.let { it != "R" } ?: false
        }
    }

    fun getPharmacyNameText(allowPreferredPharmacy: Boolean): String {
        // The name is title-cased before the fallback, so a null name becomes "-".
        return hyphenIfEmpty(
            (
                if (isPreferredPharmacySelected(allowPreferredPharmacy)) {
                    preferredPharmacy?.name
                } else {
                    performer?.name
                }
            )?.toTitleCase(),
        )
    }

    fun getPharmacyAddress1Text(allowPreferredPharmacy: Boolean, context: Context): String {
        val pharmacy = if (isPreferredPharmacySelected(allowPreferredPharmacy)) {
            preferredPharmacy
        } else {
            performer
        }
        return if (pharmacy?.addressLine2?.trim().isNullOrEmpty()) {
            hyphenIfEmpty(pharmacy?.addressLine1?.toTitleCase())
        } else {
            hyphenIfEmpty(
                (
                    context.getString(
                        R.string.myhealth_medications_address_template,
                        pharmacy?.addressLine1,
                        pharmacy?.addressLine2,
                    )
                ).toTitleCase(),
            )
        }
    }

    fun getPharmacyCityStateZipText(allowPreferredPharmacy: Boolean, context: Context): String {
        val pharmacy = if (isPreferredPharmacySelected(allowPreferredPharmacy)) {
            preferredPharmacy
        } else {
            performer
        }
        // Missing city, state or zip reach the template as null arguments. hyphenIfEmpty replaces
        // only an empty result or the exact text "null", not a partly filled template.
        return context.getString(
            R.string.myhealth_medications_city_state_zip_template,
            pharmacy?.city,
            pharmacy?.state,
            pharmacy?.zip,
        ).let { hyphenIfEmpty(it) }
    }

    fun getPharmacyNavigationString(allowPreferredPharmacy: Boolean, context: Context): String {
        val pharmacy = if (isPreferredPharmacySelected(allowPreferredPharmacy)) {
            preferredPharmacy
        } else {
            performer
        }
        // This is plain string interpolation with no title case and no hyphen fallback, so a null
        // part appears in the output as the text "null".
        return "${pharmacy?.addressLine1} ${pharmacy?.addressLine2} ${pharmacy?.city}, ${pharmacy?.state} ${pharmacy?.zip}"
    }

    fun getPharmacyPhoneText(allowPreferredPharmacy: Boolean): String {
        val pharmacy = if (isPreferredPharmacySelected(allowPreferredPharmacy)) {
            preferredPharmacy
        } else {
            performer
        }
        // A missing phone is passed as an empty string. PhoneNumberUtils.formatNumber returns null
        // when it cannot format, and hyphenIfEmpty then turns that into "-".
        return PhoneNumberUtils.formatNumber(pharmacy?.phone ?: "", "US").let {
            hyphenIfEmpty(it)
        }
    }

    private fun hyphenIfEmpty(text: String?): String {
        // Checking for the literal "null" catches text made by formatting a null value into a
        // string.
        return if (text.isNullOrEmpty() || text == "null") "-" else text
    }

    private fun isPreferredPharmacySelected(allowPreferredPharmacy: Boolean): Boolean {
        // Both conditions are needed: the caller's flag alone would point the helpers at a null
        // preferredPharmacy and blank out every field.
        return allowPreferredPharmacy && preferredPharmacy != null
    }
}
