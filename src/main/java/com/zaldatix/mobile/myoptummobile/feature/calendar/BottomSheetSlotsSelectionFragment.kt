/*
 * Shows a bottom sheet of time chips for one day and hands the chosen slot back to its caller. It
 * builds one chip per entry in the shared view model's selectedDateSlots whose slot date matches
 * the calendar date of its own time. Tapping a chip checks it and stores the slot and time. Apply
 * closes the sheet and passes that pair to the listener given to setOnSlotSelectedListener, while
 * close only dismisses. The listener is a plain field, so a recreated fragment has none until it
 * is set again.
 */
package com.zaldatix.mobile.myoptummobile.feature.calendar

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.databinding.FragmentBottomsheetSlotsSelectionBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.SchedulingSlot
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import java.time.ZonedDateTime

class BottomSheetSlotsSelectionFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomsheetSlotsSelectionBinding
    /**
     * Receives the chosen slot and time when Apply is tapped; null until a listener is registered,
     * in which case Apply only dismisses.
     */
    private var selectedTimeOptions: ((Pair<SchedulingSlot?, ZonedDateTime?>) -> Unit)? = null
    /**
     * This and selectedSchedulingSlot stay null until a chip is tapped, so Apply before any tap
     * sends a pair of nulls.
     */
    private var selectedZonedDateTime: ZonedDateTime? = null
    private var selectedSchedulingSlot: SchedulingSlot? = null
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so the sheet is located and forced
        // to the expanded state here; if the cast or lookup fails, the default state is kept.
        dialog.setOnShowListener { dialogInterface ->
            val bsd = dialogInterface as? BottomSheetDialog
            val bottomSheet =
                bsd?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent; the returned root is
        // attached by the fragment.
        binding = FragmentBottomsheetSlotsSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and accessibility are set on the static views before the chips are added to
        // the chip group.
        clickListeners()
        setAccessibility()
        updateTimeSlotChips()
    }

    private fun updateTimeSlotChips() {
        // With no slots or a null list, no chips are added and the group stays empty.
        if (!careSchedulingViewModel.selectedDateSlots.isNullOrEmpty()) {
            careSchedulingViewModel.selectedDateSlots?.forEach { zonedDateTime ->
                val date = SafeDateFormat.toDateString(zonedDateTime.second, "yyyy-MM-dd", true)
                // For example, 9:00 AM becomes "9:00 a.m." here and then "9 a.m." after the ":00"
                // removal below, while 9:30 PM stays "9:30 p.m.".
                var time =
                    SafeDateFormat.toDateString(zonedDateTime.second, "h:mm a", true)
                        ?.replace("AM", "a.m.")
                        ?.replace("PM", "p.m.")
                val schedulingSlot = zonedDateTime.first
                val slotDate = schedulingSlot.date
                // Only pairs whose slot date string equals the yyyy-MM-dd form of their own time
                // get a chip.
                if (slotDate == date) {
                    // Inflated without attaching so the chip can be fully set up before addView
                    // adds it to the group.
                    val chip = layoutInflater.inflate(R.layout.single_chip_layout, binding.chipGroup, false) as Chip
                    if (time?.contains(":00") == true) time = time.replace(":00", "")
                    chip.text = time

                    // Set chip type to chip, content description to selected time options
                    chip.setAccessibilityRole()
                    chip.contentDescription = time.toString()

                    chip.setPadding(
                        resources.getDimensionPixelOffset(R.dimen.margin_twelve),
                        resources.getDimensionPixelOffset(R.dimen.margin_eleven),
                        resources.getDimensionPixelOffset(R.dimen.margin_twelve),
                        resources.getDimensionPixelOffset(R.dimen.margin_eleven)
                    )
                    chip.typeface = Typeface.DEFAULT_BOLD
                    // The tap records this chip's pair, which is read only when Apply is tapped.
                    chip.setOnClickListener {
                        binding.chipGroup.check(chip.id)
                        selectedZonedDateTime = zonedDateTime.second
                        selectedSchedulingSlot = zonedDateTime.first
                    }

                    // Pre-checks the chip whose time equals the view model's earlier selection and
                    // adds "selected" to its spoken description.
                    if (careSchedulingViewModel.selectedTime != null) {
                        val selectedTime = careSchedulingViewModel.selectedTime
                        if (selectedTime == zonedDateTime.second) {
                            chip.isChecked = true
                            chip.contentDescription = "$time selected"
                        }
                    }
                    binding.chipGroup.addView(chip)
                }
            }
        }
    }


    private fun clickListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Dismisses first, then sends the current pair to the listener, if one is set.
        binding.apply.setOnClickListener {
            dismiss()
            selectedTimeOptions?.invoke(
                Pair(
                    selectedSchedulingSlot, selectedZonedDateTime
                )
            )
        }
    }

    private fun setAccessibility() {
        binding.selectDate.setAsAccessibilityHeading()
        binding.apply.setAccessibilityRole()
    }


    fun setOnSlotSelectedListener(listener: (Pair<SchedulingSlot?, ZonedDateTime?>) -> Unit) {
        this.selectedTimeOptions = listener
    }
}
