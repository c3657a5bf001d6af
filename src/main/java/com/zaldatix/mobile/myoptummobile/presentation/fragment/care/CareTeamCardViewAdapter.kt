/*
 * Shows a fixed list of available providers as tappable rows in a RecyclerView and reports the
 * tapped provider to a CareTeamListener. onCreateViewHolder inflates a row binding, and the holder
 * keeps references to its views. onBindViewHolder fills each row with the provider's name and
 * type, reformatted for capitalization, and wires the row's click. A click restyles the row
 * through UIUtils, turns the type text black, then calls the listener. The list is set at
 * construction, so the item count is its size.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.RowCareTeamCardViewListItemBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AvailableProvider
import javax.inject.Inject

class CareTeamCardViewAdapter @Inject constructor(
    val context: Context,
    val dataList: List<AvailableProvider>,
    val listener: CareTeamListener
) : RecyclerView.Adapter<CareTeamCardViewAdapter.CareTeamCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CareTeamCardViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // The last argument is false because RecyclerView attaches the row itself.
        val binding = RowCareTeamCardViewListItemBinding.inflate(layoutInflater, parent, false)
        return CareTeamCardViewHolder(binding)
    }


    override fun onBindViewHolder(holder: CareTeamCardViewHolder, position: Int) {
        // The position indexes dataList directly, so it must stay below getItemCount.
        val data = dataList[position]
        holder.providerNameTextView.text = Utils.capitalizeFullNameCharEachWord(data.name)
        holder.providerSpecialtyTextView.text =
            AppUtils.capitalizeFirstCharEachWord(data.providerType)
        holder.providerSpecialtyTextView.setAccessibilityRole("button")
        // Each bind replaces the row's click listener, so a recycled holder always reports the
        // provider it currently shows.
        holder.rowConstraintLayout.setOnClickListener {
            UIUtils.selectedRowBackgroundColor(context,
                holder.rowConstraintLayout, holder.providerNameTextView,
                holder.rowimage)
            holder.providerSpecialtyTextView.setTextColor(ContextCompat.getColor(
                context,
                R.color.black))
            // The listener is called only after the row has been restyled.
            listener.onCareTeamProviderClick(data)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    class CareTeamCardViewHolder(binding: RowCareTeamCardViewListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val rowConstraintLayout: ConstraintLayout = binding.rowConstraintLayoutCareTeam
        var providerNameTextView: TextView = binding.providerNameTextView
        var providerSpecialtyTextView: TextView = binding.providerSpecialtyTextView
        val rowimage: ImageView = binding.chevronImageView
    }

    interface CareTeamListener {
        fun onCareTeamProviderClick(availableProvider: AvailableProvider)
    }
}
