/*
 * Shows one scrolling list for changing the pharmacy of medications: a header, one row per
 * medication, a subheader, one row per pharmacy, then a footer. getItemViewType maps each position
 * to a row type by adding up those counts, and onBindViewHolder subtracts the same offsets to find
 * the list item for a row. All selection state lives on the model objects: each medication's
 * isCheckedOnChangePharmacyPage flag and each pharmacy's isRadioButtonSelected flag. The chosen
 * pharmacy is also reported through AdapterListener. onAttachedToRecyclerView must run before any
 * row is bound or clicked, because the click handlers use the recyclerView field it sets.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.toSentenceCase
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyFooterBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyHeaderBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyMedicationBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyPharmacyBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacySubheaderBinding
import java.util.Locale

/**
 * The medication and pharmacy objects are changed in place. The flags this adapter sets on them
 * are the only record of what the user picked, so the caller reads the choices from its own
 * objects.
 */
class MedicationChangePharmacyAdapter(
    private val context: Context,
    private val medications: ArrayList<Medication>,
    private var pharmacies: List<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>,
    private val listener: AdapterListener,
    private val configRepository: ConfigRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        /**
         * getItemViewType returns these ordinals as view types, and onCreateViewHolder matches on
         * them. Both sides use ordinal, so reordering the entries keeps them consistent.
         */
        enum class RowType {
            HEADER, MEDICATION, SUBHEADER, PHARMACY, FOOTER
        }


        /**
         * The fixed single rows before and between the lists. They are used as position offsets
         * both when choosing a row type and when indexing into the lists.
         */
        private const val HEADER_ROWS = 1
        private const val SUBHEADER_ROWS = 1
        private const val FOOTER_ROWS = 1


    }


    /**
     * The checkbox and footer handlers read this field. A handler that runs before attach would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Each attach resets the pharmacy choice to the first entry, whatever was selected before.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        pharmacies.forEach {
            it?.isRadioButtonSelected = false
        }

        // The listener is called before the flag is set. For example, with pharmacies [A, B] and B
        // previously selected, only A ends up selected and the listener receives A. With an empty
        // list, the listener receives null and no flag is set.
        listener.radioButtonOnClick(pharmacies.getOrNull(0))
        pharmacies.getOrNull(0)?.isRadioButtonSelected = true

        this.recyclerView = recyclerView

    }

    /**
     * Rows are inflated with attachToParent set to false because RecyclerView adds them itself.
     * Only ordinals from getItemViewType arrive here, so the final branch throws only for a type
     * that nothing produces.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == RowType.HEADER.ordinal) {
            val binding = RowMedicationsChangePharmacyHeaderBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            HeaderViewHolder(binding)
        } else if (viewType == RowType.MEDICATION.ordinal) {
            val binding = RowMedicationsChangePharmacyMedicationBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            MedicationViewHolder(binding)
        } else if (viewType == RowType.SUBHEADER.ordinal) {
            val binding = RowMedicationsChangePharmacySubheaderBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            SubheaderViewHolder(binding)
        } else if (viewType == RowType.PHARMACY.ordinal) {
            val binding = RowMedicationsChangePharmacyPharmacyBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            PharmacyViewHolder(binding)
        } else if (viewType == RowType.FOOTER.ordinal) {
            val binding = RowMedicationsChangePharmacyFooterBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
            FooterViewHolder(binding)
        } else {
            throw IllegalArgumentException("Invalid view type in MedicationsChangePharmacyAdapter")
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if (holder is HeaderViewHolder) {


            // The error icon and text show while no medication is checked. The checkbox handler
            // rebinds this row through notifyItemChanged(0) to keep them current.
            if (isAtleastOneMedicationSelected()) {
                holder.binding.errorImageView.gone()
                holder.binding.errorTextView.gone()
            } else {
                holder.binding.errorImageView.visible()
                holder.binding.errorTextView.visible()
            }


            // With exactly one medication, the header uses the "applied to" wording, and the
            // medication row hides its checkbox card.
            if (medications.size == 1) {
                holder.binding.titleSubtext1TextView.text =
                    context.getString(R.string.myhealth_medications_this_change_will_be_applied_to)


            } else {
                holder.binding.titleSubtext1TextView.text =
                    context.getString(R.string.myhealth_medications_select)

            }

        } else if (holder is MedicationViewHolder) {


            // The single header row comes first, so position 1 maps to medications[0].
            val medication = medications.getOrNull(position - HEADER_ROWS)


            // A single medication shows only its dosage text and no checkbox, so this adapter
            // never changes that medication's checked flag.
            if (medications.size == 1) {
                holder.binding.singleMedicationNameTextView.text =
                    medication?.dosageText?.toSentenceCase()
                holder.binding.singleMedicationNameTextView.visible()
                holder.binding.changePharmacyMedicationsCardView.gone()


            } else {
                holder.binding.singleMedicationNameTextView.gone()
                holder.binding.changePharmacyMedicationsCardView.visible()

                holder.binding.multipleMedicationNameTextView.text =
                    medication?.name?.toSentenceCase()
                holder.binding.descriptionTextView.text =
                    medication?.dosageText?.toSentenceCase()

                holder.binding.medicationSelectedCheckBox.contentDescription =
                    (medication?.dosageText
                        ?: medication?.dosageText) + " " + context.getString(R.string.myhealth_medications_change_pharmacy_checkbox)

                // The listener is attached before isChecked is assigned. This matters for recycled
                // views: otherwise the previous listener, still bound to another medication, would
                // fire and write this row's state into that other medication.
                holder.binding.medicationSelectedCheckBox
                    .setOnCheckedChangeListener { checkBox, isChecked ->
                        medication?.isCheckedOnChangePharmacyPage = isChecked


                        // RecyclerView throws IllegalStateException if notifyItemChanged is called
                        // while it computes a layout. That happens when the isChecked assignment
                        // during bind fires this listener, so the refresh is skipped in that case.
                        if (!recyclerView.isComputingLayout()) {
                            speakTalkbackErrorMessage()

                            // Rebinds the header at position 0 so its error visibility follows the
                            // new checked state.
                            notifyItemChanged(0)
                        }

                    }

                holder.binding.medicationSelectedCheckBox.isChecked =
                    medication?.isCheckedOnChangePharmacyPage ?: false

            }

        } else if (holder is SubheaderViewHolder) {


            // The subheader wording depends only on whether any pharmacy is on file.
            if (pharmacies.isNotEmpty()) {
                holder.binding.titleSubtext4TextView.text =
                    context.getString(R.string.myhealth_medications_select_a_pharmacy_youve_used)
            } else {
                holder.binding.titleSubtext4TextView.text =
                    context.getString(R.string.myhealth_medications_no_pharmacies_on_file)
            }


        } else if (holder is PharmacyViewHolder) {


            // For example, with 3 medications, position 5 gives 5 - 1 - 3 - 1 = 0, which is the
            // first pharmacy.
            val pharmacy =
                pharmacies.getOrNull(position - HEADER_ROWS - medications.size - SUBHEADER_ROWS)


            holder.binding.nameTextView.text = pharmacy?.pharmacyName?.toTitleCase()
            // A null phone number is formatted as an empty string. "US" is the default country
            // used for formatting.
            holder.binding.phoneTextView.text =
                PhoneNumberUtils.formatNumber(pharmacy?.phoneNumber ?: "", "US")


            // Pharmacies of type "R" show their street and city/state/zip lines. Every other type
            // hides both lines and shows the mail-order label instead.
            if (pharmacy?.pharmacyType == "R") {


                holder.binding.address1TextView.visible()
                holder.binding.address1TextView.text = pharmacy?.addressLine1?.toTitleCase()

                holder.binding.cityStateZipTextView.visible()

                // Locale.US keeps the city/state/zip line independent of the device locale.
                holder.binding.cityStateZipTextView.text = String.format(
                    Locale.US,
                    context.getString(R.string.myhealth_medications_city_state_zip_template),
                    pharmacy?.city?.toTitleCase(),
                    pharmacy?.state,
                    pharmacy?.zip
                )

                holder.binding.truckImageView.visible()
                holder.binding.mailOrderTextView.gone()
                holder.binding.mailOrderTextView.text =
                    context.getString(R.string.myhealth_medications_change_pharmacy_retail)
            } else {

                holder.binding.address1TextView.gone()
                holder.binding.cityStateZipTextView.gone()

                holder.binding.truckImageView.visible()
                holder.binding.mailOrderTextView.visible()
                holder.binding.mailOrderTextView.text =
                    context.getString(R.string.myhealth_medications_mail_order)
            }

            // The radio state comes from the model flag, not from the recycled view, so each row
            // shows its own pharmacy's state.
            holder.binding.selectionRadioButton.isChecked =
                pharmacy?.isRadioButtonSelected ?: false


            // The radio button and the whole row both call rowOnClick, so tapping either one
            // selects this pharmacy.
            holder.binding.selectionRadioButton.setOnClickListener {
                rowOnClick(pharmacy)
            }

            holder.binding.rowConstraintLayout.setOnClickListener {

                rowOnClick(pharmacy)
            }

            // The spoken description is built from the texts just bound: selected state, name,
            // address, city line, phone, and, for non-"R" types, the mail-order label.
            val isCheckedTalkback = if (holder.binding.selectionRadioButton.isChecked) {
                context.getString(R.string.global_selected) + " "
            } else {
                context.getString(R.string.global_not_selected) + " "
            }

            val radioButtonItemType =
                if (pharmacy?.pharmacyType == "R") "" else holder.binding.mailOrderTextView.text.toString()
            holder.binding.pharmacyDetailsConstraintLayout.contentDescription =
                "$isCheckedTalkback" + "radio button" + " " + holder.binding.nameTextView.text + " " + holder.binding.address1TextView.text + " " + holder.binding.cityStateZipTextView.text + " " + holder.binding.phoneTextView.text + " " + radioButtonItemType


        } else if (holder is FooterViewHolder) {

            // The footer action goes ahead only if some medication is checked. Otherwise it
            // announces the error, records an analytics error event, and scrolls to the top.
            holder.binding.searchForNewPharmacyButtonTextView.setOnClickListener {

                if (isAtleastOneMedicationSelected()) {
                    listener.searchNewPharmacy()
                } else {
                    if (!recyclerView.isComputingLayout) {
                        speakTalkbackErrorMessage()
                        val action =
                            context.getString(R.string.myhealth_medications_please_select_a_prescription_to_renew)

                        val errorType = context.getString(R.string.myhealth_medications_user_generated_error)

                        adobeErrorAnalytics(action,errorType)
                        // Position 0 is the header, where the error icon and text are shown while
                        // nothing is checked.
                        recyclerView.smoothScrollToPosition(0)

                    }

                }


            }

        } else {
            throw IllegalArgumentException(
                "Invalid view type in MedicationsChangePharmacyAdapter"
            )
        }


    }

    /**
     * Scans every medication without stopping early. An empty list returns false.
     */
    private fun isAtleastOneMedicationSelected(): Boolean {
        var isAtleastOneMedicationSelected = false
        medications.forEach {
            if (it.isCheckedOnChangePharmacyPage) {
                isAtleastOneMedicationSelected = true
            }
        }
        return isAtleastOneMedicationSelected
    }

    /**
     * Speaks only while no medication is checked and no layout pass is running. The try block
     * exists because a RuntimeException from the announcement call is ignored.
     */
    private fun speakTalkbackErrorMessage() {

        if (!isAtleastOneMedicationSelected() && !recyclerView.isComputingLayout) {
            try {
                recyclerView.announceForAccessibility(
                    context.getString(R.string.myhealth_medications_please_select_a_prescription_to_renew)
                )

            } catch (e: RuntimeException) {
                // The accessibility announcement is best effort only
            }
        }


    }

    /**
     * Keeps a single pharmacy selected: it clears every flag, marks the tapped one, then informs
     * the listener. The whole list is rebound because the previously selected row's position is
     * not tracked. A null rowData clears every flag and reports null.
     */
    private fun rowOnClick(
        rowData: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?
    ) {
        pharmacies.forEach {
            it?.isRadioButtonSelected = false
        }
        rowData?.isRadioButtonSelected = true
        listener.radioButtonOnClick(rowData)
        notifyDataSetChanged()
    }


    /**
     * For example, with 2 medications and 3 pharmacies: position 0 is the header, 1–2 are
     * medications, 3 is the subheader, 4–6 are pharmacies and 7 is the footer.
     */
    override fun getItemViewType(position: Int) = when {

        position < HEADER_ROWS -> RowType.HEADER.ordinal
        position < HEADER_ROWS + medications.size -> RowType.MEDICATION.ordinal
        position < HEADER_ROWS + medications.size + SUBHEADER_ROWS -> RowType.SUBHEADER.ordinal
        position < HEADER_ROWS + medications.size + SUBHEADER_ROWS + pharmacies.size -> RowType.PHARMACY.ordinal
        else -> RowType.FOOTER.ordinal
    }

    /**
     * The trailing 1 is the footer row. The example above gives 1 + 2 + 1 + 3 + 1 = 8 rows.
     */
    override fun getItemCount() =
        HEADER_ROWS + medications.size + SUBHEADER_ROWS + pharmacies.size + 1

    /**
     * Each holder only exposes its binding. onBindViewHolder tells the row kinds apart by holder
     * class.
     */
    inner class HeaderViewHolder(val binding: RowMedicationsChangePharmacyHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class MedicationViewHolder(val binding: RowMedicationsChangePharmacyMedicationBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class SubheaderViewHolder(val binding: RowMedicationsChangePharmacySubheaderBinding) :
        RecyclerView.ViewHolder(binding.root)


    inner class PharmacyViewHolder(val binding: RowMedicationsChangePharmacyPharmacyBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(val binding: RowMedicationsChangePharmacyFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Patient type is "self" only when the selected delegate's accessType is "SELF". A null
     * delegate or any other value gives "care-recipient".
     */
    private fun adobeErrorAnalytics(action: String, errorType: String) {

        val selectedDelegate = configRepository.selectedDelegate
        val patientType =
            if (selectedDelegate?.accessType != "SELF"
            ) "care-recipient" else "self"

        val map = hashMapOf(
            AdobeVariables.EventType to "error",
            AdobeVariables.EventName to "error-${errorType}",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "my health",
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.RelatedSiteSectionL2 to "my health",
            AdobeVariables.PatientType to patientType,
            AdobeVariables.RelatedSiteSectionL3 to "my health",
            AdobeVariables.PreviousPageName to "my health",
            AdobeVariables.ErrorType to errorType,
            AdobeVariables.ErrorDescription to action,
            AdobeVariables.OptionalAttribute to "",
            AdobeVariables.CareRecipientMrn to getUserMRN()


        )

        Analytics.trackAction("error", map)

    }

    /**
     * Returns an empty string for "SELF" access. Otherwise it returns the selected delegate's mrn,
     * or an empty string when the delegate or mrn is null.
     */
    fun getUserMRN(): String {
        val selectedDelegate = configRepository.selectedDelegate
        return if (selectedDelegate?.accessType == "SELF") "" else configRepository.getSelectedDelegate()?.mrn
            ?: ""
    }


}
