/*
 * Shows provider search results as one header row followed by one row per record. getItemCount
 * adds a slot for the header and getItemViewType marks position 0 as the header, so
 * onBindViewHolder shifts every list row back by one. Each list row stores its record in the view
 * tag when bound. The click listener attached when the row is created reads that tag and forwards
 * the record to the listener set through setOnRecordItemClickListener.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetProviderLocationAddressBinding
import com.zaldatix.mobile.myoptummobile.databinding.BottomSheetProviderLocationListBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener

class ProvidersRecyclerViewAdapter(
        private val records: List<PluSearchRecord>,
        val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds a list row for any
     * code other than VIEW_TYPE_HEADER.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_LIST_ITEM = 2
    }

    /**
     * Stays null until setOnRecordItemClickListener is called; the safe call below drops clicks
     * until then.
     */
    private var onRecordItemClickListener: OnItemClickListener<PluSearchRecord>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val header = BottomSheetProviderLocationAddressBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                )
                HeaderItemViewHolder(header)
            }

            else -> {
                val list = BottomSheetProviderLocationListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                )

                // Attached once per created holder, yet it reads the tag at click time, so a
                // recycled row reports the record it was last bound to.
                list.root.setOnClickListener {
                    (it.tag as? PluSearchRecord)?.let { pluSearchRecord ->
                        onRecordItemClickListener?.onItemClicked(pluSearchRecord)
                    }
                }

                RecordItemViewHolder(list)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is RecordItemViewHolder -> {
                // Position 0 is the header, so list items are shifted by one.
                val record = records[position - 1]

                // This tag is the value the click listener created in onCreateViewHolder casts
                // back to a record.
                holder.itemView.tag = records[position - 1]
                holder.name.text = record.name
                holder.specialty.text = record.specialty
            }

            is HeaderItemViewHolder -> {
                // The header reads records[0], the same record shown in the first list row at
                // position 1, so it expects the list to hold at least one record.
                val item = records[position]

                holder.itemView.tag = null
                val formattedAddress = context.getString(
                    R.string.provider_address_format,
                    item.addressInfoLine1,
                    item.city,
                    item.state,
                    item.zip
                )

                holder.address.text = formattedAddress
                // The distance is formatted to one decimal place in the default locale, e.g. 3.14
                // becomes "3.1". capitalize then upper-cases only the first character of the whole
                // string.
                holder.miles.text = context.getString(R.string.plu_miles, String.format("%.1f", item.distance)).capitalize()
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 records give 4 rows: the header at 0 and the records at positions 1 to 3.
        return records.size + 1
    }

    override fun getItemViewType(position: Int): Int {
           return if (position == 0) {
               VIEW_TYPE_HEADER
           } else {
               VIEW_TYPE_LIST_ITEM
           }
    }

    fun setOnRecordItemClickListener(
            listener: OnItemClickListener<PluSearchRecord>
    ) {
        onRecordItemClickListener = listener
    }


    inner class RecordItemViewHolder(
            val binding: BottomSheetProviderLocationListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val name: TextView = binding.name
        val specialty: TextView = binding.speciality
    }
    inner class HeaderItemViewHolder(
            val binding: BottomSheetProviderLocationAddressBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val address = binding.address
        val miles = binding.miles
    }

}
