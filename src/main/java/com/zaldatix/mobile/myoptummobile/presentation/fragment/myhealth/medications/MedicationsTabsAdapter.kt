/*
 * Turns a list of medications into the flat row list that a RecyclerView shows on the active or
 * past medications page, and handles the checkbox selection for renewal requests.
 * onAttachedToRecyclerView builds dataRows once, inserting synthetic Medication objects for
 * headers and the button, and tagging each row with a RowType ordinal. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that ordinal to pick a layout. Checkbox state
 * lives on each Medication's isChecked field, and shouldDisplayErrorMessage is shared with the
 * header at position 0, which is redrawn through notifyItemChanged(0). The renewal button either
 * passes the checked rows to the listener, or scrolls to the top, makes an accessibility
 * announcement and sends an analytics error.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsButtonBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsContentBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsContentNonrenewableBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsNonrenewableHeaderBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsRenewableHeaderBinding

/**
 * The listener receives every navigation request: the info popup, the medication details and the
 * renewal request page. pageType fixes the row layout built on attach, and configRepository is
 * read only for the analytics values.
 */
class MedicationsTabsAdapter(
    private val context: Context,
    private var data: List<Medication>,
    private val listener: MedicationsTabsAdapterListener,
    private val pageType: PageType,
    private val configRepository: ConfigRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry's ordinal is the int stored in Medication.rowType and returned as the view type,
     * so reordering the entries changes which layout a row already tagged with a number gets.
     */
    enum class RowType {
        RENEWALABLE_HEADER,
        NONRENEWABLE_HEADER,
        CONTENT,
        CONTENT_NONRENEWABLE,
        BUTTON
    }

    enum class PageType {
        // The 'active' medication page
        ACTIVE,

        // The 'past' medication page
        PAST
    }

    /**
     * Assigned only in onAttachedToRecyclerView, so getItemCount and binding need the adapter to
     * be attached first; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataRows: List<Medication>
    /**
     * Kept so the click and checkbox handlers can check isComputingLayout, scroll and announce.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Starts false, so the header error stays hidden until a checkbox is checked or the renewal
     * button is pressed.
     */
    var shouldDisplayErrorMessage = false

    /**
     * Rebuilds dataRows on every attach. Example for ACTIVE with two renewable and one
     * nonrenewable medication: renewable header, R1, R2, button, nonrenewable header, N1, giving
     * six rows. With no renewable medications it is only the nonrenewable header and N1.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val newDataRows = mutableListOf<Medication>()

        // The past page reuses the RENEWALABLE_HEADER type for its single header, and
        // onBindViewHolder hides that header's title and error. Three past medications give four
        // rows.
        if (pageType == PageType.PAST) {
            newDataRows.add(
                Medication(
                    subTitle = context.getString(R.string.myhealth_medications_your_provider_has_marked_these_as_past),
                    rowType = RowType.RENEWALABLE_HEADER.ordinal
                )
            )
            // This step changes rowType on the caller's Medication objects themselves.
            data.forEach { medication ->
                medication.rowType = RowType.CONTENT_NONRENEWABLE.ordinal
                newDataRows.add(medication)
            }
        } else {
            if (getRenewableMedications().isNotEmpty()) {
                newDataRows.add(
                    Medication(
                        title = context.getString(R.string.myhealth_medications_header_title_ready_for_renewal),
                        subTitle = context.getString(R.string.myhealth_medications_subtitle_header_if_youre_out_of_refills),
                        rowType = RowType.RENEWALABLE_HEADER.ordinal
                    )
                )

                // Renewable medications are added without setting rowType, so they keep whatever
                // rowType they already carry. The ContentViewHolder layout is used only if that
                // value equals CONTENT's ordinal.
                newDataRows.addAll(getRenewableMedications())

                newDataRows.add(
                    Medication(
                        title = context.getString(R.string.myhealth_medications_start_renewal_request),
                        rowType = RowType.BUTTON.ordinal
                    )
                )
            }

            // A null renewable value counts as nonrenewable, so such medications land in this
            // section.
            if (getNonrenewableMedications().isNotEmpty()) {
                newDataRows.add(
                    Medication(
                        title = context.getString(R.string.myhealth_medications_refill_as_needed),
                        subTitle = context.getString(R.string.myhealth_medications_contact_your_pharmacy_to_refill),
                        rowType = RowType.NONRENEWABLE_HEADER.ordinal
                    )
                )

                getNonrenewableMedications().forEach { medication ->
                    medication.rowType = RowType.CONTENT_NONRENEWABLE.ordinal
                    newDataRows.add(medication)
                }
            }
        }

        dataRows = newDataRows.toList()
        this.recyclerView = recyclerView
    }

    /**
     * Filters data again on each call. Only renewable == true counts, not null.
     */
    private fun getRenewableMedications() =
        data.filter { medication -> medication.renewable == true }

    private fun getNonrenewableMedications() =
        data.filter { medication -> medication.renewable == false || medication.renewable == null }

    /**
     * Any view type outside the five ordinals, including the -1 from getItemViewType, ends in the
     * exception below.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RowType.RENEWALABLE_HEADER.ordinal -> {
                RenewableHeaderViewHolder(
                    RowMyhealthMedicationsRenewableHeaderBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            RowType.NONRENEWABLE_HEADER.ordinal -> {
                NonrenewableHeaderViewHolder(
                    RowMyhealthMedicationsNonrenewableHeaderBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            RowType.CONTENT.ordinal -> {
                ContentViewHolder(
                    RowMyhealthMedicationsContentBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            RowType.CONTENT_NONRENEWABLE.ordinal -> {
                ContentNonRenewableViewHolder(
                    RowMyhealthMedicationsContentNonrenewableBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            RowType.BUTTON.ordinal -> {
                ButtonViewHolder(
                    RowMyhealthMedicationsButtonBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                throw IllegalArgumentException("Invalid view type in MedicationsTabsAdapter")
            }
        }
    }

    /**
     * A position past the end yields -1 instead of an index exception.
     */
    override fun getItemViewType(position: Int) = dataRows.getOrNull(position)?.rowType ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataRow = dataRows.getOrNull(position)

        if (holder is RenewableHeaderViewHolder) {
            // Set from shouldDisplayErrorMessage on each bind, so a notifyItemChanged(0) is what
            // makes a changed flag appear.
            if (shouldDisplayErrorMessage) {
                holder.binding.medicationErrorLayout.visible()
            } else {
                holder.binding.medicationErrorLayout.gone()
            }

            // On the past page the error layout is hidden even when the flag is true, and the
            // subtitle text is set from resources rather than from the row.
            if (pageType == PageType.PAST) {
                holder.binding.titleTextView.gone()
                holder.binding.medicationErrorLayout.gone()
                holder.binding.titleSubtextTextView.text = context.getString(R.string.myhealth_medications_your_provider_has_marked_these_as_past)
            } else {
                holder.binding.titleTextView.visible()
                holder.binding.titleTextView.text = dataRow?.title
                holder.binding.titleSubtextTextView.text = dataRow?.subTitle
                holder.binding.infoImageView.visible()
                holder.binding.infoImageView.setAccessibilityRole()
                holder.binding.infoImageView.setOnClickListener {
                    listener.openInfoPopupMenu()
                }
            }
        } else if (holder is NonrenewableHeaderViewHolder) {
            // Nothing to bind for this header
        } else if (holder is ContentViewHolder) {
            holder.binding.medicationTextView.visible()
            holder.binding.dosageTextView.visible()

            // A null row leaves the recycled views with whatever text and listeners they held
            // before.
            dataRow?.let {
                if (it.name.isNullOrBlank()) {
                    holder.binding.medicationTextView.text = context.getString(R.string.hyphen_unicode)
                } else {
                    holder.binding.medicationTextView.text = dataRow.name
                }

                if (it.dosageText.isNullOrBlank()) {
                    holder.binding.dosageTextView.text = context.getString(R.string.hyphen_unicode)
                } else {
                    holder.binding.dosageTextView.text = dataRow.dosageText
                }

                // Only medications with renewable == true get a visible checkbox.
                if (dataRow.renewable == true) {
                    holder.binding.renewCheckBox.visible()
                    holder.binding.renewCheckBox.contentDescription = "${dataRow.name} ${dataRow.dosageText}"
                } else {
                    holder.binding.renewCheckBox.gone()
                }

                // The listener is replaced before isChecked is assigned, so a recycled checkbox
                // does not write into the previous row's Medication. Assigning isChecked below can
                // fire this listener during binding. The isComputingLayout guard keeps that call
                // from reaching notifyItemChanged while a layout is running, which RecyclerView
                // rejects.
                holder.binding.renewCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    if (!recyclerView.isComputingLayout) {
                        dataRow.isChecked = isChecked
                        // Only checking a box can clear the error. Unchecking updates the model
                        // but leaves the flag unchanged until the next check or button press.
                        if (isChecked) {
                            updateShouldDisplayErrorMessage()
                            // Position 0 is the header that shows the error layout when the active
                            // page has renewable medications.
                            notifyItemChanged(0)
                        }
                    }
                }
                holder.binding.renewCheckBox.isChecked = dataRow.isChecked
                holder.binding.viewMedicationButton.contentDescription = context.getString(R.string.myhealth_medications_view_medication) + " " + dataRow.name
                holder.binding.viewMedicationButton.setOnClickListener {
                    listener.openMedicationDetailsPage(dataRow)
                }
            }
        } else if (holder is ContentNonRenewableViewHolder) {
            holder.binding.medicationTextViewNonrenewable.visible()
            holder.binding.dosageTextViewNonrenewable.visible()
            holder.binding.chevronImageviewNonrenewable.visible()

            dataRow?.let {
                if (it.name.isNullOrBlank()) {
                    holder.binding.medicationTextViewNonrenewable.text = context.getString(R.string.hyphen_unicode)
                } else {
                    holder.binding.medicationTextViewNonrenewable.text = dataRow.name
                }

                if (it.dosageText.isNullOrBlank()) {
                    holder.binding.dosageTextViewNonrenewable.text = context.getString(R.string.hyphen_unicode)
                } else {
                    holder.binding.dosageTextViewNonrenewable.text = dataRow.dosageText
                }

                if (dataRow.renewable == true) {
                    holder.binding.renewCheckBoxNonrenewable.visible()
                    // On the past page, where renewable can be true, this checkbox is shown with
                    // the medication name and the ready-for-renewal title as its description.
                    holder.binding.renewCheckBoxNonrenewable.contentDescription = "${dataRow.name} ${context.getString(R.string.myhealth_medications_header_title_ready_for_renewal)}"
                } else {
                    holder.binding.renewCheckBoxNonrenewable.gone()
                }
                holder.binding.renewCheckBoxNonrenewable.setOnCheckedChangeListener { _, isChecked ->
                    if (!recyclerView.isComputingLayout) {
                        dataRow.isChecked = isChecked
                        if (isChecked) {
                            updateShouldDisplayErrorMessage()
                            notifyItemChanged(0)
                        }
                    }
                }
                // Here the whole row opens the details page, unlike the content row, which uses a
                // separate button.
                holder.binding.rowMyhealthItemList1.setOnClickListener {
                    listener.openMedicationDetailsPage(dataRow)
                }
                holder.binding.chevronImageviewNonrenewable.contentDescription = "${dataRow.name} ${dataRow.dosageText}"
                holder.binding.chevronImageviewNonrenewable.setAccessibilityRole()
            }
        } else if (holder is ButtonViewHolder) {
            // BUTTON rows are only built for the ACTIVE page, so this handler runs only there.
            holder.binding.renewalRequestButton.setAccessibilityRole()
            holder.binding.renewalRequestButton.setOnClickListener {
                if (!recyclerView.isComputingLayout) {
                    // Recomputes the flag before reading the selection, so pressing with nothing
                    // checked shows the header error. Pressing with one row checked hides it.
                    updateShouldDisplayErrorMessage()
                    notifyItemChanged(0)

                    if (!recyclerView.isComputingLayout) {
                        // Scans every row, headers included, for isChecked. The matching
                        // Medication objects are passed on in a new ArrayList.
                        val checkedDataRows = dataRows.filter { dataRow -> dataRow.isChecked }
                        if (checkedDataRows.isNotEmpty()) {
                            listener.openMedicationsRenewalRequestPage(ArrayList(checkedDataRows))
                        } else {
                            // Any RuntimeException from scrolling, the announcement or analytics
                            // is caught and dropped, so the click handler does not throw.
                            try {
                                recyclerView.scrollToPosition(0)
                                recyclerView.announceForAccessibility(context.getString(R.string.myhealth_medications_please_select_a_prescription_to_renew))

                                //Adobe Analytics
                                val action = context.getString(R.string.myhealth_medications_please_select_a_prescription_to_renew)
                                val error = context.getString(R.string.myhealth_medications_user_generated_error)
                                adobeErrorAnalytics(action,error)
                            } catch (e: RuntimeException) {
                            }
                        }
                    }
                }
            }
        } else {
            throw IllegalArgumentException("Invalid view type in MedicationsTabsAdapter")
        }
    }

    private fun updateShouldDisplayErrorMessage() {
        // True when no row is checked. With two renewable rows and neither checked, it becomes
        // true; checking one makes it false.
        shouldDisplayErrorMessage = dataRows.filter { dataRow -> dataRow.isChecked }.isEmpty()
    }

    override fun getItemCount() = dataRows.size

    inner class RenewableHeaderViewHolder(val binding: RowMyhealthMedicationsRenewableHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class NonrenewableHeaderViewHolder(val binding: RowMyhealthMedicationsNonrenewableHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ContentViewHolder(val binding: RowMyhealthMedicationsContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ContentNonRenewableViewHolder(
        val binding: RowMyhealthMedicationsContentNonrenewableBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class ButtonViewHolder(val binding: RowMyhealthMedicationsButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun adobeErrorAnalytics(action:String, errorType:String){
        val selectedDelegate = configRepository.getSelectedDelegate()
        /**
         * A missing delegate also reports care-recipient, because a null accessType is not equal
         * to "SELF".
         */
        val adobeReportingDelegate = if (selectedDelegate?.accessType != "SELF") "care-recipient" else "self"

        val variableMap = hashMapOf<AdobeVariables, String>()

        variableMap[AdobeVariables.EventType] = "error"
        /**
         * With an errorType of E, the event name becomes "error-E".
         */
        variableMap[AdobeVariables.EventName] = "error-$errorType"
        variableMap[AdobeVariables.EventAction] = "track"
        /**
         * The page name is fixed to the active page, which matches the only caller, the renewal
         * button.
         */
        variableMap[AdobeVariables.PageName] = "medications:active"
        variableMap[AdobeVariables.RelatedSiteSectionL1] = "my health"
        variableMap[AdobeVariables.RelatedSiteSectionL2] = "my health"
        variableMap[AdobeVariables.RelatedSiteSectionL3] = "my health"
        variableMap[AdobeVariables.PreviousPageName] = "my health"
        variableMap[AdobeVariables.ErrorType] = errorType
        variableMap[AdobeVariables.PatientType] = adobeReportingDelegate
        variableMap[AdobeVariables.ErrorDescription] = action
        variableMap[AdobeVariables.CareRecipientMrn] = getUserMRN()

        Analytics.trackAction("error", variableMap)
    }

    /**
     * Returns an empty string for a SELF delegate. For others it returns the delegate's mrn, or an
     * empty string when the delegate or its mrn is null.
     */
    fun getUserMRN(): String {
        val delegate = configRepository.getSelectedDelegate()
        return if (delegate?.accessType == "SELF") {
            ""
        } else {
            // The delegate is fetched a second time here instead of reusing the one from the line
            // above.
            configRepository.getSelectedDelegate()?.mrn ?: ""
        }
    }
}
