/*
 * Lists MyHealthFeature rows, each with a label, an icon and spoken descriptions. onBindViewHolder
 * stores the bound feature in the row view's tag. The click handler, attached once per row in
 * onCreateViewHolder, reads that tag, so a recycled row reports whichever feature it currently
 * shows. A tap first highlights the row through UIUtils and then passes the feature to
 * onItemClickListener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.data.model.MyHealthFeature
import com.zaldatix.mobile.myoptummobile.databinding.MyHealthRecordsListBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import javax.inject.Inject

class MyHealthAdapter @Inject constructor(val context: Context, val dataList: List<MyHealthFeature>) :
    RecyclerView.Adapter<MyHealthAdapter.MyHealthViewHolder>() {

    var onItemClickListener: OnItemClickListener<MyHealthFeature>? = null

    /**
     * Holds only the most recently inflated row's binding.
     */
    private lateinit var binding: MyHealthRecordsListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHealthViewHolder {
            binding =  MyHealthRecordsListBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            // Keep this row's own binding; the field is replaced for every new row
            val rowBinding = binding
            rowBinding.root.setOnClickListener {
                // A row that has not been bound yet has no feature tag, so the tap is ignored.
                val selectedRow = it.tag as? MyHealthFeature
                selectedRow?.let {
                    UIUtils.selectedRowBackgroundColor(
                        context,
                        rowBinding.myHealthRow,
                        rowBinding.healthRecordLabel,
                        rowBinding.utilityArrow
                    )
                    onItemClickListener?.onItemClicked(it)
                }
            }
        return MyHealthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyHealthViewHolder, position: Int) {
        dataList[position].also { feature ->
            holder.healthRecordLabel.setText(feature.displayNameResId)
            holder.healthRecordLabel.contentDescription= context.getString(feature.displayNameResId)
            holder.iconImageView.setImageResource(feature.iconResId)

            // Fills the global_button string with the feature's label to describe the whole row.
            holder.itemView.contentDescription= context.getString(R.string.global_button, context.getString(feature.displayNameResId))

            // The row's click handler reads this tag to know which feature was tapped.
            holder.itemView.tag = feature
        }
    }

    override fun getItemCount(): Int {
       return dataList.size
    }

    /**
     * Exposes only the label and icon. The views that get highlighted are reached through the row
     * binding held by the click handler.
     */
    class MyHealthViewHolder(itemView: MyHealthRecordsListBinding) : RecyclerView.ViewHolder(itemView.root) {
        var healthRecordLabel: TextView = itemView.healthRecordLabel
        val iconImageView: ImageView = itemView.myHealthImage
    }

}
