/*
 * Shows a location's care team as a RecyclerView list: one title row at position 0, then one row
 * for each ProvidersDetails entry, giving dataList.size + 1 rows. getItemViewType sends position 0
 * to the title holder and every other position to the care-team holder. onBindViewHolder fills
 * each row and stores its adapter position in the row's itemView tag. The click listener set in
 * onCreateViewHolder reads that tag back and subtracts one for the title row to find the entry. It
 * then logs an analytics click with the entry's name and passes its npi and addressLine to
 * onItemClickListener.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.ContactAndLocationTitleBinding
import com.zaldatix.mobile.myoptummobile.databinding.PluLocationCareTeamListBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import java.util.Locale

/**
 * [PluLocationCareTeamAdapter] is the Plu location details care team recycler view adapter class
 *
 * @param context: View Context
 * @param dataList: ProvidersDetails List
 */
class PluLocationCareTeamAdapter(
    private val dataList: ArrayList<ProvidersDetails>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gets a Pair of npi and addressLine for the clicked provider. When it is null, a click still
     * logs analytics but does nothing else.
     */
    var onItemClickListener: OnItemClickListener<Pair<String?, String?>>? = null

    companion object {
        /**
         * title view type
         */
        private const val TYPE_TITLE = 0

        /**
         * care team list view type
         */
        private const val TYPE_CARE_TEAM_LIST = 1
    }

    /**
     * Abstract methods of RecyclerView.Adapter
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                val viewItem: ContactAndLocationTitleBinding =
                    ContactAndLocationTitleBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                PluCareTeamViewHolderTitle(viewItem)
            }
            else -> {
                val viewItem: PluLocationCareTeamListBinding =
                    PluLocationCareTeamListBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                val careTeamViewHolder = PluCareTeamViewHolder(viewItem)
                // The listener is attached once, when the holder is created, so it learns which
                // entry a recycled view shows only from the tag set in onBindViewHolder. A tag
                // that is not an Int makes the click do nothing. For example, tag 3 resolves to
                // dataList[2].
                careTeamViewHolder.itemView.setOnClickListener { view ->
                    val tag = view.tag
                    (tag as? Int)?.let { tag ->
                        (dataList[tag - 1]).also {
                            adobeClickAnalytics(action = it.name)
                            if (onItemClickListener != null) {
                                onItemClickListener?.onItemClicked(
                                    Pair(
                                        it.npi,
                                        it.addressLine
                                    )
                                )
                            }

                        }
                    }
                }
                return careTeamViewHolder
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is PluCareTeamViewHolderTitle -> {
                holder.title.text = context.getString(R.string.plu_location_details_section_one)
                holder.title.contentDescription = context.getString(R.string.plu_location_details_section_one)


            }
            is PluCareTeamViewHolder -> {
                // Subtracting one skips the title row, so position 1 binds dataList[0]. Because
                // getItemCount adds exactly one row, the index stays within dataList.
                val viewItem: ProvidersDetails? = dataList[position - 1]
                holder.name.text = (viewItem?.name)
                //removed extra characters like [ open bracket and closed bracket] from specialty and new patient fields
                holder.specialty.text = (viewItem?.specialty?.replace("[", "")?.replace("]", "")?.uppercase(Locale.US))
                // Brackets are stripped from the value, so "[Yes]" shows as "Yes". A null value
                // falls back to the office-availability string resource instead.
                val newPatient = if(viewItem?.acceptingNewPatient != null)
                    (viewItem.acceptingNewPatient.replace("[", "").replace("]", "")
                ) else
                    context.getString(R.string.plu_detail_office_availability)
                holder.newPatient.text = newPatient

                // This adapter position is what the click listener reads back to pick the entry.
                // Without it, clicks on this row are ignored.
                holder.itemView.tag = position

            }
            else -> {
                // The only holders created above are the title and care-team types, so this fires
                // only if some other holder type reaches this adapter.
                throw IllegalArgumentException(
                    "Invalid type of data in PluLocationCareTeamAdapter onBindViewHolder. " +
                        "Position: $position"
                )
            }
        }
    }

    /**
     * One extra row for the title
     */
    override fun getItemCount() = this.dataList.run { size + 1 }

    /**
     * Declares the view type for each row/position in a list
     *
     * @param position
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            // Only position 0 is the title. With an empty dataList, the list shows just the title
            // row.
            0 -> TYPE_TITLE
            else -> TYPE_CARE_TEAM_LIST
        }

    /**
     * Binding [recyclerview] objects inside row layout
     */
    inner class PluCareTeamViewHolder(viewItem: PluLocationCareTeamListBinding) :
        RecyclerView.ViewHolder(viewItem.root) {
        /**
         * Keeps direct references to the row's views, so binding does not have to look them up
         * again for each position.
         */
        val binding = viewItem
        var name = viewItem.name
        var specialty = viewItem.specialty
        var newPatient = viewItem.newPatient
    }

    inner class PluCareTeamViewHolderTitle(viewItem: ContactAndLocationTitleBinding) :
        RecyclerView.ViewHolder(viewItem.root) {
        val binding = viewItem
        var title: TextView = viewItem.title
    }

    /**
     *Plu find a care team clicks Analytics
     */
    fun adobeClickAnalytics(action: String? = null) {
        // LinkName and TargetUrl both carry the provider name. Because of action.toString(), a
        // null name is sent as the text "null".
        val actionAnalyticsMap = hashMapOf<AdobeVariables, String>(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "find a care team clicks",
            AdobeVariables.RelatedSiteSectionL1 to "find a location details",
            AdobeVariables.LinkName to action.toString(),
            AdobeVariables.LinkRegion to "care team results",
            AdobeVariables.TargetUrl to action.toString(),
        )
        // The event is tracked under the same name that the map gives as EventName.
        Analytics.trackAction("find a care team clicks", actionAnalyticsMap)
    }
}
