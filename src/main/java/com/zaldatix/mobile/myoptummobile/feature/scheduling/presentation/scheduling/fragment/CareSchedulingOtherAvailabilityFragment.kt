/*
 * Collects an availability choice for each weekday from Monday to Friday for a scheduling request.
 * Once at least one day has a value, it stores one combined string in the activity-scoped
 * OtherViewModel and pushes CareSchedulingOtherReasonFragment. Each day's input opens a
 * single-choice dialog on click, or when it gains focus. The picked entry from the
 * scheduling_other_availability array is kept in that day's private field and shown in the input,
 * and checkAvailability reads those fields, not the input text. Injection in onCreateView must
 * come before the view model is built, and onActivityCreated must resolve the navigation manager
 * before checkAvailability can navigate.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSchedulingOtherAvailabilityBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import javax.inject.Inject

class CareSchedulingOtherAvailabilityFragment : SchedulingBaseFragment() {

    /**
     * Filled by the inject(this) call in onCreateView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var otherViewModelFactory: OtherViewModelFactory

    /**
     * Obtained with requireActivity() as owner, so any fragment of the same activity that asks a
     * ViewModelProvider for OtherViewModel gets this same instance and sees the availability
     * written here.
     */
    private lateinit var otherViewModel: OtherViewModel
    private lateinit var binding: FragmentSchedulingOtherAvailabilityBinding
    private lateinit var navigationManager: NavigationManager
    /**
     * An empty string means that day has no choice yet. Blank days are skipped when the string is
     * combined, and they let a cancelled dialog drop the input's focus.
     */
    private var mondayAvailability = ""
    private var tuesdayAvailability = ""
    private var wednesdayAvailability = ""
    private var thursdayAvailability = ""
    private var fridayAvailability = ""

    override fun getPageName() = "Care Scheduling availability"

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun getToolbar(): Toolbar = binding.topToolbar

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws IllegalStateException unless the hosting activity implements
        // NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent container, ignoring the
        // inflater and container arguments.
        binding = FragmentSchedulingOtherAvailabilityBinding.inflate(layoutInflater)
        // Must run before the next statement, which reads the injected factory.
        getComponent(CareSchedulingComponent::class.java).inject(this)

        otherViewModel = ViewModelProvider(requireActivity(), otherViewModelFactory).get(OtherViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding.toolbarTitleTextView.text = getString(R.string.scheduling_new_request)
        binding.toolbarTitleTextView.setAsAccessibilityHeading()

        initAccessibility()

        // Both listeners pass only the view id, and onAvailabilityChosen and onDialogCancel branch
        // on that id to find the day.
        val inputListener = View.OnClickListener { view -> showChooserDialog(view.id) }
        // Only gaining focus opens the dialog; losing focus does nothing.
        val inputFocusListener = View.OnFocusChangeListener { view, hasFocus -> if (hasFocus) showChooserDialog(view.id) }

        binding.mondayInput.setOnClickListener(inputListener)
        binding.mondayInput.onFocusChangeListener = inputFocusListener
        binding.tuesdayInput.setOnClickListener(inputListener)
        binding.tuesdayInput.onFocusChangeListener = inputFocusListener
        binding.wednesdayInput.setOnClickListener(inputListener)
        binding.wednesdayInput.onFocusChangeListener = inputFocusListener
        binding.thursdayInput.setOnClickListener(inputListener)
        binding.thursdayInput.onFocusChangeListener = inputFocusListener
        binding.fridayInput.setOnClickListener(inputListener)
        binding.fridayInput.onFocusChangeListener = inputFocusListener

        binding.schedulingOtherAvailabilityButton.setOnClickListener { checkAvailability() }
    }

    fun showChooserDialog(viewId: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.scheduling_please_select_availability)
        // which is the tapped item's index into this array, and onAvailabilityChosen looks it up
        // again in the same resource.
        builder.setItems(R.array.scheduling_other_availability) { dialog, which ->
            onAvailabilityChosen(viewId, which)
            dialog.dismiss()
        }
        // Runs on back press or an outside tap. Choosing an item calls dismiss(), which does not
        // trigger this listener.
        builder.setOnCancelListener { onDialogCancel(viewId) }
        builder.create().show()
    }

    /**
     * Joins the non-blank days in Monday-to-Friday order as the localized day name, a space, then
     * the choice, separated by a bare comma. For example, if Monday is set to A and Thursday to B,
     * the result is "<Monday> A,<Thursday> B".
     */
    fun checkAvailability() {
        var combinedAvailability = ""

        if (mondayAvailability.isNotBlank()) {
            combinedAvailability = "${getString(R.string.monday)} $mondayAvailability"
        }

        if (tuesdayAvailability.isNotBlank()) {
            // A comma is added only after an earlier day, so the string never starts with a comma.
            if (combinedAvailability.isNotBlank()) {
                combinedAvailability += ","
            }
            combinedAvailability += "${getString(R.string.tuesday)} $tuesdayAvailability"
        }

        if (wednesdayAvailability.isNotBlank()) {
            if (combinedAvailability.isNotBlank()) {
                combinedAvailability += ","
            }
            combinedAvailability += "${getString(R.string.wednesday)} $wednesdayAvailability"
        }

        if (thursdayAvailability.isNotBlank()) {
            if (combinedAvailability.isNotBlank()) {
                combinedAvailability += ","
            }
            combinedAvailability += "${getString(R.string.thursday)} $thursdayAvailability"
        }

        if (fridayAvailability.isNotBlank()) {
            if (combinedAvailability.isNotBlank()) {
                combinedAvailability += ","
            }
            combinedAvailability += "${getString(R.string.friday)} $fridayAvailability"
        }

        // Non-blank only when at least one of the five days was chosen.
        if (combinedAvailability.isNotBlank()) {
            binding.schedulingOtherErrorIcon.gone()
            binding.schedulingOtherErrorText.gone()

            // Stored before navigating, so the next screen can read it from the shared view model.
            otherViewModel.availability = combinedAvailability
            otherViewModel.isFirstAvailableAppointment = false

            val otherReasonFragment = CareSchedulingOtherReasonFragment()
            navigationManager.addFragmentToBackStack(otherReasonFragment)
        } else {
            // No day was chosen: the error icon and text are shown and no navigation happens.
            binding.schedulingOtherErrorIcon.visible()
            binding.schedulingOtherErrorText.visible()
        }
    }

    /**
     * Clears focus only while the day is still empty, so focusing the input again reopens the
     * dialog. A day that already has a value keeps focus and its earlier choice.
     */
    fun onDialogCancel(viewId: Int) {
        when (viewId) {
            R.id.monday_input -> {
                if (mondayAvailability.isBlank()) {
                    binding.mondayInput.clearFocus()
                }
            }
            R.id.tuesday_input -> {
                if (tuesdayAvailability.isBlank()) {
                    binding.tuesdayInput.clearFocus()
                }
            }
            R.id.wednesday_input -> {
                if (wednesdayAvailability.isBlank()) {
                    binding.wednesdayInput.clearFocus()
                }
            }
            R.id.thursday_input -> {
                if (thursdayAvailability.isBlank()) {
                    binding.thursdayInput.clearFocus()
                }
            }
            R.id.friday_input -> {
                if (fridayAvailability.isBlank()) {
                    binding.fridayInput.clearFocus()
                }
            }
        }
    }

    fun onAvailabilityChosen(viewId: Int, position: Int) {
        // An id that matches none of the five inputs is ignored.
        when (viewId) {
            R.id.monday_input -> {
                // The string array is loaded again for each call. The index comes from the dialog
                // built on the same array, so it is within range.
                mondayAvailability = resources.getStringArray(R.array.scheduling_other_availability)[position]
                binding.mondayInput.setText(mondayAvailability)
            }
            R.id.tuesday_input -> {
                tuesdayAvailability = resources.getStringArray(R.array.scheduling_other_availability)[position]
                binding.tuesdayInput.setText(tuesdayAvailability)
            }
            R.id.wednesday_input -> {
                wednesdayAvailability = resources.getStringArray(R.array.scheduling_other_availability)[position]
                binding.wednesdayInput.setText(wednesdayAvailability)
            }
            R.id.thursday_input -> {
                thursdayAvailability = resources.getStringArray(R.array.scheduling_other_availability)[position]
                binding.thursdayInput.setText(thursdayAvailability)
            }
            R.id.friday_input -> {
                fridayAvailability = resources.getStringArray(R.array.scheduling_other_availability)[position]
                binding.fridayInput.setText(fridayAvailability)
            }
        }
    }

    private fun initAccessibility() {
        val desc = getString(R.string.global_heading, getString(R.string.scheduling_new_request))
        binding.toolbarTitleTextView.contentDescription = desc
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item from R.menu.scheduling is passed to schedulingListener from the base
        // class. Any other item returns false and is left unhandled here.
        if (item.itemId == R.id.action_close) {
            schedulingListener.handleToolbarCloseButtonClick()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen under the name returned by getPageName each time it resumes.
        DatadogPredicate.rumView(pageName)
    }

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        // The activity reference may be null, and a null also fails this check and throws.
        if (activity !is NavigationManagerProvider) {
            throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
        }
        return activity.getNavigationManager()
    }
}
