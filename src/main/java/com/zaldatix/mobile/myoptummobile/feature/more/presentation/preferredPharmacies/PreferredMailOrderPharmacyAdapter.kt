/*
 * Shows a member's mail-order pharmacies as a single-choice radio list followed by one footer row
 * that starts a search for a new pharmacy, or an empty-state row plus that footer when the list is
 * empty. getItemViewType and getItemCount split positions between the two row kinds,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills each row. Selection
 * state lives in selectedPharmacyIndex, which one shared checked-change listener updates; it
 * rebinds the previously chosen row and reports each choice or clearing to
 * MailOrderAdapterListener. The footer passes the row flagged as preferred, captured during
 * binding, to the same listener.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse.Data.PatientPharmaciesInfo
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyFooterBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicationsChangePharmacyPharmacyBinding

class PreferredMailOrderPharmacyAdapter(
    private val context: Context,
    private var mailOrderList: List<PatientPharmaciesInfo>,
    private val listener: MailOrderAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Ordinals double as view-type ids and as arithmetic offsets: MAIL_ORDER_LIST is 0 and
         * SEARCH_MAIL_ORDER_PHARMACY is 1, so reordering these constants changes both the row
         * count and the position split.
         */
        enum class RowType {
            MAIL_ORDER_LIST, SEARCH_MAIL_ORDER_PHARMACY
        }

        const val BOTTOM_ROW = 1
    }

    /**
     * Index of the checked radio row; it starts at 0, so the first pharmacy shows as checked
     * before any tap, and -1 means nothing is checked.
     */
    private var selectedPharmacyIndex = 0
    /**
     * Set only while binding a row whose flag is exactly "Y", so it stays null until such a row
     * has been bound; the footer click passes this value on.
     */
    private var selectedPharmacyData: PatientPharmaciesInfo? =null
    override fun getItemViewType(position: Int): Int {
        // Example: with 3 pharmacies, positions 0..2 give list rows and position 3 gives the
        // footer; with none, position 0 is the empty-state row and position 1 the footer.
        return if (mailOrderList.isEmpty()) {
            when {
                position <= mailOrderList.size -> RowType.MAIL_ORDER_LIST.ordinal // Empty Preferred Mail Order List
                else -> RowType.SEARCH_MAIL_ORDER_PHARMACY.ordinal // Search Footer
            }
        } else {
            when {
                position <= mailOrderList.size - RowType.SEARCH_MAIL_ORDER_PHARMACY.ordinal -> RowType.MAIL_ORDER_LIST.ordinal
                else -> RowType.SEARCH_MAIL_ORDER_PHARMACY.ordinal
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            RowType.MAIL_ORDER_LIST.ordinal -> {
                val binding = RowMedicationsChangePharmacyPharmacyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Tapping anywhere on the row flips the radio button, which runs
                // selectPharmacyCheckboxListener; tapping an already checked row therefore
                // unchecks it and reports null.
                PreferredPharmacyMailOrderList(binding).apply {
                    itemView.setOnClickListener {
                        selectPharmacy.isChecked = !selectPharmacy.isChecked
                    }
                }
            }

            RowType.SEARCH_MAIL_ORDER_PHARMACY.ordinal -> {
                val binding = RowMedicationsChangePharmacyFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SearchMailOrderPharmacy(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type in PreferredRetailPharmacyAdapter")

        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is PreferredPharmacyMailOrderList -> {
                // In an empty list, the single row at position 0 reuses the pharmacy layout,
                // hiding its content and showing the empty-state message instead.
                if (mailOrderList.isEmpty()) {
                    holder.mailOrderList.gone()
                    holder.emptyRetailsList.visible()
                    holder.emptyTitle.text =
                        context.getString(R.string.pharmacy_search_no_preferred_mailOrder)
                } else {
                    val pharmacyData = mailOrderList[position]
                    holder.mailOrderList.visible()
                    holder.emptyRetailsList.gone()
                    holder.addressLayout.gone()
                    holder.pharmacyName.text = pharmacyData?.pharmacyName
                    holder.phoneNumber.text = pharmacyData?.phoneNumber
                    holder.phoneNumber.setOnClickListener {
                        listener.callMailOrderPharmacy(pharmacyData?.phoneNumber)
                    }

                    holder.phoneNumber.contentDescription =
                        context.getString(R.string.global_phone_button, pharmacyData?.phoneNumber)

                    // The comparison is case-sensitive: only "Y" marks the preferred pharmacy,
                    // which gets the filled star, the label and a longer spoken description.
                    if (pharmacyData?.ptientPreferredFlag.equals("Y", ignoreCase = false)) {
                        selectedPharmacyData = mailOrderList.getOrNull(position)
                        holder.image.visible()
                        holder.imageText.visible()
                        holder.image.setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.star_fill)
                        )
                        holder.image.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.button_blue
                            )
                        )
                        holder.imageText.text =
                            context.getString(R.string.pharmacy_preferred)

                        holder.itemView.contentDescription =
                            pharmacyData?.pharmacyName + " " + pharmacyData?.phoneNumber + " " + context.getString(
                                R.string.pharmacy_preferred
                            )
                    } else {
                        holder.image.gone()
                        holder.imageText.gone()

                        holder.itemView.contentDescription =
                            pharmacyData?.pharmacyName + " " + pharmacyData?.phoneNumber
                    }

                    // The tag carries the position to the shared listener, which has no other way
                    // to tell rows apart.
                    holder.selectPharmacy.tag = position
                    // Detaching the listener before setting isChecked keeps this rebinding,
                    // including on a recycled view, from being reported as a user selection or
                    // clearing.
                    holder.selectPharmacy.setOnCheckedChangeListener(null)
                    holder.selectPharmacy.isChecked = position == selectedPharmacyIndex
                    holder.selectPharmacy.contentDescription=context.getString(
                        R.string.pharmacy_mail_order_accessibility_template,
                        mailOrderList.getOrNull(position)?.pharmacyName
                    )
                    holder.selectPharmacy.setOnCheckedChangeListener(
                        selectPharmacyCheckboxListener
                    )

                }
            }

            is SearchMailOrderPharmacy -> {
                holder.searchMailOrderPharmacy.text =
                    context.getString(R.string.pharmacy_search_new_mail_pharmacy)

                holder.searchMailOrderPharmacy.contentDescription = context.getString(
                    R.string.global_button,
                    context.getString(R.string.pharmacy_search_new_mail_pharmacy)
                )

                // The Boolean is always false here; the second value is selectedPharmacyData,
                // which may be null.
                holder.searchMailOrderPharmacy.setOnClickListener {

                    listener.mailOrderSearchNewPharmacy(Pair(false,selectedPharmacyData))

                }
            }

            else -> {
                throw IllegalArgumentException("Invalid type of data in PreferredMailOrderPharmacyAdapter ViewHolder onBindViewHolder. Position: ${position}")
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives 0 + 1 + 1 = 2 rows (placeholder and footer); otherwise the count is
        // size + 1, with one footer after the pharmacies.
        return if (mailOrderList.isEmpty()) mailOrderList.size + RowType.SEARCH_MAIL_ORDER_PHARMACY.ordinal + 1 else mailOrderList.size + RowType.SEARCH_MAIL_ORDER_PHARMACY.ordinal
    }

    /**
     * One instance is shared by every pharmacy row and is built the first time a row is bound.
     */
    private val selectPharmacyCheckboxListener by lazy {
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

            val position = buttonView.tag as? Int ?: return@OnCheckedChangeListener

            when (isChecked) {
                true -> {
                    val previouslySelected = selectedPharmacyIndex
                    selectedPharmacyIndex = position

                    // Rebinding the old row unchecks its radio button through onBindViewHolder;
                    // that bind detaches this listener first, so the false branch does not fire
                    // for it.
                    if (previouslySelected != -1) notifyItemChanged(
                        previouslySelected
                    )

                    buttonView.announceForAccessibility(
                        context.getString(
                            R.string.pharmacy_mail_order_accessibility_template,
                            mailOrderList.getOrNull(position)?.pharmacyName
                        )
                    )

                   listener.selectedMailOrderPharmacy(mailOrderList.getOrNull(position))

                }

                false -> {
                // The index is cleared only if the unchecked row was the selected one, but the
                // listener is told null either way.
                if (selectedPharmacyIndex == position) selectedPharmacyIndex = -1
                listener.selectedMailOrderPharmacy(null)
                }
            }
        }
    }

    /**
     * Holds one pharmacy row or the empty-state row; mailOrderList here is the row's content
     * layout, not the adapter's data list.
     */
    inner class PreferredPharmacyMailOrderList(val binding: RowMedicationsChangePharmacyPharmacyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val pharmacyName: TextView = binding.nameTextView
        val addressLayout: ConstraintLayout = binding.addressConstraintLayout
        val phoneNumber: TextView = binding.phoneTextView
        val image: ImageView = binding.truckImageView
        val imageText: TextView = binding.mailOrderTextView
        val mailOrderList: ConstraintLayout = binding.retailsAndMailOrderLayout
        val emptyRetailsList: ConstraintLayout = binding.emptyPreferredPharmacyList
        val emptyTitle: TextView = binding.title
        val selectPharmacy: RadioButton = binding.selectionRadioButton

    }

    /**
     * Footer row holding only the search button text.
     */
    inner class SearchMailOrderPharmacy(val binding: RowMedicationsChangePharmacyFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val searchMailOrderPharmacy: TextView = binding.searchForNewPharmacyButtonTextView

    }

}
