/*
 * Drives a RecyclerView of retail pharmacies whose rows share one radio-style selection, and sends
 * taps back to a RetailAdapterListener. When the list is non-empty, getItemCount and
 * getItemViewType place pharmacy rows at positions 0 to size-1 and one search row after them. When
 * it is empty, they show a single empty-state row followed by the search row. Selection lives in
 * selectedPharmacyIndex: a row binds as checked when its position matches, and the shared
 * checked-change listener moves that index and rebinds the row that was checked before. Binding a
 * row flagged "Y" stores that pharmacy in selectedPharmacyData, which the search row passes on.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyFooterBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyPharmacyBinding

/**
 * Lists the retail pharmacies followed by a row for searching a new retail pharmacy.
 * A pharmacy whose 'ptientPreferredFlag' is 'Y' is marked as preferred.
 * If the list is empty, a "no preferred pharmacies" row is shown before the search row.
 */

class PreferredRetailPharmacyAdapter (private val context: Context, private var retailPharmacyList: List<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo>, private val listener: RetailAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object {
        const val BOTTOM_ROW = 1

        enum class RowType {
            /**
             * The ordinals are used both as view type ints and as offsets in getItemCount and
             * getItemViewType, where RETAIL_LIST is 0 and SEARCH_NEW_RETAIL_PHARMACY is 1, so
             * reordering these entries changes the row layout.
             */
            RETAIL_LIST, SEARCH_NEW_RETAIL_PHARMACY
        }
    }

    /**
     * Pharmacy flagged as preferred
     */
    private var selectedPharmacyData: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo? = null

    /**
     * Variable for storing selected index
     */
    private var selectedPharmacyIndex = 0

    /** Tracks the checked radio button and reports the selection to the listener */
    private val selectPharmacyCheckboxListener: CompoundButton.OnCheckedChangeListener by lazy {
        // Each pharmacy row's radio button carries its adapter position in its tag, and a button
        // without an Int tag is ignored.
        CompoundButton.OnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
            (compoundButton.tag as? Int)?.let { pos ->

                when {
                    isChecked -> {
                        val lastIndex = selectedPharmacyIndex
                        selectedPharmacyIndex = pos

                        // lastIndex is -1 after the checked row was unchecked, so there is no old
                        // row to refresh; otherwise notifyItemChanged rebinds the old row, which
                        // then renders unchecked because it no longer matches
                        // selectedPharmacyIndex.
                        if (lastIndex != -1) {
                            notifyItemChanged(lastIndex)
                        }
                        // Uses the same template as the radio button's content description, so a
                        // screen reader confirms the newly chosen pharmacy by name.
                        compoundButton.announceForAccessibility(
                            context.getString(
                                R.string.pharmacy_retail_accessibility_template,
                                retailPharmacyList.getOrNull(pos)?.pharmacyName
                            )
                        )

                        listener.selectedRetailPharmacy(retailPharmacyList.getOrNull(pos))
                    }
                    else -> {
                        // Unchecking the current row, for example by tapping it again, reports
                        // null to the listener and clears selectedPharmacyIndex.
                        if (selectedPharmacyIndex == pos) selectedPharmacyIndex = -1
                        listener.selectedRetailPharmacy(null)
                    }
                }
            }
        }
    }

    inner class PreferredPharmacyRetailList(val binding: RowMedicationsChangePharmacyPharmacyBinding) : RecyclerView.ViewHolder(binding.root) {
        val pharmacyName = binding.nameTextView
        val address1 = binding.address1TextView
        val address2 = binding.cityStateZipTextView
        val phoneNumber = binding.phoneTextView
        val image = binding.truckImageView
        val imageText = binding.mailOrderTextView
        val retailsList = binding.retailsAndMailOrderLayout
        val emptyRetailsList = binding.emptyPreferredPharmacyList
        val emptyTitle = binding.title
        val selectPharmacy = binding.selectionRadioButton
    }

    inner class SearchRetailPharmacy(val binding: RowMedicationsChangePharmacyFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        val searchRetailPharmacy = binding.searchForNewPharmacyButtonTextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RowType.RETAIL_LIST.ordinal -> {
                PreferredPharmacyRetailList(
                    binding = RowMedicationsChangePharmacyPharmacyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                ).apply {
                    itemView.setOnClickListener {
                        // A tap anywhere on the row flips the radio button, which fires
                        // selectPharmacyCheckboxListener, so tapping an already checked row
                        // unchecks it.
                        selectPharmacy.isChecked = !selectPharmacy.isChecked
                    }
                }
            }
            RowType.SEARCH_NEW_RETAIL_PHARMACY.ordinal -> {
                SearchRetailPharmacy(
                    binding = RowMedicationsChangePharmacyFooterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                throw IllegalArgumentException("Invalid view type in PreferredRetailPharmacyAdapter")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PreferredPharmacyRetailList) {

            // With an empty list, position 0 reuses the pharmacy row holder as the empty-state row
            // by hiding the pharmacy layout and showing the empty layout.
            if (retailPharmacyList.isEmpty()) {
                holder.retailsList.gone()
                holder.emptyRetailsList.visible()
                holder.emptyTitle.text = context.getString(R.string.pharmacy_search_no_preferred_retail)
            } else {
                // Here position is always between 0 and size-1, because getItemViewType sends only
                // those positions to this holder type.
                val data: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo? = retailPharmacyList[position]

                holder.retailsList.visible()
                holder.emptyRetailsList.gone()

                holder.apply {
                    pharmacyName.text = data?.pharmacyName
                    address1.text = data?.addressLine1

                    // Re-inserts the dash before the last four digits of the zip code
                    val zip = data?.zip?.replace("-", "")?.trim().let { zip: String? ->
                        if (zip.isNullOrEmpty()) {
                            ""
                        } else if (zip.length == 9) {
                            // For example, "12345-6789" becomes "123456789" after the dash is
                            // removed, has length 9, and gets the dash inserted at index 5, giving
                            // "12345-6789"; a five-digit "12345" instead goes to the next branch
                            // unchanged.
                            StringBuilder(zip).insert(if (zip != null) zip.length - 4 else 0, "-").toString()
                        } else {
                            zip
                        }
                    }

                    address2.text = "${data?.city}, ${data?.state} $zip"
                    phoneNumber.text = data?.phoneNumber

                    phoneNumber.contentDescription = context.getString(R.string.global_phone_button, data?.phoneNumber)

                    // The lambda captures this bind's data, so a recycled row reports the phone
                    // number of the pharmacy it was last bound to.
                    phoneNumber.setOnClickListener {
                        listener.callRetailPhoneNumber(
                            phoneNumber = data?.phoneNumber
                        )
                    }

                    if (data?.ptientPreferredFlag == "Y") {
                        // This is the only assignment and the else branch leaves it unchanged, so
                        // it holds the last "Y" row bound; a preferred row not yet scrolled into
                        // view has not set it.
                        selectedPharmacyData = retailPharmacyList.getOrNull(position)
                        image.visible()
                        imageText.visible()
                        image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.star_fill))
                        image.setColorFilter(ContextCompat.getColor(context, R.color.button_blue))
                        imageText.text = context.getString(R.string.pharmacy_preferred)
                        holder.itemView.contentDescription =
                            "${data?.pharmacyName} ${data?.addressLine1} ${data?.city}, ${data?.state} $zip ${data?.phoneNumber}" +
                                " ${context.getString(R.string.pharmacy_preferred)}"
                    } else {
                        // Recycled holders may still show the star from a preferred pharmacy bound
                        // earlier, so both views must be hidden explicitly.
                        image.gone()
                        imageText.gone()
                        holder.itemView.contentDescription =
                            "${data?.pharmacyName} ${data?.addressLine1} ${data?.city}, ${data?.state} $zip ${data?.phoneNumber}"
                    }

                    selectPharmacy.tag = position
                    // Detaching first keeps this rebind, including one triggered by
                    // notifyItemChanged, from firing the callback and reporting a selection the
                    // user did not make.
                    selectPharmacy.setOnCheckedChangeListener(null)

                    // selectedPharmacyIndex starts at 0, so the first pharmacy renders checked
                    // before any tap, and the listener is not told about it.
                    selectPharmacy.isChecked = position == selectedPharmacyIndex

                    selectPharmacy.setOnCheckedChangeListener(selectPharmacyCheckboxListener)
                    selectPharmacy.contentDescription = context.getString(
                        R.string.pharmacy_retail_accessibility_template, retailPharmacyList.getOrNull(position)?.pharmacyName
                    )
                }
            }
        } else if (holder is SearchRetailPharmacy) {
            holder.apply {
                searchRetailPharmacy.text = context.getString(R.string.pharmacy_search_new_retail_pharmacy)
                searchRetailPharmacy.contentDescription =
                    context.getString(R.string.global_button, context.getString(R.string.pharmacy_search_new_retail_pharmacy))

                searchRetailPharmacy.setOnClickListener {
                    // The Boolean is always true here, while the pharmacy is the one flagged
                    // preferred during binding, not the radio-selected row, and is null if no "Y"
                    // row has been bound.
                    listener.retailSearchNewPharmacy(
                        searchPharmacy = Pair(true, selectedPharmacyData)
                    )
                }
            }
        } else {
            throw IllegalArgumentException(
                "Invalid type of data in PreferredRetailPharmacyAdapter ViewHolder onBindViewHolder. " +
                    "Position: $position"
            )
        }
    }

    override fun getItemCount(): Int {
        // Both branches add 1 for the search row, and the empty branch adds another for the
        // empty-state row: an empty list gives 2 rows, and three pharmacies give 4.
        return if (retailPharmacyList.isEmpty()) retailPharmacyList.size + RowType.SEARCH_NEW_RETAIL_PHARMACY.ordinal + 1
        else retailPharmacyList.size + RowType.SEARCH_NEW_RETAIL_PHARMACY.ordinal
    }

    override fun getItemViewType(position: Int): Int {
        return if (retailPharmacyList.isEmpty()) {
            when {
                // Only position 0 satisfies position <= 0 here, so it becomes the empty-state row
                // and position 1 becomes the search row.
                position <= retailPharmacyList.size -> RowType.RETAIL_LIST.ordinal
                else -> RowType.SEARCH_NEW_RETAIL_PHARMACY.ordinal
            }
        } else {
            when {
                // size minus 1 is the last pharmacy index, so with three pharmacies, positions 0
                // to 2 are pharmacy rows and position 3 is the search row.
                position <= (retailPharmacyList.size - RowType.SEARCH_NEW_RETAIL_PHARMACY.ordinal) -> RowType.RETAIL_LIST.ordinal
                else -> RowType.SEARCH_NEW_RETAIL_PHARMACY.ordinal
            }
        }
    }
}
