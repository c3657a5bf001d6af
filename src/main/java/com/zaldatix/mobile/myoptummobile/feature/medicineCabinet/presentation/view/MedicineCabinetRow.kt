/*
 * Builds one tappable row for a medicine cabinet list from a MedicineCabinetMedication. The
 * three-argument constructor inflates the row layout into this RelativeLayout, fills the name and
 * last-filled text through populateMedication, and wires a click on the whole row to the supplied
 * listener. The two AttributeSet constructors, used when inflating from a layout, only inflate the
 * row layout, so such rows show no medication data and get no click handler.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.RowMedicineCabinetMedicationBinding
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.model.MedicineCabinetMedication

class MedicineCabinetRow : RelativeLayout {
    private lateinit var binding: RowMedicineCabinetMedicationBinding

    private var medication: MedicineCabinetMedication? = null

    private lateinit var listener: MedicineCabinetRowListener

    constructor(
        context: Context,
        medication: MedicineCabinetMedication,
        listener: MedicineCabinetRowListener
    ) : super(context) {
        this.medication = medication
        this.listener = listener

        // attachToRoot is true, so the inflated layout is added under this RelativeLayout itself.
        binding =
            RowMedicineCabinetMedicationBinding.inflate(LayoutInflater.from(context), this, true)

        populateMedication(medication)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            RowMedicineCabinetMedicationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            RowMedicineCabinetMedicationBinding.inflate(LayoutInflater.from(context), this, true)
    }


    private fun populateMedication(medication: MedicineCabinetMedication) {
        this.medication = medication

        binding.medicationNameTextView.text = medication.formattedName()
        // The text is cleared first so no earlier value remains when the date is absent and the
        // view is hidden.
        binding.filledDateTextView.text = ""
        if (medication.lastFilledDate.isNotEmpty()) {
            binding.filledDateTextView.visible()
            // The last_filled_on string is used as a format pattern, and the date string is
            // substituted into its placeholder.
            binding.filledDateTextView.text = String.format(
                context.getString(R.string.last_filled_on),
                medication.lastFilledDate
            )
        } else {
            binding.filledDateTextView.gone()
        }

        // The listener receives the same medication object that this row was populated with.
        setOnClickListener { listener.medicationClicked(medication) }
    }

    interface MedicineCabinetRowListener {
        fun medicationClicked(medication: MedicineCabinetMedication)
    }
}
