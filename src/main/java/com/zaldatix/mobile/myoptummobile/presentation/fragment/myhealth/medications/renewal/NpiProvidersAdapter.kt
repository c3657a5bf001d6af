/*
 * Shows NPI providers as radio-button rows, at most one of which is selected. setProviderResults
 * keeps a reference to the caller's list instead of a copy. Row taps therefore change isSelected
 * on the caller's own Providers objects, and the caller reads the choice back from that same list.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Providers
import java.util.ArrayList

class NpiProvidersAdapter(private val context: Context) :
    RecyclerView.Adapter<NpiProvidersAdapter.ProvidersRowViewHolder>() {
    /**
     * setProviderResults must run before the RecyclerView calls getItemCount or binds a row.
     * Reading this lateinit before then throws UninitializedPropertyAccessException.
     */
    private lateinit var providersList: ArrayList<Providers>
    fun setProviderResults(providerResults: ArrayList<Providers>) {
        providersList = providerResults
        // The whole list may have been replaced, so every row is rebound.
        notifyDataSetChanged()
    }

    class ProvidersRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ConstraintLayout = itemView.findViewById(R.id.constraintLayout_providers)
        val providerName: TextView = itemView.findViewById(R.id.provider_name)
        val speciality: TextView = itemView.findViewById(R.id.speciality_text)
        val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvidersRowViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.npi_providers_list_row, parent, false)
        return ProvidersRowViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProvidersRowViewHolder, position: Int) {
        val providers = providersList[position]
        holder.providerName.text = providers.name?.toTitleCase()
        holder.speciality.text = providers.specialty
        // The radio button shows only the model flag. Its state changes through the row click
        // below, never on its own.
        holder.radioButton.isChecked = providers.isSelected
        holder.layout.contentDescription = providers.name
            .let { getRadioButtonAccessibilityRowText(it, providers.isSelected) }
        // A row that is already selected is made non-clickable, so tapping it again does nothing.
        if (providers.isSelected) {
            holder.layout.isClickable = false
        } else {
            holder.layout.isClickable = true
            holder.layout.setOnClickListener {
                // Only one provider can be selected at a time
                for (item in providersList) {
                    item.isSelected = false
                }
                providersList[position].isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the row's content description as the localized selected or not-selected word, a
     * space, then the name. Screen readers then announce the state before the provider.
     */
    private fun getRadioButtonAccessibilityRowText(
        defaultRowText: String?,
        isRadioButtonChecked: Boolean
    ): String {
        return if (isRadioButtonChecked) {
            context.getString(R.string.global_selected) + " " + defaultRowText
        } else {
            context.getString(R.string.global_not_selected) + " " + defaultRowText
        }
    }

    override fun getItemCount(): Int {
        return providersList.size
    }
}
