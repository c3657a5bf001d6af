/*
 * Renders one row per available provider and routes taps by each provider's onlineSchedule flag.
 * Online-schedule rows show an arrow and pass the provider and its position to the
 * CareSchedulingProviderSelectListener. Other rows show the call-to-schedule button and open the
 * dialer with the provider's cdoPhone. Both paths first restyle the tapped row through
 * UIUtils.selectedRowBackgroundColor, and the adapter keeps no selection state of its own.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.RowCareSchedulingProviderOptionBinding
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AvailableProvider

/** CareSchedulingProviderSelectAdapter lists the available providers
 * providers: list of available providers
 * careSchedulingProviderSelectListener: click listener for providers that can be scheduled online;
 * providers without online scheduling open the dialer (call-to-schedule) **/
class CareSchedulingProviderSelectAdapter(
    private val context: Context,
    private val providers: List<AvailableProvider>?,
    private val careSchedulingProviderSelectListener: CareSchedulingProviderSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is only one view type, and getItemViewType returns it for every position, so the error
     * branch in onCreateViewHolder is reached only if those two stop matching.
     */
    companion object {
        private const val TYPE_PROVIDER: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            TYPE_PROVIDER -> ProviderOptionsViewHolder(RowCareSchedulingProviderOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Invalid view type in CareSchedulingSelectAdapter")
        }

    /**
     * Every branch sets the click listener, arrow visibility, call button visibility and content
     * description, so a recycled holder never keeps settings from the provider it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ProviderOptionsViewHolder) {
            throw IllegalArgumentException("Invalid type of data in CareSchedulingSelectAdapter onBindViewHolder. Position: $position")
        }

        // When providers is null, getItemCount is 0, so no bind is requested; otherwise position
        // stays within the list.
        val provider = providers?.get(position)

        holder.providerNameTextView.text = Utils.capitalizeFullNameCharEachWord(provider?.name)
        holder.providerCategoryTextView.text = AppUtils.capitalizeFirstCharEachWord(provider?.providerType)

        if (provider != null) {
            // Providers without online scheduling swap the arrow for the call-to-schedule button,
            // and a tap dials instead of notifying the listener.
            if (!provider.onlineSchedule) {
                holder.arrowImageView.gone()
                holder.callToScheduleButton.visible()

                holder.rowConstraintLayout.setOnClickListener {
                    UIUtils.selectedRowBackgroundColor(context, holder.rowConstraintLayout, holder.providerNameTextView, holder.arrowImageView)
                    openPhoneApp(provider.cdoPhone)
                }

                // The spoken text joins the formatted name, the raw providerType and the
                // call-to-schedule string with commas, for example a type of Primary Care gives
                // "<name>, Primary Care, <call string>". The type is used as received, not passed
                // through the capitalizer used for the visible category.
                holder.rowConstraintLayout.contentDescription = Utils.capitalizeFullNameCharEachWord(provider.name) + ", " +
                        provider.providerType + ", " + context.getString(R.string.scheduling_call_to_schedule_button)
            } else {
                // The listener gets the position captured at bind time, and the row styling is
                // applied before the listener is called.
                holder.rowConstraintLayout.setOnClickListener {
                    provider?.let { provider ->
                        UIUtils.selectedRowBackgroundColor(context, holder.rowConstraintLayout, holder.providerNameTextView, holder.arrowImageView)
                        careSchedulingProviderSelectListener.providerOnClick(provider, position)
                    }
                }

                holder.arrowImageView.visible()
                holder.callToScheduleButton.gone()

                // Online-schedule rows end their spoken text with the literal word "button" rather
                // than a string resource.
                holder.rowConstraintLayout.contentDescription = Utils.capitalizeFullNameCharEachWord(provider.name) + ", " +
                        provider.providerType + ", button"
            }
        } else {
            // A null entry still gets the online-style layout, with the arrow shown and the call
            // button hidden.
            holder.rowConstraintLayout.setOnClickListener {
                provider?.let { provider ->
                    UIUtils.selectedRowBackgroundColor(context, holder.rowConstraintLayout, holder.providerNameTextView, holder.arrowImageView)
                    careSchedulingProviderSelectListener.providerOnClick(provider, position)
                }
            }

            holder.arrowImageView.visible()
            holder.callToScheduleButton.gone()

            holder.rowConstraintLayout.contentDescription = Utils.capitalizeFullNameCharEachWord(provider?.name) + ", " +
                    provider?.providerType + ", button"
        }
    }

    /** Open Phone application to dial the provider number **/
    @SuppressLint("QueryPermissionsNeeded")
    private fun openPhoneApp(phone: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call
        // to the user, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device can handle the dial intent.
        }
    }

    /**
     * A null provider list shows as empty.
     */
    override fun getItemCount() = providers?.size ?: 0

    override fun getItemViewType(position: Int) = TYPE_PROVIDER

    /**
     * Called only from online-schedule rows, with the provider and its bind-time position.
     */
    interface CareSchedulingProviderSelectListener {
        fun providerOnClick(selectedProvider: AvailableProvider, position: Int)
    }

    /** View Holder for a provider option row **/
    class ProviderOptionsViewHolder(binding: RowCareSchedulingProviderOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Views are taken from the binding once, when the holder is created, so each bind reuses
         * them.
         */
        val rowConstraintLayout: ConstraintLayout = binding.rowConstraintLayout
        val providerNameTextView: TextView = binding.providerNameTextView
        val providerCategoryTextView: TextView = binding.providerCategoryTextView
        val arrowImageView: ImageView = binding.arrowImageView
        val callToScheduleButton: TextView = binding.callToScheduleButton
    }
}
