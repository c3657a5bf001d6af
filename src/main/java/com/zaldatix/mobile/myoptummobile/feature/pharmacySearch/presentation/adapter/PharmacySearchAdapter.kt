/*
 * Shows pharmacy search results in a RecyclerView, one card per PharmacySearchRecord, and passes
 * taps back to the hosting screen through two listeners. onCreateViewHolder wires the select
 * button once per holder. onBindViewHolder then writes the bound position into the view tags, so
 * that shared handler can find the right record in dataList. Binding also marks the row matching
 * the preferred pharmacy in searchFromPreferred, and switches between retail and mail-order
 * layouts using pharmacyType and isLocationPermission. sortData swaps in a sorted copy of dataList
 * and rebinds every row, which also refreshes the stored positions.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.databinding.PharmacySearchListBinding
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

import javax.inject.Inject

/**
 * Of searchFromPreferred, only second (the preferred pharmacy, matched by id against each row) and
 * third (picks the button label) are read here; a null triple means no row is marked and the
 * select label is used.
 */
class PharmacySearchAdapter @Inject constructor(val context: Context,
                                                var dataList: List<PharmacySearchRecord>,
                                                var pharmacyType: Int,
                                                private var pharmacySearchClickListener: PharmacySearchClickListener,
                                                private var isLocationPermission: Boolean,
                                                private var searchFromPreferred: Triple<Boolean?, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?, Boolean?>?) :
    RecyclerView.Adapter<PharmacySearchAdapter.PharmacySearchViewHolder>() {

    /**
     * Receives the tapped record when the select button is pressed; if it is null, the tap still
     * sends the analytics callback.
     */
    var onItemClickListener: OnItemClickListener<PharmacySearchRecord>? = null

    /**
     * The hosting screen implements these callbacks; the adapter only passes raw values through,
     * including nulls from the record.
     */
    interface PharmacySearchClickListener {
        fun adobeFiltersClickAnalytics(selectedIndex: String, pharmacyLocation: String, region: String)
        fun onAddressClickListener(address: String?)
        fun onPhoneNumberClickListener(phone: String?)

    }

    /**
     * create view for each list item with data binding inflation
     *
     * @param parent                instance of parent viewGroup [ViewGroup]
     * @param viewType              type of the view for dynamic inflation
     * @return [PharmacySearchViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PharmacySearchViewHolder {
        val binding = PharmacySearchListBinding.inflate(LayoutInflater.from(context),
            parent,
            false)
        val viewHolder = PharmacySearchViewHolder(binding)
        viewHolder.selectPharmacy.setOnClickListener {
            // The safe cast yields null if the tag was never set or is not an Int, so such taps do
            // nothing instead of crashing.
            val pos = it.tag as? Int
            if (pos!=null) {
                onItemClickListener?.onItemClicked(dataList[pos])
                // The analytics index is one-based, so the first row (pos 0) is reported as "1".
                pharmacySearchClickListener.adobeFiltersClickAnalytics("${pos + 1}", "${dataList[pos].pharmacyAddress}", context.getString(R.string.global_bottom))
            }
        }
        viewHolder.itemView.setOnClickListener {
            val pos = it.tag as? Int
            if (pos!=null) {
            }
        }
        return viewHolder
    }

    /**
     * set data to each list item of RecyclerView using identity of the item
     * @param holder                instance of [PharmacySearchViewHolder]
     * @param position                item index to fetch data from response list
     */
    override fun onBindViewHolder(holder: PharmacySearchViewHolder, position: Int) {

        val model = dataList[position]
        // Only an explicit true in third selects the set-as-preferred label; false or null falls
        // back to the plain select label.
        holder.selectPharmacy.setText(setTextIfOrElse({ searchFromPreferred?.third == true }, context.getString(R.string.pharmacy_set_as_preferred), context.getString(R.string.pharmacy_select)))
        // Stays empty unless this row is the preferred pharmacy, so the spoken description only
        // gains the preferred word for that row.
        var preferredString = ""
        if (searchFromPreferred?.second?.pharmacyID == model.pharmacyId) {
            holder.image.visible()
            holder.imageText.visible()
            preferredString = context.getString(R.string.pharmacy_preferred)
            holder.selectPharmacy.gone()
        } else {
            holder.image.gone()
            holder.imageText.gone()
            holder.selectPharmacy.visible()
        }
        holder.pharmacyName.text = model.pharmacyName
        holder.pharmacyNumber.text = model.pharmacyNumber
        // Content Description for pharmacy phone number
        holder.pharmacyNumber.contentDescription = context.getString(R.string.global_phone_button, model.pharmacyNumber)
        // 1 is the retail pharmacy type, anything else is mail order
        if (pharmacyType == PharmacyFilter.PHARMACY_TYPE_RETAIL) {
            holder.addressLine.text = model.pharmacyAddress
            holder.mailOrderImage.background = ContextCompat.getDrawable(context, R.drawable.ic_baseline_store)
            holder.mailOrder.text = context.getString(R.string.pharmacy_retail_location)
            holder.addressLine.visible()
            if (isLocationPermission) {
                // Distance is rounded to one decimal in the default locale, e.g. 2.36 becomes
                // "2.4" before being inserted into the miles template.
                holder.distance.text = context.getString(R.string.miles_template, String.format("%.1f", model.distance))
                holder.distance.visible()
                // The row-level description joins name, number, address, distance, preferred text
                // and location type so a screen reader reads the card as one item.
                holder.itemView.contentDescription = "${model.pharmacyName} ${model.pharmacyNumber} ${model.pharmacyAddress} ${context.getString(R.string.miles_template, String.format("%.1f", model.distance))} ${preferredString} ${holder.mailOrder.text}"
            } else {
                holder.itemView.contentDescription = "${model.pharmacyName} ${model.pharmacyNumber} ${model.pharmacyAddress} ${preferredString} ${holder.mailOrder.text}"
            }
        } else {
            // Mail-order rows hide both address and distance, and their description leaves out the
            // address.
            holder.addressLine.gone()
            holder.mailOrderImage.background = ContextCompat.getDrawable(context, R.drawable.ic_local_shipping_black)
            holder.mailOrder.text = context.getString(R.string.pharmacy_mail_order)
            holder.distance.gone()
            holder.itemView.contentDescription = "${model.pharmacyName} ${model.pharmacyNumber} ${preferredString} ${holder.mailOrder.text}"

        }
        // These listeners are set on every bind so each closure captures the record now shown, not
        // one from an earlier use of the holder.
        holder.pharmacyNumber.setOnClickListener {
            pharmacySearchClickListener.onPhoneNumberClickListener(model.pharmacyNumber)
        }
        holder.addressLine.setOnClickListener {
            pharmacySearchClickListener.onAddressClickListener(model.pharmacyAddress)
        }
        // Tags are rewritten on every bind so the click handler from onCreateViewHolder always
        // resolves the current position.
        holder.itemView.tag = position
        holder.selectPharmacy.tag = position
    }

    /**
     * ViewHolder to bind recyclerView binding  with its instance
     */
    class PharmacySearchViewHolder(val binding: PharmacySearchListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Caches the binding's views once per holder so binding does not look them up again.
         */
        var pharmacyName: TextView = binding.pharmacyName
        var pharmacyNumber: TextView = binding.pharmacyNumber
        var addressLine: TextView = binding.addressLine
        var mailOrderImage: ImageView = binding.mailOrderImage
        var mailOrder: TextView = binding.mailOrder
        var selectPharmacy: AppCompatButton = binding.selectPharmacy
        val distance: TextView = binding.distance
        val image: ImageView = binding.image
        val imageText: TextView = binding.imageTextView
    }

    /**
     * return total list item count in list
     * @return [Int]
     */
    override fun getItemCount(): Int {
        return this.dataList.size
    }

    /**
     * sort data list by pharmacy name
     * @param sortBy                sort option: 3 sorts ascending, 4 descending, others keep the order
     */
    fun sortData(sortBy: Int) {
        // sortedWith returns a new list and is stable, so the else branch's 0 leaves the order
        // unchanged. A name that fails the Comparable cast is passed to AppUtils.doCompare as
        // null.
        dataList = dataList.sortedWith(Comparator { p0, p1 ->
            when (sortBy) {
                PharmacyFilter.SORT_BY_NAME_ASC -> AppUtils.doCompare(p0.pharmacyName as? Comparable<String>, p1.pharmacyName as? Comparable<String>, true)
                PharmacyFilter.SORT_BY_NAME_DESC -> AppUtils.doCompare(p0.pharmacyName as? Comparable<String>, p1.pharmacyName as? Comparable<String>, false)
                else -> 0
            }
        })
        // A full refresh is needed because every position may have moved, and the rebind updates
        // the position tags that click handling relies on.
        notifyDataSetChanged()
    }
}
