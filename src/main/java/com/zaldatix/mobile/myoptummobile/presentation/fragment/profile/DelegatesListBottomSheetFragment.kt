/*
 * Shows a bottom sheet where the user picks one patient from a list passed in through the fragment
 * arguments. If that list is null or empty, it shows a message with a tappable phone number
 * instead. The current choice is kept in the isSelected flag of each ProxiedPatient. Done passes
 * the first flagged entry to the registered listener. The close button, back and taps outside the
 * sheet put the flags back to the initial delegate. Each click records the same analytics
 * category, and only the label changes.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.data.model.ProxiedPatient
import com.zaldatix.mobile.myoptummobile.databinding.FragmentDelegatesListBottomSheetBinding
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity

import java.util.ArrayList

class DelegatesListBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_DELEGATES_LIST = "key_delegates_list"
        private const val KEY_INITIAL_SELECTED_DELEGATE = "key_initial_selected_delegate"

        /**
         * Both values are written into the arguments bundle, and onCreate reads them back. Passing
         * a null or empty list makes the sheet show the add-dependents message rather than a list.
         */
        fun newInstance(
            delegatesList: ArrayList<ProxiedPatient>?,
            initialSelectedDelegate: ProxiedPatient?
        ) = DelegatesListBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_DELEGATES_LIST, delegatesList)
                putParcelable(KEY_INITIAL_SELECTED_DELEGATE, initialSelectedDelegate)
            }
        }
    }

    private lateinit var binding: FragmentDelegatesListBottomSheetBinding
    private var delegatesList: ArrayList<ProxiedPatient>? = null
    private var initialSelectedDelegate: ProxiedPatient? = null
    private lateinit var delegatesListAdapter: DelegatesListAdapter
    /**
     * Set through setOnResultReceivedListener. While it is null, Done still closes the sheet but
     * reports no choice.
     */
    private var onResultReceivedListener: ((ProxiedPatient) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back what newInstance stored. Selection changes are made on these same
        // ProxiedPatient objects, so the caller's choice lives in their isSelected flags.
        delegatesList = arguments?.getParcelableArrayList(KEY_DELEGATES_LIST)
        initialSelectedDelegate = arguments?.getParcelable(KEY_INITIAL_SELECTED_DELEGATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDelegatesListBottomSheetBinding.inflate(layoutInflater, container, false)

        // Created here so that showDelegatesList, called from onViewCreated, can attach it to the
        // RecyclerView.
        delegatesListAdapter = DelegatesListAdapter(requireContext())

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val bottomSheetBehavior = dialog.behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skip the collapsed state and
        // immediately expand the sheet upon opening.
        bottomSheetBehavior.skipCollapsed = true
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        interceptOnClosePressed()

        // Flags are reverted before dismissing, so no half-made choice stays marked. The analytics
        // label is the lowercased close string, or empty if the fragment has no context.
        binding.closeButtonImageView.setOnClickListener {
            cancel()
            dismiss()
            val title = context?.getString(R.string.close)?.lowercase() ?: ""
            adobeClickAnalytics(title)
        }

        // The safe-call check alone already sends both a null list and an empty list to the else
        // branch.
        if (delegatesList != null && delegatesList?.isNotEmpty() == true) {
            showDelegatesList()
            val title = context?.getString(R.string.switch_patient) ?: ""
            adobeClickAnalytics(title)
        } else {
            showAddDependentsText()
        }

        binding.doneButton.setOnClickListener {
            // find returns the first entry with isSelected set. For example, if entries 2 and 4
            // are both flagged, entry 2 is reported.
            val selectedDelegate = delegatesList?.find { it.isSelected }
            if (selectedDelegate != null) {
                onResultReceivedListener?.invoke(selectedDelegate)
                // The unread badge follows the patient just picked, on whichever tab the sheet opened.
                (activity as? NavigationBarActivity)?.fetchUnreadMessageCount()
                val title = context?.getString(R.string.hometab_select_patient_adobe) ?: ""
                adobeClickAnalytics(title)
            } else {
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }

            // Runs in both branches, so after the toast the sheet still closes without reporting a
            // patient.
            dismiss()
        }

        binding.dontSeeAPatientButton.setAccessibilityRole("button")
        binding.dontSeeAPatientButton.setOnClickListener {
            val title = context?.getString(R.string.hometab_delegate_dont_see_a_patient_adobe) ?: ""
            adobeClickAnalytics(title)

            openDialog()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back (or a tap outside the sheet) reverts the pick as the close button does.
        cancel()
        super.onCancel(dialog)
    }

    private fun openDialog() {
        DontSeeAPatientAlertDialog(requireContext()).getDialog().show()
    }

    /**
     * Clears only the first flagged entry, then flags the entry equal to the initial delegate. For
     * example, with initial A and user pick B, B becomes false and A becomes true. When the
     * initial delegate is null or not in the list, nothing ends up flagged.
     */
    private fun cancel() {
        delegatesList?.find { it.isSelected }?.isSelected = false
        delegatesList?.find { it == initialSelectedDelegate }?.isSelected = true
    }

    private fun showDelegatesList() {
        binding.addDependentsText.gone()

        val dividerMask = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val mDivider = getContext()?.let { ContextCompat.getDrawable(it, R.drawable.divider) }
        mDivider?.let { dividerMask.setDrawable(it) }
        binding.delegatesList.addItemDecoration(dividerMask)
        binding.delegatesList.adapter = delegatesListAdapter
        binding.delegatesList.layoutManager = LinearLayoutManager(view?.context)
        delegatesListAdapter.setSearchResults(delegatesList ?: arrayListOf())

        // The initial mark is set after the list is handed to the adapter, on the same objects
        // that cancel later compares by equality.
        delegatesList?.find { it == initialSelectedDelegate }?.isSelected = true
    }

    private fun showAddDependentsText() {
        binding.addDependentsText.visible()
        binding.delegatesList.gone()
        binding.doneButton.gone()
        binding.dontSeeAPatientButton.gone()

        binding.addDependentsText.text = getString(R.string.hometab_no_delegates_text)
        val text = binding.addDependentsText.text
        // The text that getString just set is read back and cast, so spannablePhoneText starts
        // from the plain message.
        spannablePhoneText(text as String)

        // Must run after spannablePhoneText, because it reads the URLSpan that link added and
        // swaps it out.
        stripUnderlineFromLink(binding.addDependentsText.text)
    }

    /**
     * Bolds and links the fixed number inside the message. The link callback does nothing, so
     * dialing comes from the click listener on the whole TextView, which also records the number
     * as the analytics label.
     */
    private fun spannablePhoneText(text: String) {
        val span = SpannableString(text)
        span.bold("1-800-555-0199", true)
        span.link("1-800-555-0199", false) { }
        binding.addDependentsText.text = span

        binding.addDependentsText.setOnClickListener {
            requireActivity().dialPhoneNumber("1-800-555-0199")
            adobeClickAnalytics("1-800-555-0199")
        }

        binding.addDependentsText.setLinkTextColor(resources.getColor(R.color.login_text_blue))
        // LinkMovementMethod makes the link span react to touch. The transparent highlight hides
        // the colored box a pressed link would otherwise show.
        binding.addDependentsText.movementMethod = LinkMovementMethod.getInstance()
        binding.addDependentsText.highlightColor = Color.TRANSPARENT
    }

    /**
     * Copies the text, then replaces each URLSpan with one that has the same URL and the same
     * start and end but no underline. Flags 0 keep the default span behaviour.
     */
    private fun stripUnderlineFromLink(text: CharSequence) {
        val span = SpannableString(text)
        val spans = span.getSpans(0, span.length, URLSpan::class.java)
        for (s in spans) {
            val start = span.getSpanStart(s)
            val end = span.getSpanEnd(s)
            span.removeSpan(s)
            span.setSpan(URLSpanNoUnderline(s.url), start, end, 0)
        }
        binding.addDependentsText.text = span
    }

    /**
     * The callback is tied to this fragment's lifecycle. On back, it first disables itself, then
     * calls onBackPressed again, so the press moves on to the next handler instead of coming back
     * into this one.
     */
    private fun interceptOnClosePressed() {
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                activity?.onBackPressed()
            }
        })
    }

    /**
     * Every event sends the same fixed category fields. The clicked label is used as both
     * TargetUrl and LinkName, and it is empty when the string lookup had no context.
     */
    private fun adobeClickAnalytics(eventAction: String) {
        Analytics.trackAction(
            "my profile clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my profile clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my profile",
                AdobeVariables.PageName to "my profile",
                AdobeVariables.LinkRegion to "switch patient",
                AdobeVariables.TargetUrl to eventAction,
                AdobeVariables.LinkName to eventAction
            )
        )
    }

    /**
     * Only the Done button calls this listener, and only with a flagged patient.
     */
    fun setOnResultReceivedListener(listener: (ProxiedPatient) -> Unit) {
        onResultReceivedListener = listener
    }

    /**
     * Keeps URLSpan's URL and click handling. Underline is turned off after the base class has
     * styled the paint, so the link color stays.
     */
    private class URLSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
        }
    }
}
