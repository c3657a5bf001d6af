package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.databinding.PluProviderSearchListBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowPluProviderApplecareHeaderBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluFilter
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import java.util.Locale

/**
 * [PluProviderSearchAdapter] is the PluProviderSearch recycler view adapter class
 *
 * @param context: View Context
 * @param data is the PluSearchRecord list
 */
class PluProviderSearchAdapter constructor(
    private val context: Context,
    private var data: List<PluSearchRecord>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: OnItemClickListener<PluSearchRecord>? = null

    companion object {
        /**
         * ApplecareHeader view type
         */
        private const val APPLECARE_HEADER_ID = 0

        /**
         * Content view type
         */
        private const val CONTENT_ID = 1

        /**
         * value for the applecare header row
         */
        private const val HEADER_ROWS = 1
    }

    /**
     * [dataRows] using for inner class adapter where the first position will have the applecare header data.
     */
    lateinit var dataRows: List<PluSearchRecord>

    /**
     * Sorts the data, puts the header row first and notifies the UI.
     *
     * @param sortBy order in which the data needs to be sorted
     */
    fun sortData(sortBy: Int) {

        // Create fake PluSearchRecord data for the first item(header).
        val listWithSortedItem = arrayListOf(PluSearchRecord(isPluSearchAdapterHeaderRowPlaceholder = true))

        // sortData must run before the adapter is first measured. It is the only place dataRows is
        // assigned, and getItemCount reads that lateinit field.
        val listWithoutSortedItem = data.sortedWith { d1: PluSearchRecord, d2: PluSearchRecord ->
            var returnVal = 0
            // An unmatched sortBy leaves every comparison at 0. Because sortedWith is stable, the
            // records then keep their incoming order.
            when (sortBy) {
                // Distance is always sorted ascending. Name order is chosen by the two ids below.
                PluFilter.SORT_BY_DISTANCE
                -> returnVal = AppUtils.doCompare(
                    value1 = d1.distance,
                    value2 = d2.distance,
                    ascending = true
                )
                // Name sorting uses sortByNameKey rather than the displayed name.
                PluFilter.SORT_BY_NAME_ASC
                 -> returnVal = AppUtils.doCompare(
                    value1 = d1.sortByNameKey,
                    value2 = d2.sortByNameKey,
                    ascending = true
                )
                PluFilter.SORT_BY_NAME_DESC
                 -> returnVal = AppUtils.doCompare(
                    value1 = d1.sortByNameKey,
                    value2 = d2.sortByNameKey,
                    ascending = false
                )
            }
            returnVal
        }

        // Add the sorted data.
        listWithSortedItem.addAll(listWithoutSortedItem)

        // Set immutable list
        dataRows = listWithSortedItem.toList()

        // Keep the sorted data without the header
        data = listWithoutSortedItem

        // Notify UI thread of updated dataset.
        notifyDataSetChanged()
    }

    /**
     * Abstract methods of RecyclerView.Adapter
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            APPLECARE_HEADER_ID -> {
                val view = RowPluProviderApplecareHeaderBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                ApplecareHeaderViewHolder(view)
            }
            CONTENT_ID -> {
                val view = PluProviderSearchListBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                PluProviderSearchListViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type in PluProviderSearchAdapter")
        }
    }

    /**
     * The lint check is suppressed because row text is built by concatenation in code.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is ApplecareHeaderViewHolder -> {
                // Set header content description.
                holder.binding.appleCareMedicalGroupTextView.text =
                    context.getString(R.string.plu_search_visit_applecare_medical_group)

                // The spoken description adds the "do not include" string before the visible link
                // text. Screen reader users therefore hear the context that the visible text
                // leaves out.
                holder.binding.appleCareMedicalGroupTextView.contentDescription =
                    context.getString(R.string.plu_search_results_do_not_include) + " " +
                        context.getString(R.string.plu_search_visit_applecare_medical_group)

                // The text and the arrow both open the same page, so either one is a valid tap
                // target.
                holder.binding.appleCareMedicalGroupTextView.setOnClickListener {
                    openHyperlink("https://lookup.provider-group.example")
                }
                holder.binding.arrowLinkImageView.setOnClickListener {
                    openHyperlink("https://lookup.provider-group.example")
                }
            }
            is PluProviderSearchListViewHolder -> {
                // Get the record from the data set.
                val pluItem = this.data.getOrNull(position - HEADER_ROWS)

                // getOrNull keeps a position past the end of data from throwing. Such a row is
                // left unbound.
                pluItem?.let { item ->

                    // Set onclick listener for the row.
                    holder.binding.locationConstraintLayout.setOnClickListener {
                        // Rows still bind without a listener; taps then do nothing.
                        if (onItemClickListener != null) {
                            onItemClickListener?.onItemClicked(item)
                        }
                    }

                    // Display the locations data.
                    holder.binding.apply {
                        // Null and empty degrees both show the name alone. For example, name
                        // "smith" with degree "MD" shows "Smith, MD".
                        item.degree?.let {
                            if (it.isNotEmpty()) {
                                // Set provider name with qualification
                                providerName.text = item.name?.capitalize() + ", " + item.degree
                            } else {
                                // Set provider name without qualification
                                providerName.text = item.name?.capitalize()
                            }
                        } ?: run {
                            // Set provider name without qualification
                            providerName.text = item.name?.capitalize()
                        }
                        providerSpecialty.text = item.specialty
                        // Locale.US keeps a dot as the decimal separator on every device. A
                        // distance of 2.36 shows as "2.4", then a space and the miles string.
                        miles.text = String.format(
                            Locale.US, "%.1f", item.distance
                        ) + " " + context.getString(R.string.miles)
                    }

                    // Set address lines.
                    holder.binding.addressLine.text = item.addressInfoLine1
                    // The address reads as city, comma string, space, state, space, zip.
                    // Separators come from resources and are not literals.
                    holder.binding.addressLine2.text =
                        item.city + context.getString(R.string.comma_unicode) +
                            context.getString(R.string.space) +
                            item.state + context.getString(R.string.space) + item.zip

                    // A tag is set on every row which gives information about the item row.
                    holder.itemView.tag = position
                }
            }
            else -> throw IllegalArgumentException("Invalid view type in PluProviderSearchAdapter")
        }
    }

    /**
     * One extra row for the applecare header
     */
    override fun getItemCount() = this.dataRows.size

    /**
     * Declares the view type for each row/position in a list
     *
     * @param position
     */
    override fun getItemViewType(position: Int) = when (position) {
        // APPLECARE_HEADER_ID is 0, so only the first row is the header. Every other row is
        // content.
        APPLECARE_HEADER_ID -> APPLECARE_HEADER_ID
        else -> CONTENT_ID
    }

    /**
     * Binding [recyclerview] objects inside row layout
     */
    inner class ApplecareHeaderViewHolder(viewItem: RowPluProviderApplecareHeaderBinding) :
        RecyclerView.ViewHolder(viewItem.root) {

        val binding = viewItem
    }

    /*
     * if applecare browser button click then open applecare page in
     * default browser
     */
    private fun openHyperlink(link: String) {
        // ACTION_VIEW with a web Uri is resolved by whichever app handles links, usually the
        // default browser.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        context.startActivity(intent)
    }

    /**
     * Binding [recyclerview] objects inside row layout
     */
    inner class PluProviderSearchListViewHolder(viewItem: PluProviderSearchListBinding) :
        RecyclerView.ViewHolder(viewItem.root) {

        val binding = viewItem
    }
}
