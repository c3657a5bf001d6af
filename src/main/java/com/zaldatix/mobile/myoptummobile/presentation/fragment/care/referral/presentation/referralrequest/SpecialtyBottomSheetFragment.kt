/*
 * A bottom sheet where the user searches referral specialties by typing and hands one choice back
 * to a caller. onCreate injects the view-model factory through a Dagger component and gets an
 * activity-scoped ReferralsViewModel. onViewCreated then wires two things: a text watcher that
 * asks the view model for matches, and an observer that turns each LiveData state into a result
 * list or a message. Done sends the selected specialty, or else the typed text, to the listener
 * set through setOnResultReceivedListener and then dismisses the sheet. specialtyList holds the
 * latest results and is replaced on every successful response.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.hideKeyboard
import com.zaldatix.mobile.myoptummobile.core.utils.invisible
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.ReferralSpecialtyBottomSheetLayoutBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralSpecialty
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class SpecialtyBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var referralsViewModelFactory: ReferralsViewModelFactory

    private lateinit var referralsViewModel: ReferralsViewModel
    private lateinit var binding: ReferralSpecialtyBottomSheetLayoutBinding
    private lateinit var navigationBarComponent: NavigationBarComponent
    private lateinit var specialtyAdapter: SpecialtyAdapter
    private var specialtyList: List<ReferralSpecialty>? = null
    private var onResultReceivedListener: ((String) -> Unit)? = null
    private var initialSelectedReferralType: ReferralSpecialty? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the ViewModelProvider call below, because
        // referralsViewModelFactory is a lateinit filled only by inject; reading it first would
        // throw UninitializedPropertyAccessException.
        navigationBarComponent = DaggerNavigationBarComponent.builder()
            .applicationComponent((context?.applicationContext as App).applicationComponent)
            .build().apply {
                inject(this@SpecialtyBottomSheetFragment)
            }
        // Using requireActivity as the owner shares one ReferralsViewModel instance with any other
        // fragment of the same activity that requests it this way.
        referralsViewModel =
            ViewModelProvider(requireActivity(), referralsViewModelFactory)[ReferralsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReferralSpecialtyBottomSheetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Starting expanded and skipping the collapsed state means a downward drag hides the
            // sheet instead of stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops getting updates once this view
        // is destroyed.
        initializeObservers()
        initializeListeners()

        binding.searchTypeSpecialtyHeading.setAsAccessibilityHeading()
    }

    private fun initializeListeners() {
        binding.locationInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                true
            } else {
                false
            }
        }
        binding.locationInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // do not need
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Non-empty text turns the end icon into a clear button that calls
                        // clearSpecialtySearchResults. Empty text brings back the search icon and
                        // the scope label.
                        if (s.isNotEmpty()) {
                            binding.searchScope.gone()
                            binding.locationInput.endIconDrawable = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.close_16dp
                            )

                            binding.locationInput.setEndIconOnClickListener {
                                clearSpecialtySearchResults()
                            }
                            binding.locationInput.endIconContentDescription = getString(R.string.clear_specialty)

                            // Only search once at least two characters have been typed
                            if (s.length >= 2) {
                                // Typing "c" sends nothing, while "ca" fetches. Every later
                                // keystroke fetches again with the whole current text, not just
                                // the new character.
                                referralsViewModel.fetchReferralSpecialtiesRecord(s.toString())
                            }
                        } else {
                            binding.searchScope.visible()
                            binding.locationInput.endIconDrawable = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.search
                            )
                            binding.locationInput.endIconContentDescription = getString(R.string.search)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // do not need
                }
            }
        )

        binding.doneTextView.setOnClickListener {
            // The mutable property is copied into a local val so Kotlin can smart-cast it to
            // non-null below.
            val specialtyList = specialtyList
            // specialtyList stays null until the first successful response reaches showData. After
            // that it is non-null even when empty, so an empty result falls through to the
            // free-text branch.
            if (specialtyList == null) {
                Toast.makeText(
                    activity,
                    "Please select an option",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // Only the first item whose isSelected flag is set is used; any further selected items
            // are ignored.
            val specialty = specialtyList.firstOrNull { it.isSelected }
            if (specialty != null) {
                onResultReceivedListener?.invoke(specialty.specialty)
            } else {
                // Fall back to the free text typed by the user
                val currentText = binding.locationInputEditText.text
                // The typed text is returned as is, so a single character that never triggered a
                // search is still accepted.
                if (currentText?.isNotEmpty() == true) {
                    onResultReceivedListener?.invoke(
                        binding.locationInputEditText.text.toString()
                    )
                } else {
                    Toast.makeText(
                        activity,
                        "Please select an option",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }

            // Both toast paths return early, so the sheet closes only after a value has been
            // handed to the listener.
            dismiss()
        }

        binding.cancelTextView.setOnClickListener {
            // The selection is rolled back before the sheet closes, so a cancelled choice is not
            // left marked in specialtyList.
            cancel()
            dismiss()
        }
    }

    private fun initializeObservers() {
        referralsViewModel.referralSpecialtiesLiveData.observe(viewLifecycleOwner) { response ->
            response?.also {
                // A SUCCESS whose data or results is null is shown as an error. Any status other
                // than SUCCESS or ERROR leaves the current UI unchanged, and a null response is
                // skipped.
                when (it.status) {
                    DataState.Status.SUCCESS -> {
                        it.data?.results?.also { searchResponse ->
                            showData(searchResponse)
                        } ?: run {
                            showError()
                        }
                    }
                    DataState.Status.ERROR -> showError()
                    else -> {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * Clearing the text fires onTextChanged with empty input, which brings back the search icon
     * and scope label. The list is made invisible, keeping its layout space, while showData and
     * showError use gone.
     */
    private fun clearSpecialtySearchResults() {
        binding.recyclerView.invisible()
        binding.suggestionsTextView.visible()
        binding.suggestionsTextView.text = getString(R.string.referrals_begin_typing)
        binding.locationInput.clearFocus()
        binding.locationInputEditText.text?.clear()
        hideKeyboard()
    }

    private fun showData(list: List<String>?) {
        // A null list becomes an empty list, so after any successful response specialtyList is
        // non-null.
        specialtyList = list?.map {
            ReferralSpecialty(specialty = it)
        } ?: listOf()

        specialtyList?.let { specialtyList ->
            if (specialtyList.isEmpty()) {
                binding.recyclerView.gone()
                binding.suggestionsTextView.visible()
                binding.suggestionsTextView.text = getString(R.string.referrals_no_suggestions_match)
            } else {
                binding.suggestionsTextView.gone()
                binding.recyclerView.visible()

                // A new layout manager and adapter are made for every response, so a selection in
                // the previous result set does not carry over.
                binding.recyclerView.layoutManager = LinearLayoutManager(view?.context)
                specialtyAdapter = SpecialtyAdapter(requireContext()).also {
                    it.onItemClickListener = object : OnItemClickListener<Int> {
                        override fun onItemClicked(value: Int) {
                            // The refresh is posted so it runs after the current click handling
                            // has finished, not during it. Accessibility focus then moves to Done
                            // so a screen reader user can confirm.
                            binding.recyclerView.post {
                                specialtyAdapter.notifyDataSetChanged()
                            }
                            binding.doneTextView.accessibilityFocus()
                        }
                    }

                    it.setSearchResults(specialtyList)
                }
                binding.recyclerView.adapter = specialtyAdapter
            }
        }
    }

    private fun showError() {
        binding.recyclerView.gone()
        binding.suggestionsTextView.visible()
        binding.suggestionsTextView.text = getString(R.string.referrals_no_suggestions_available)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnResultReceivedListener(listener: (String) -> Unit) {
        onResultReceivedListener = listener
    }

    /**
     * Clears the first selected item, then reselects the item equal to initialSelectedReferralType
     * under ReferralSpecialty's equals. While that field is null, no element of the non-null list
     * matches, so nothing is reselected.
     */
    private fun cancel() {
        specialtyList?.also {
            it.firstOrNull { selected -> selected.isSelected }?.isSelected = false
            it.firstOrNull { initial -> initial == initialSelectedReferralType }?.isSelected = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume empties the query and hides the shown results, but specialtyList is kept,
        // so Done can still act on the earlier list.
        clearSpecialtySearchResults()
    }
}
