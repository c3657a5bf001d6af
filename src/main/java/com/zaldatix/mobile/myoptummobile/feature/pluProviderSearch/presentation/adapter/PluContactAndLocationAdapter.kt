/*
 * Shows provider locations in a RecyclerView as one heading row followed by one card per entry of
 * the list it is given. The item count is the list size plus one, and position 0 always maps to
 * the heading type, so binding a card reads the list at position minus one. Each card fills in
 * name, address, phone, fax and seven daily hours lines. Taps on the phone number or address pass
 * a label and value pair to a listener that setOnResultReceiver stores; before that call, taps do
 * nothing.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.ContactAndLocationTitleBinding
import com.zaldatix.mobile.myoptummobile.databinding.PluContactAndLocationsListBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersList
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.hoursofoperations.HoursOfOperationsUtil

import kotlin.reflect.KFunction

/**
 * Holds a list that may contain null entries, and a context used for inflating layouts and reading
 * string resources.
 */
class PluContactAndLocationAdapter(
    private val dataList: List<ProvidersList?>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_PROVIDERS_LIST = 1
    }

    /**
     * Stored as a general function reference and cast at tap time to a function that takes a Pair
     * of two strings.
     */
    private var onResultClickListener : KFunction<Unit>? = null

    /**
     * Keeps the views of one location card so that binding does not look them up again.
     */
    inner class PluContactAndLocationViewHolder(val binding: PluContactAndLocationsListBinding)
        : RecyclerView.ViewHolder(binding.root) {
            var name: TextView = binding.name
            var address: TextView = binding.addressText
            var phoneLayout: ConstraintLayout = binding.phoneLayout
            var phoneNumber: TextView  = binding.phoneNumber
            var faxLayout: ConstraintLayout = binding.faxLayout
            var faxNumber: TextView = binding.faxNumber
            var mondayHoursTextView: TextView = binding.mondayHoursTextView
            var tuesdayHoursTextView: TextView = binding.tuesdayHoursTextView
            var wednesdayHoursTextView: TextView = binding.wednesdayHoursTextView
            var thursdayHoursTextView: TextView = binding.thursdayHoursTextView
            var fridayHoursTextView: TextView = binding.fridayHoursTextView
            var saturdayHoursTextView: TextView = binding.saturdayHoursTextView
            var sundayHoursTextView: TextView = binding.sundayHoursTextView
    }

    inner class PluContactAndLocationTitleViewHolder(val binding: ContactAndLocationTitleBinding)
        : RecyclerView.ViewHolder(binding.root) {
        var title: TextView = binding.title
    }

    /**
     * The viewType comes from getItemViewType, so only position 0 inflates the heading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            val inflater = LayoutInflater.from(context)
            val binding = ContactAndLocationTitleBinding.inflate(inflater, parent, false)
            PluContactAndLocationTitleViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(context)
            val binding = PluContactAndLocationsListBinding.inflate(inflater, parent, false)
            PluContactAndLocationViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is PluContactAndLocationTitleViewHolder -> {
                // The heading text is also wrapped in the global heading string for screen
                // readers.
                holder.title.text = context.getString(R.string.plu_details_section_two)
                holder.title.contentDescription = context.getString(R.string.global_heading, context.getString(R.string.plu_details_section_two))
            }
            is PluContactAndLocationViewHolder -> {
                // Position 0 will be the title view
                val data = dataList[position-1]

                // With position 3, the card shows dataList[2] and its name is prefixed with "3. ",
                // so numbering starts at 1 below the heading.
                holder.name.text = context.getString(R.string.plu_name_and_degree_format, "$position. ${data?.locationDetail?.name}", data?.locationDetail?.degree)
                // For position 3 in a list of 5 providers, the card's description ends with "3 of
                // 5".
                holder.itemView.contentDescription = "${data?.locationDetail?.name} ${data?.locationDetail?.degree} $position of ${dataList.size}"
                holder.name.contentDescription = context.getString(R.string.plu_name_and_degree_heading, "${data?.locationDetail?.name}", data?.locationDetail?.degree)
                holder.address.text = context.getString(R.string.provider_address_format,
                    data?.locationDetail?.addressLine,
                    data?.locationDetail?.city,
                    data?.locationDetail?.state,
                    data?.locationDetail?.zipCode
                )
                val phoneNumber = data?.locationDetail?.phoneNumber
                // A null or empty phone number hides the whole phone row, and the row is shown
                // again when the card is reused.
                if(!phoneNumber.isNullOrEmpty()) {
                    holder.phoneLayout.visible()
                    // For "+1 5551234567", removePrefix leaves " 5551234567" and trim gives
                    // "5551234567" before formatting.
                    holder.phoneNumber.text = StringFormattingUtils.formatStringAsPhoneNumber(data?.locationDetail?.phoneNumber?.removePrefix("+1")?.trim())
                } else {
                    holder.phoneLayout.gone()
                }
                holder.phoneNumber.setAccessibilityRole()
                // Reads the displayed text when tapped, so the listener gets the formatted number
                // rather than the raw value.
                holder.phoneNumber.setOnClickListener {
                    // Does nothing until a listener has been set.
                    onResultClickListener?.let {
                        (it as (Pair<String, String>) -> Unit).invoke(Pair(context.getString(R.string.phone_number), holder.phoneNumber.text.toString()))
                    }
                }
                // Sends the directions label together with the full formatted address text.
                holder.address.setOnClickListener {
                    onResultClickListener?.let {
                        (it as (Pair<String, String>) -> Unit).invoke(Pair(context.getString(R.string.plu_provider_details_directions), holder.address.text.toString()))
                    }
                }

                val faxNumber = data?.locationDetail?.faxNumber
                // Follows the same hide or show rule as the phone row, with the formatted number
                // placed into the fax format string.
                if(!faxNumber.isNullOrEmpty()) {
                    holder.faxLayout.visible()
                    holder.faxNumber.text = context.getString(R.string.plu_details_fax_format, StringFormattingUtils.formatStringAsPhoneNumber(data?.locationDetail?.faxNumber?.removePrefix("+1")?.trim()))
                } else {
                    holder.faxLayout.gone()
                }

                // A new helper is built on every bind from this provider's weekly hours, which may
                // be null.
                val hoursUtil =
                    HoursOfOperationsUtil(context, data?.hoursOfOperationsInWeek)
                // The day keys are lowercase English day names.
                holder.mondayHoursTextView.text = hoursUtil.getWeeklyHours("monday")
                holder.tuesdayHoursTextView.text = hoursUtil.getWeeklyHours("tuesday")
                holder.wednesdayHoursTextView.text = hoursUtil.getWeeklyHours("wednesday")
                holder.thursdayHoursTextView.text = hoursUtil.getWeeklyHours("thursday")
                holder.fridayHoursTextView.text = hoursUtil.getWeeklyHours("friday")
                holder.saturdayHoursTextView.text = hoursUtil.getWeeklyHours("saturday")
                holder.sundayHoursTextView.text = hoursUtil.getWeeklyHours("sunday")

            }
            else -> throw IllegalArgumentException("Invalid type of data in PluContactAndLocationAdapter onBindViewHolder. Position: $position")
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the heading at position 0.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_TITLE
            else -> TYPE_PROVIDERS_LIST
        }
    }

    /**
     * Replaces any earlier listener; the function given must accept a single Pair of strings to
     * match the cast used on tap.
     */
    fun setOnResultReceiver(listener: KFunction<Unit>) {
        onResultClickListener = listener
    }
}
