/*
 * Renders a medication renewal list as one header row, one card per medication and a closing
 * submit row, and gathers provider and pharmacy choices before a renewal request is sent. The
 * RecyclerView calls onAttachedToRecyclerView first, which wraps the supplied medications with
 * header and button placeholder rows; each row's view type then comes from its rowType. Binding a
 * medication card fills its text, sets the medication's isProviderSelected or isPharmacySelected
 * flag when that value exists, and forwards clicks to MedicationsRenewalListener. The submit
 * button reads those flags and the static flags in MedicationsRenewalFragment. It either submits
 * or rebinds every row so updateUI can show the missing-provider and missing-pharmacy errors.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.hyphenIfEmpty
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.toSentenceCase
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Medication
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsRenewalButtonBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsRenewalContentBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMyhealthMedicationsRenewalHeaderBinding

/**
 * Wraps the medications given in data; listener receives every navigation, phone, analytics and
 * submit action raised from the rows.
 */
class MedicationsRenewalAdapter(
    private val context: Context,
    private var data: List<Medication>,
    private val listener: MedicationsRenewalListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The full row list is data with a header placeholder at index 0 and a button placeholder at
     * the end, so medication index i sits at adapter position i + 1. It is assigned only in
     * onAttachedToRecyclerView, so getItemCount and binding need the adapter attached first.
     */
    lateinit var dataRows: List<Medication>
    /**
     * Kept from attachment so a failed submit can scroll the list back to its first row.
     */
    lateinit var recyclerView: RecyclerView
    var shouldDisplayErrorMessage: Boolean = false
    /**
     * The content binding most recently bound; setRowAccessibility works on it, which is why
     * onBindViewHolder stores it before calling updateUI.
     */
    lateinit var binding : RowMyhealthMedicationsRenewalContentBinding
    /**
     * Reused on each submit click: it is cleared, then given one true per medication that has both
     * a provider and a pharmacy, so its size is the ready count.
     */
    private var isMedicationReadyForSubmission: ArrayList<Boolean> = arrayListOf()

    inner class HeaderViewHolder(val binding: RowMyhealthMedicationsRenewalHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ContentViewHolder(val binding: RowMyhealthMedicationsRenewalContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ButtonViewHolder(val binding: RowMyhealthMedicationsRenewalButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Placeholders carry only a rowType, and no other field of theirs is read for header or
        // button rows. For three medications dataRows holds five rows: header, three medications,
        // button.
        dataRows = with(data.toMutableList()) {
            add(0, Medication(rowType = RowType.HEADER.ordinal))
            add(Medication(rowType = RowType.BUTTON.ordinal))
            toList()
        }
        this.recyclerView = recyclerView
        listener.adobeStateAnalytics()
    }

    /**
     * Chooses a layout from the view type returned by getItemViewType; the -1 given for
     * out-of-range positions, or any rowType outside RowType's ordinals, ends in an
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RowType.HEADER.ordinal -> {
                val headerBinding =
                    RowMyhealthMedicationsRenewalHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                HeaderViewHolder(headerBinding)
            }

            RowType.CONTENT.ordinal -> {
                val contentBinding =
                    RowMyhealthMedicationsRenewalContentBinding.inflate(LayoutInflater.from(context), parent, false)
                ContentViewHolder(contentBinding)
            }

            RowType.BUTTON.ordinal -> {
                val buttonBinding = RowMyhealthMedicationsRenewalButtonBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                ButtonViewHolder(buttonBinding)
            }

            else -> throw IllegalArgumentException(
                "Invalid view type in MedicationsRenewalAdapter"
            )
        }
    }

    /**
     * Medications from data are not retagged here, so each must already carry rowType equal to
     * RowType.CONTENT.ordinal to be drawn as a card.
     */
    override fun getItemViewType(position: Int) = dataRows.getOrNull(position)?.rowType ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = dataRows.getOrNull(position)
        when (holder) {
            is HeaderViewHolder -> {

                // The no-provider notice is shown if at least one medication has a provider error;
                // each such medication sets the same dial listener again.
                data.forEach { medication ->
                    if (medication.isProviderError) {
                        holder.binding.noProviderTextInfo.visible()
                        holder.binding.noProviderTextInfo.movementMethod = LinkMovementMethod.getInstance()
                        holder.binding.noProviderTextInfo.setOnClickListener {
                            // ACTION_DIAL opens the dialer with the resource phone number filled
                            // in, leaving the call itself to the user.
                            val phoneIntent = Intent(Intent.ACTION_DIAL)
                            phoneIntent.data =
                                Uri.parse("tel:" + context.getString(R.string.referrals_provider_phone_number))
                            context.startActivity(phoneIntent)
                        }
                    }
                }
            }

            is ContentViewHolder -> {
                // Stored first so setRowAccessibility, reached through updateUI below, acts on
                // this row.
                binding = holder.binding
                // position - 1 is the index in data, so the divider shows under every card but the
                // last: with three medications, positions 1 and 2 show it and position 3 hides it.
                when (position - 1 < data.size - 1) {
                    true  -> holder.binding.dividerNewPharmacyView.visible()
                    false -> holder.binding.dividerNewPharmacyView.gone()
                }

                holder.binding.apply {

                    medicationNameTextView.text = item?.name?.hyphenIfEmpty()
                    medicationDoseTextView.text = item?.dosageText?.hyphenIfEmpty()
                    instructionsTextView.text = item?.instruction?.toSentenceCase().hyphenIfEmpty()
                    // Commas get a following space only when no ", " exists yet: "A,B" becomes "A,
                    // B", while "A, B,C" is left as is.
                    var provider = item?.prescribedBy.hyphenIfEmpty()
                    if (!provider.contains(", ")) {
                        provider = provider.replace(",", ", ")
                    }
                    // "-" is the placeholder for a missing prescriber. Only the found-provider
                    // branch writes isProviderSelected, setting it true; the submit check and
                    // updateUI read that flag.
                    if (provider == "-") {
                        providerTextView.text = context.getString(R.string.myhealth_medications_no_provider)
                        addProviderButtonTextview.visible()
                    }
                    else {
                        providerTextView.text = provider.toTitleCase()
                        providerTextView.visible()
                        addProviderButtonTextview.gone()
                        item?.isProviderSelected = true
                    }
                    // Dates are parsed with an ISO-style pattern carrying milliseconds and a zone
                    // offset and shown as month abbreviation, day and year; a null or empty date
                    // shows the hyphen resource instead.
                    prescribedDateTextView.text = if (!item?.prescribedDate.isNullOrEmpty()) {

                        SafeDateFormat.reformat(
                            item?.prescribedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM dd, yyyy", false
                        )
                    }
                    else {
                        context.getString(R.string.hyphen_unicode)
                    }
                    supplyDurationTextView.text = if (item?.supplyDuration == null) {
                        context.getString(R.string.hyphen_unicode)
                    }
                    else {
                        context.getString(R.string.myhealth_medications_30_days_supply, item.supplyDuration)
                    }
                    quantityTextView.text = item?.quantity.toString().hyphenIfEmpty()
                    // A "-" pharmacy name means none is chosen, so the card offers add instead of
                    // change. Otherwise the medication is marked isPharmacySelected, which the
                    // submit button requires.
                    if (item?.getPharmacyNameText(true) == "-") {
                        pharmacyNameTextView.text = context.getString(R.string.myhealth_medications_no_pharmacy)
                        changePharmacyButtonTextView.text =
                            context.getString(R.string.myhealth_medications_renewal_add_pharmacy)
                    }
                    else {
                        pharmacyNameTextView.text = item?.getPharmacyNameText(true)
                        changePharmacyButtonTextView.text =
                            context.getString(R.string.myhealth_medications_renewal_change_pharmacy)
                        errorAddPharmacyLayout.gone()
                        pharmacyNameTextView.visible()
                        item?.isPharmacySelected = true
                    }
                    address1TextView.text = item?.getPharmacyAddress1Text(true, context)
                    // The address block is hidden when the first address line is the "-"
                    // placeholder.
                    if (address1TextView.text == "-") {
                        pharmacyAddressConstraintLayout.gone()
                    }
                    else {
                        pharmacyAddressConstraintLayout.visible()
                    }
                    addProviderButtonTextview.setOnClickListener {
                        listener.openAddProviderPage(
                            item, providerTextView, addProviderButtonTextview, errorAddProviderLayout
                        )
                    }
                    cityStateZipTextView.text = item?.getPharmacyCityStateZipText(true, context)

                    // Checked after the address test so a mail-only pharmacy always hides the
                    // address block, even when it has an address.
                    if (item?.isMailOnlyPharmacy(true) == true) {
                        mailOrderTextView.visible()
                        truckImageView.visible()
                        pharmacyAddressConstraintLayout.gone()
                    }
                    else {
                        mailOrderTextView.gone()
                        truckImageView.gone()
                    }

                    // A null item sends an empty navigation string to the listener.
                    pharmacyAddressConstraintLayout.setOnClickListener {
                        val navigationString = item?.getPharmacyNavigationString(true, context) ?: ""
                        listener.navigateDirections(navigationString)
                    }

                    phoneTextView.text = item?.getPharmacyPhoneText(true)
                    // A "-" phone hides the view; otherwise tapping it passes the displayed phone
                    // text to callPhone.
                    if (phoneTextView.text == "-") {
                        phoneTextView.gone()
                    }
                    else {
                        phoneTextView.visible()
                        phoneTextView.setAccessibilityRole()
                        phoneTextView.setOnClickListener {
                            val number = item?.getPharmacyPhoneText(true) ?: ""
                            listener.callPhone(number)
                        }
                    }
                    // Made visible on every bind; updateUI below hides it again when no provider
                    // is available.
                    changePharmacyButtonTextView.visible()
                    changePharmacyButtonTextView.setOnClickListener {
                        listener.openChangePharmacyPage(item)
                        val buttonName = context.getString(R.string.pharmacy_change).lowercase()
                        val sectionName = context.getString(R.string.global_bottom)
                        listener.adobeRenewalClickAnalytics(buttonName, sectionName)
                    }

                    // Runs last so its renewable, provider-availability and error rules override
                    // the visibilities set above; it reads the selection flags written earlier in
                    // this bind.
                    updateUI(
                        item,informationCardView,addProviderButtonTextview,errorAddProviderLayout,providerTextView,
                        errorAddPharmacyLayout,pharmacyNameTextView,changePharmacyButtonTextView
                    )
                    addProviderButtonTextview.setAccessibilityRole()
                    changePharmacyButtonTextView.setAccessibilityRole()
                    // These views are announced as links because the address block starts
                    // directions when tapped.
                    pharmacyAddressConstraintLayout.setAccessibilityRole("Link")
                    address1TextView.setAccessibilityRole("Link")
                    cityStateZipTextView.setAccessibilityRole("Link")
                    // Both error texts get this event on every bind, whether or not their layouts
                    // are shown.
                    errorProviderTextView.sendAccessibilityEvent(8)
                    errorPharmacyTextView.sendAccessibilityEvent(8)
                }
            }

            is ButtonViewHolder -> {
                holder.binding.apply {
                    renewalRequestButton.text = context.getString(R.string.myhealth_medications_submit_renewal_request)
                    // The submit button is hidden when any medication has a provider error.
                    data.forEach { medication ->
                        if (medication.isProviderError) {
                            renewalRequestButton.gone()
                        }

                    }

                    // Submit only when every medication has both a provider and a pharmacy;
                    // otherwise redraw the rows with their errors and scroll back to the top.
                    renewalRequestButton.setOnClickListener {
                        // Set before the check so that, if some medication is incomplete, the
                        // rebind below makes updateUI show the missing-provider and
                        // missing-pharmacy errors.
                        MedicationsRenewalFragment.isSubmitRenewalRequestPending = true
                        isMedicationReadyForSubmission.clear()
                        data.forEach { medication ->

                            if (medication.isProviderSelected && medication.isPharmacySelected) {
                                isMedicationReadyForSubmission.add(true)
                            }

                        }
                        // Equal sizes mean every medication is ready. With three medications and
                        // two ready, the list holds two entries and the rows are redrawn instead.
                        // An empty data list has size 0 on both sides and submits at once. On
                        // success both static fragment flags are reset before the listener
                        // submits.
                        if (isMedicationReadyForSubmission.size == data.size) {
                            MedicationsRenewalFragment.isProviderAvailable = false
                            MedicationsRenewalFragment.isSubmitRenewalRequestPending = false
                            listener.submitRenewalRequest()
                        }
                        else {
                            // notifyDataSetChanged rebinds every row with the pending flag now
                            // true, then the list returns to the top.
                            notifyDataSetChanged()
                            recyclerView.scrollToPosition(0)
                        }
                    }
                }
            }

            else -> throw IllegalArgumentException("Invalid view type in MedicationsRenewalAdapter")
        }

    }

    /**
     * Applies the card's state-dependent visibility. It reads the static
     * MedicationsRenewalFragment flags, so their values at bind time decide what each card shows.
     */
    private fun updateUI(item: Medication?, informationCardView: ConstraintLayout,
                         addProviderButton: TextView,providerErrorLayout: ConstraintLayout,providerTextView: TextView
                         ,pharmacyErrorLayout: ConstraintLayout,pharmacyNameTextView: TextView
                         ,changePharmacyButton: TextView ) {
        if (item?.renewable == true) {
            informationCardView.gone()
        }
        else {
            informationCardView.visible()
        }
        // When no provider is available, both action buttons are hidden and the provider text is
        // replaced, even if a prescriber name was bound above.
        if (MedicationsRenewalFragment.isProviderAvailable) {
            changePharmacyButton.visible()
        }
        else {
            addProviderButton.gone()
            changePharmacyButton.gone()
            providerTextView.text = context.getString(R.string.myhealth_medications_no_provider1)
        }
        // Provider cases: if the provider is selected and no submit is pending, the name shows. If
        // it is explicitly unselected while a submit is pending, the error shows and the row's
        // accessibility is trimmed. Every other case, including a null item or a selected item
        // during a pending submit, shows the name without an error.
        if (item?.isProviderSelected == true && !MedicationsRenewalFragment.isSubmitRenewalRequestPending) {
            providerErrorLayout.gone()
            providerTextView.visible()
        } else if (item?.isProviderSelected == false && MedicationsRenewalFragment.isSubmitRenewalRequestPending) {
            providerErrorLayout.visible()
            providerTextView.invisible()
            setRowAccessibility()
        } else {
            providerErrorLayout.gone()
            providerTextView.visible()
        }

        // Same three cases as the provider block, using isPharmacySelected and the pharmacy name
        // view.
        if (item?.isPharmacySelected == true && !MedicationsRenewalFragment.isSubmitRenewalRequestPending) {
            pharmacyErrorLayout.gone()
            pharmacyNameTextView.visible()
        } else if (item?.isPharmacySelected == false && MedicationsRenewalFragment.isSubmitRenewalRequestPending) {
            pharmacyErrorLayout.visible()
            pharmacyNameTextView.invisible()
            setRowAccessibility()
        } else {
            pharmacyErrorLayout.gone()
            pharmacyNameTextView.visible()

        }
    }

    private fun updateShouldDisplayErrorMessage() {

        shouldDisplayErrorMessage =
            dataRows.filter { it.isChecked }.isEmpty()
    }

    /**
     * Takes the stored row's detail views and both error layouts out of accessibility importance,
     * and describes the change-pharmacy button with the add-pharmacy error text.
     */
    private fun setRowAccessibility(){
        binding.apply{
            medicationNameTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            medicationDoseTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            instructionsTitleTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            instructionsTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            providerTitleTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            providerTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            prescribedDateTitleTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            prescribedDateTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            supplyDurationTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            supplyTitleTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            quantityTitleTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            quantityTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            pharmacyLastUsedTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            pharmacyNameTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            errorAddProviderLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            errorAddPharmacyLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            address1TextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            cityStateZipTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            pharmacyAddressConstraintLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            phoneTextView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
            changePharmacyButtonTextView.setContentDescription(
                context.getString(R.string.myhealth_medications_renewal_add_pharmacy_error))
        }
    }

    /**
     * Counts the header and button rows too, so the count is data.size + 2 once the adapter is
     * attached.
     */
    override fun getItemCount() = dataRows.size

    /**
     * Ordinals serve as the view types and the stored rowType values (HEADER 0, BUTTON 1, CONTENT
     * 2), so reordering entries changes what existing rowType values mean.
     */
    enum class RowType {
        HEADER, BUTTON, CONTENT
    }
}
