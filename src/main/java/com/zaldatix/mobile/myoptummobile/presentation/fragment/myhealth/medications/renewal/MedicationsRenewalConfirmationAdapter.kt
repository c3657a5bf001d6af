/*
 * Shows the outcome of a medication renewal request as a list with one header row, one row per
 * medication and one footer row. getItemViewType picks the row type from the position alone, and
 * getItemCount is the medication count plus two. onBindViewHolder then reads medications from data
 * shifted by HEADER_ROWS. The header and footer depend on whether every medication has a
 * renewalResponse. Content rows show per-medication status and pharmacy details. Taps send click
 * analytics and call the listener to dial, navigate or resubmit, and failures send error analytics
 * while rows are bound.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.hyphenIfEmpty
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setColor
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsRenewalConfirmationContentBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsRenewalConfirmationFooterBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsRenewalConfirmationHeaderBinding
import java.util.Locale

class MedicationsRenewalConfirmationAdapter(
    private val context: Context,
    private var data: List<Medication>,
    private val listener: RenewConfirmationAdapterListener,
    private val configRepository: ConfigRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds data with a header placeholder before it and a footer placeholder after it; it is
     * assigned only in onAttachedToRecyclerView, so reading it before the adapter is attached
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataRows: List<Medication>

    companion object {
        // Offset between adapter positions and data indices: content position p shows data[p -
        // HEADER_ROWS], so position 1 shows data[0].
        private const val HEADER_ROWS = 1
        private const val FOOTER_ROWS = 1

        enum class RowType {
            HEADER, CONTENT, FOOTER
        }
    }

    /**
     * Converts dp to pixels using the system display density and rounds half up by adding 0.5
     * before truncating; at density 2.75, 30dp gives 82.5 + 0.5 = 83px.
     */
    private fun getDp(dp: Int) = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        var newData = mutableListOf<Medication>()
        // The placeholders carry the RowType ordinals, HEADER = 0 and FOOTER = 2, so each wrapped
        // row records its own type.
        newData.add(Medication(rowType = RowType.HEADER.ordinal))
        newData.addAll(data)
        newData.add(Medication(rowType = RowType.FOOTER.ordinal))
        dataRows = newData.toList()
    }

    /**
     * True when no medication has a null renewalResponse, so an empty list counts as all
     * successful; a response that carries an error still counts here, unlike in the content rows.
     */
    private fun areAllResponsesSuccessful(): Boolean {
        return data.firstOrNull { it.renewalResponse == null } == null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType values are RowType ordinals produced by getItemViewType; any other value
        // throws.
        return when (viewType) {
            RowType.HEADER.ordinal -> {
                val binding = RowMedicationsRenewalConfirmationHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                HeaderViewHolder(binding)
            }
            RowType.CONTENT.ordinal -> {
                val binding = RowMedicationsRenewalConfirmationContentBinding.inflate(LayoutInflater.from(context), parent, false)
                ContentViewHolder(binding)
            }
            RowType.FOOTER.ordinal -> {
                val binding = RowMedicationsRenewalConfirmationFooterBinding.inflate(LayoutInflater.from(context), parent, false)
                FooterViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type in MedicationsRenewalConfirmationAdapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val titleTextView = holder.binding.confirmationTitleTextView
                // On success the error icon is hidden and the title gets 30dp of top padding;
                // otherwise the icon shows, the padding drops to 12dp, and an error event is sent
                // on every bind of the header.
                if (areAllResponsesSuccessful()) {
                    holder.binding.errorImageView.gone()
                    titleTextView.text = context.getString(R.string.myhealth_medications_request_submitted_exclamation)
                    titleTextView.updatePadding(top = getDp(30))
                } else {
                    holder.binding.errorImageView.visible()
                    titleTextView.text = context.getString(R.string.myhealth_medications_one_or_more_of)
                    titleTextView.updatePadding(top = getDp(12))
                    adobeErrorAnalytics(context.getString(R.string.myhealth_medications_one_or_more_of), context.getString(R.string.myhealth_technical_error))
                }
                // The phone number string and the interaction blue colour are passed to setColor
                // on the tracer text, and tapping anywhere on the text view dials that number.
                val patientSupportInfoTracerText = SpannableString(context.getString(R.string.myhealth_medications_well_let_you_know_if_your_provider))
                val phone = context.getString(R.string.myhealth_medications_patient_support_center_phone_number)
                patientSupportInfoTracerText.setColor(phone, ContextCompat.getColor(context, R.color.interaction_blue))
                holder.binding.patientSupportInfoTextView.text = patientSupportInfoTracerText
                holder.binding.patientSupportInfoTextView.setOnClickListener {
                    adobeClickAnalytics("click to call", "top")
                    listener.openPhoneDialer(context.getString(R.string.myhealth_medications_patient_support_center_phone_number))
                }
            }
            is ContentViewHolder -> {
                // getOrNull returns null for an out-of-range index instead of throwing, so every
                // field below falls back to null text.
                val medication = data.getOrNull(position - HEADER_ROWS)
                holder.binding.medicationNameTextView.text = medication?.name?.hyphenIfEmpty()
                holder.binding.medicationDoseTextView.text = medication?.dosageText?.hyphenIfEmpty()
                holder.binding.medicationNameTextView.setAsAccessibilityHeading()
                // A row counts as failed when its response is missing or has an error. invisible
                // is used rather than gone, so the success and error views keep their space. An
                // error event is sent for each failed row every time it is bound, including
                // re-binds while scrolling.
                if (medication?.renewalResponse == null || medication.renewalResponse?.error != null) {
                    holder.binding.statusSuccessImageView.invisible()
                    holder.binding.statusSuccessTextView.invisible()
                    holder.binding.statusErrorImageView.visible()
                    holder.binding.statusErrorTextView.visible()
                    adobeErrorAnalytics(context.getString(R.string.myhealth_medications_request_failed_please_try_again), context.getString(R.string.myhealth_technical_error))
                } else {
                    holder.binding.statusSuccessImageView.visible()
                    holder.binding.statusSuccessTextView.visible()
                    holder.binding.statusErrorImageView.invisible()
                    holder.binding.statusErrorTextView.invisible()
                }
                holder.binding.pharmacyNameTextView.text = medication?.getPharmacyNameText(allowPreferredPharmacy = true)
                holder.binding.address1TextView.text = medication?.getPharmacyAddress1Text(allowPreferredPharmacy = true, context)
                holder.binding.cityStateZipTextView.text = medication?.getPharmacyCityStateZipText(allowPreferredPharmacy = true, context)
                // When the address line text is exactly "-", both address lines are hidden,
                // leaving only the pharmacy name and phone.
                if (holder.binding.address1TextView.text == "-") {
                    holder.binding.address1TextView.gone()
                    holder.binding.cityStateZipTextView.gone()
                } else {
                    holder.binding.address1TextView.visible()
                    holder.binding.cityStateZipTextView.visible()
                }
                holder.binding.addressConstraintLayout.setOnClickListener {
                    adobeClickAnalytics("medication location", "bottom")
                    // A null medication sends an empty navigation string to the listener.
                    listener.navigateToAddress(medication?.getPharmacyNavigationString(allowPreferredPharmacy = true, context) ?: "")
                }
                holder.binding.phoneTextView.text = medication?.getPharmacyPhoneText(allowPreferredPharmacy = true)
                holder.binding.phoneTextView.setOnClickListener {
                    adobeClickAnalytics("click to call", "bottom")
                    listener.openPhoneDialer(medication?.getPharmacyPhoneText(allowPreferredPharmacy = true) ?: "")
                }
                // Hides the divider under the last medication; with 3 medications, position 3 maps
                // to index 2 = size - 1.
                if (position - HEADER_ROWS == data.size - 1) {
                    holder.binding.dividerView.gone()
                } else {
                    holder.binding.dividerView.visible()
                }
                holder.binding.addressConstraintLayout.setAccessibilityRole()
                holder.binding.phoneTextView.setAccessibilityRole()
            }
            is FooterViewHolder -> {
                // The resubmit button shows only when at least one medication lacks a
                // renewalResponse. The click listener is attached either way.
                if (areAllResponsesSuccessful()) holder.binding.renewalRequestButton.gone()
                else holder.binding.renewalRequestButton.visible()
                holder.binding.renewalRequestButton.setOnClickListener {
                    // The button label is lowercased with Locale.US and used as the analytics link
                    // name, so the event name follows the displayed label text.
                    adobeClickAnalytics(holder.binding.renewalRequestButton.text.toString().lowercase(Locale.US), "bottom")
                    listener.resubmitFailedRequests()
                }
            }
            else -> throw IllegalArgumentException("Invalid view type in MedicationsRenewalConfirmationAdapter")
        }
    }

    /**
     * With 2 medications, position 0 is the header, positions 1 and 2 are content (below 2 + 1),
     * and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> RowType.HEADER.ordinal
            position < data.size + HEADER_ROWS -> RowType.CONTENT.ordinal
            else -> RowType.FOOTER.ordinal
        }
    }

    /**
     * Always counts the header and footer, so an empty list still shows 2 rows.
     */
    override fun getItemCount(): Int = data.size + HEADER_ROWS + FOOTER_ROWS

    inner class HeaderViewHolder(val binding: RowMedicationsRenewalConfirmationHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)

    inner class ContentViewHolder(val binding: RowMedicationsRenewalConfirmationContentBinding) :
            RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(val binding: RowMedicationsRenewalConfirmationFooterBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * patientType is "care-recipient" whenever accessType is not "SELF", including when no
     * delegate is selected, because null != "SELF" is true.
     */
    private fun adobeErrorAnalytics(errorDescription: String, errorType: String) {
        val patientId = configRepository.selectedDelegate?.accessType != "SELF"
        var patientType = "self"
        if (patientId) patientType = "care-recipient"
        val adobeErrorHashMap: HashMap<AdobeVariables, String> = hashMapOf(
            AdobeVariables.EventType to "error",
            AdobeVariables.EventName to "error-${errorType}",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PatientType to patientType,
            AdobeVariables.PageName to "renewal request:confirmation",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.RelatedSiteSectionL2 to "medications",
            AdobeVariables.RelatedSiteSectionL3 to "",
            AdobeVariables.PreviousPageName to "my health:medications:renewal request",
            AdobeVariables.ErrorType to errorType,
            AdobeVariables.ErrorDescription to errorDescription,
            AdobeVariables.OptionalAttribute to "",
            AdobeVariables.CareRecipientMrn to getUserMRN()
        )
        Analytics.trackAction("error", adobeErrorHashMap)
    }

    /**
     * Returns a blank MRN for "SELF" access, and otherwise the selected delegate's mrn, or blank
     * when there is no delegate or mrn.
     */
    fun getUserMRN(): String {
        return if (configRepository.selectedDelegate?.accessType == "SELF") ""
        else configRepository.selectedDelegate?.mrn ?: ""
    }
}

/**
 * A top-level function, not a member of the adapter. requestId is interpolated into LinkRegion, so
 * a null value appears there as the text "null".
 */
fun adobeClickAnalytics(action: String, requestId: String?) {
    val contextDataMap = hashMapOf(
        AdobeVariables.EventType to "click",
        AdobeVariables.EventAction to "track",
        AdobeVariables.EventName to "my health clicks",
        AdobeVariables.RelatedSiteSectionL1 to "my health",
        AdobeVariables.PageName to "renewal confirmation",
        AdobeVariables.LinkRegion to "confirmation renewal request:$requestId",
        AdobeVariables.TargetUrl to "medical records",
        AdobeVariables.LinkName to action
    )

    Analytics.trackAction(
        "my health clicks",
        contextDataMap
    )
}
