/*
 * A RecyclerView adapter that shows ProxiedPatient entries as single-choice radio rows.
 * setSearchResults must supply the list before the RecyclerView asks for the item count, because
 * delegatesList is lateinit. Each item holds its own selection in its isSelected flag. Tapping an
 * unselected row clears every flag, sets its own and rebinds all rows, so the radio buttons,
 * clickability and content descriptions stay in step.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.data.model.ProxiedPatient
import java.util.Locale

class DelegatesListAdapter(private val context: Context) :
    RecyclerView.Adapter<DelegatesListAdapter.DelegatesRowViewHolder>() {

    private lateinit var delegatesList: ArrayList<ProxiedPatient>
    var selectedOption: ProxiedPatient? = null

    /**
     * Keeps the caller's list itself, not a copy, so row taps change isSelected on the caller's
     * objects.
     */
    fun setSearchResults(searchResults: java.util.ArrayList<ProxiedPatient>) {
        delegatesList = searchResults
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelegatesRowViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.delegates_list_row, parent, false)
        return DelegatesRowViewHolder(view)
    }

    override fun onBindViewHolder(holder: DelegatesRowViewHolder, position: Int) {
        val item = delegatesList[position]
        // Lower-cases the name and then title-cases its first character, so "mARY" becomes "Mary";
        // an empty name stays empty.
        val firstName = item.firstName.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase( Locale.ROOT) else it.toString() }
        val lastName = item.lastName.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase( Locale.ROOT) else it.toString() }
        val name = "$firstName $lastName"
        holder.delegateName.text = name
        val senderInitials =
            StringFormattingUtils.parseSenderInitials(name)
        holder.initials.text = senderInitials
        holder.radioButton.isChecked = item.isSelected
        holder.layout.contentDescription = getRadioButtonAccessibilityRowText(name,item.isSelected)
        // A selected row is made non-clickable, so tapping it again changes nothing.
        if (item.isSelected) {
            holder.layout.isClickable = false
        } else
        {
            holder.layout.isClickable = true
            holder.layout.setOnClickListener {
                // Clearing every flag first keeps exactly one item selected, and the full rebind
                // refreshes each row's radio button and listener.
                delegatesList.forEach { it.isSelected = false }
                delegatesList[position].isSelected = true
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Prefixes the selection state, so a checked "Jane Doe" reads as the global_selected string
     * followed by " Jane Doe".
     */
    private fun getRadioButtonAccessibilityRowText(defaultRowText: String, isRadioButtonChecked: Boolean): String {
        var contentDescription = defaultRowText
        contentDescription = if(isRadioButtonChecked) {
            context.getString(R.string.global_selected) + " " + contentDescription
        } else {
            context.getString(R.string.global_not_selected) + " " + contentDescription
        }
        return contentDescription
    }

    override fun getItemCount(): Int {
        // Throws if setSearchResults has not been called yet.
        return delegatesList.size
    }

    class DelegatesRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, and !! throws at holder creation if the row layout
         * lacks one of these ids.
         */
        val layout : ConstraintLayout = itemView.findViewById(R.id.constraintLayout_delegates)!!
        val delegateName: TextView = itemView.findViewById(R.id.delegate_name)!!
        val initials: TextView = itemView.findViewById(R.id.text_initials)!!
        val radioButton: RadioButton = itemView.findViewById(R.id.radioButton)!!
    }
}
