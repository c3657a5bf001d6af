/*
 * Binds a list of raw vital type names to checkbox rows so the user can choose several types. Five
 * known lowercase names get localized labels and every other name is shown capitalized. Each box's
 * checked state mirrors membership in selectedTypes, and toggling it adds or removes that name in
 * the same list. getSelectedVitalTypes hands that list back.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.databinding.PluItemSelectionBottomSheetListBinding

/**
 * selectedTypes is edited in place, so the caller's list changes as boxes are toggled.
 */
class VitalTypesSortAdapter(
  val optionsList: ArrayList<String>,
  val context: Context,
  val selectedTypes: ArrayList<String>
  ) : RecyclerView.Adapter<VitalTypesSortAdapter.VitalTypesRowViewHolder>() {

  private lateinit var binding: PluItemSelectionBottomSheetListBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VitalTypesRowViewHolder {
    val binding = PluItemSelectionBottomSheetListBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return VitalTypesRowViewHolder(binding)
  }

  override fun onBindViewHolder(holder: VitalTypesRowViewHolder, position: Int) {
    val item = optionsList[position]

    // Keys must match exactly, including case and punctuation.
    when (item) {
      "body mass index (bmi) [ratio]" -> holder.checkBox.text = context.getString(R.string.myhealth_vitals_body_mass_index)
      "body height" -> holder.checkBox.text = context.getString(R.string.height)
      "respiratory rate" -> holder.checkBox.text = context.getString(R.string.myhealth_vitals_respiration)
      "body temperature" -> holder.checkBox.text = context.getString(R.string.myhealth_vitals_temperature)
      "o2 sat" -> holder.checkBox.text = context.getString(R.string.myhealth_vitals_o2_saturation)
      
      else -> {
        // capitalize uppercases only the first character, so "pulse" becomes "Pulse".
        holder.checkBox.text = item.capitalize()
      }
    }


    holder.checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    // Clearing the listener first stops a recycled row's old callback from adding or removing its
    // previous item when isChecked is restored below.
    holder.checkBox.setOnCheckedChangeListener(null)
    holder.checkBox.isChecked = selectedTypes.contains(item)
    holder.checkBox.setOnCheckedChangeListener { _, checked: Boolean ->
      if (checked) {
        selectedTypes.add(item)
      } else {
        // remove deletes only the first matching entry.
        selectedTypes.remove(item)
      }
    }
  }

  override fun getItemCount(): Int {
    return optionsList.size
  }

  class VitalTypesRowViewHolder(itemView: PluItemSelectionBottomSheetListBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val checkBox: CheckBox = itemView.checkbox
  }

  /**
   * Returns the same list instance the adapter was given and has been editing.
   */
  fun getSelectedVitalTypes(): ArrayList<String> {
    return selectedTypes
  }
}
