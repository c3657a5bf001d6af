/*
 * Shows a list of appointments in a RecyclerView, one row per entry with a date line, a
 * time-and-provider line and a visit-type line. onCreateViewHolder inflates a row and attaches a
 * click listener that reads the Appointment from the row's tag. onBindViewHolder formats the
 * fields and sets that tag, so a click delivers whichever appointment was last bound to that row.
 * The visit type comes from matching the appointment's channel against string resources.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.BaseTabsAppointmentsAdapterListBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.Appointment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import java.util.Locale

class BaseTabsAppointmentsAdapter(val context: Context, private val dataList: ArrayList<Appointment>) :
    RecyclerView.Adapter<BaseTabsAppointmentsAdapter.BaseTabsAppointmentsViewHolder>() {
    /**
     * Holds only the most recently inflated row, so it is overwritten on each onCreateViewHolder
     * call.
     */
    private lateinit var binding: BaseTabsAppointmentsAdapterListBinding
    var onItemClickListener: OnItemClickListener<Appointment>? = null

    class BaseTabsAppointmentsViewHolder(binding: BaseTabsAppointmentsAdapterListBinding) : RecyclerView.ViewHolder(binding.root) {
        val appointmentDateTextView: TextView = binding.appointmentDate
        val appointmentTimeAndProviderTextView: TextView = binding.appointmentTimeAndProvider
        val appointmentVisitTextView: TextView = binding.appointmentVisit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTabsAppointmentsViewHolder {
        binding = BaseTabsAppointmentsAdapterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Captured per row so the click highlight is applied to the clicked row, not to whichever
        // row the shared field points at later.
        val rowBinding = binding
        binding.root.setOnClickListener {
            // The tag is set in onBindViewHolder; a null or non-Appointment tag makes the click do
            // nothing.
            val item = it.tag as? Appointment
            item?.let { appointment ->
                UIUtils.selectedRowBackgroundColor(context, rowBinding.apptsRowView, rowBinding.appointmentTimeAndProvider, rowBinding.chevronImageView)
                onItemClickListener?.onItemClicked(appointment)
            }
        }
        return BaseTabsAppointmentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseTabsAppointmentsViewHolder, position: Int) {
        val appointmentItem = dataList[position]
        val appointmentDate: String? = SafeDateFormat.reformatLocalDate(appointmentItem.apptDatetime,
            "MM/dd/yyyy HH:mm:ss", "EEE, MMM d, yyyy")
        // The third argument is passed as true. A result such as "2:00 PM EST" becomes "2:00 p.m.
        // EST" here and then "2 p.m. EST" in the template call below.
        val appointmentTime = SafeDateFormat.reformat(appointmentItem.appointmentDateAndTime,
            "MM/dd/yyyy HH:mm:ss z", "h:mm a zz", true)
            ?.replace("AM", "a.m.")
            ?.replace("PM", "p.m.")
        // Names containing a comma go through Utils.capitalizeFullName; all others have the first
        // character of each word capitalized.
        val appointmentProviderName = if (appointmentItem.provider?.name?.contains(",") == true)
            Utils.capitalizeFullName(appointmentItem.provider?.name) else
            AppUtils.capitalizeFirstCharEachWord(appointmentItem.provider?.name).toString()
        // Whole hours are shown without the ":00" minutes
        val appointmentTimeAndProvider = context.getString(R.string.appointment_header_template,
            appointmentTime?.replace(":00", ""), appointmentProviderName)
        // A null or empty formatted date falls back to the hyphen string.
        holder.appointmentDateTextView.text =
            if (TextUtils.isEmpty(appointmentDate)) context.getString(R.string.hyphen_unicode) else appointmentDate
        holder.appointmentTimeAndProviderTextView.text =
            if (TextUtils.isEmpty(appointmentTimeAndProvider)) context.getString(R.string.hyphen_unicode) else appointmentTimeAndProvider
        holder.appointmentVisitTextView.text = getTypeOfVisit(appointmentItem)
        // Read back by the click listener set up in onCreateViewHolder.
        holder.itemView.tag = appointmentItem
        holder.itemView.setAccessibilityRole()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private fun getTypeOfVisit(appointmentItem: Appointment): String {

        // The channel and both resource labels are lowercased with Locale.US, so the match ignores
        // case; a null or unmatched channel yields the in-person label.
        return when (appointmentItem.channel?.lowercase(Locale.US)) {
            context.getString(R.string.appointment_phone_appointment).lowercase(Locale.US) -> {
                context.getString(R.string.appointment_phone_visit)
            }

            context.getString(R.string.appointment_telehealth).lowercase(Locale.US) -> {
                context.getString(R.string.appointment_video_visit)
            }

            else -> {
                context.getString(R.string.appointment_in_person_visit)
            }
        }
    }


}
