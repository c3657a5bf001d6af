/*
 * Presents preferred language options and reports the chosen one through a view model shared with
 * the hosting activity. newInstance places the options in the arguments. onCreate injects the
 * factory, reads the options back and fetches the activity-scoped view model. onViewCreated
 * attaches the adapter and sets the handlers for the done, cancel and close controls. Only Done
 * changes state: it sends a profile with the selected language key, sets the selection flag and
 * closes, or shows a toast when nothing is selected.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PrimaryLanguage
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import javax.inject.Inject

class PreferredLanguageFragment : ToolbarFragment() {
    private lateinit var preferredLanguageList: ArrayList<PrimaryLanguage>
    private lateinit var preferredLanguageAdapter:PreferredLanguageAdapter
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel
    /**
     * Reassigned on each successful Done, and sent only after that reassignment.
     */
    private var updatedPatientProfile = PatientProfile()
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    companion object {

        private const val KEY_PREFERRED_LANGUAGE = "preferredLanguage"

        /**
         * The options are stored in the arguments bundle, so they survive the fragment being
         * recreated by the system.
         */
        fun newInstance(preferredLanguageList:ArrayList<PrimaryLanguage>): PreferredLanguageFragment {
                val bundle = Bundle()
                bundle.putParcelableArrayList(KEY_PREFERRED_LANGUAGE, preferredLanguageList)
                val fragment = PreferredLanguageFragment()
                fragment.arguments = bundle
                return fragment
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the view model lookup, which needs the injected factory.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // The non-null cast throws when the arguments lack this list, so callers must use
        // newInstance.
        preferredLanguageList = arguments?.getParcelableArrayList<PrimaryLanguage>(
            KEY_PREFERRED_LANGUAGE
        ) as ArrayList<PrimaryLanguage>
        // The provider is keyed to the activity, so the screen that opened this fragment gets the
        // same view model instance and observes the update.
        patientDetailsViewModel = ViewModelProvider(requireActivity(), patientDetailsViewModelFactory).get(PatientDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_preferred_language, container, false)
        preferredLanguageAdapter = PreferredLanguageAdapter(view.context)
        return view
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter was built in onCreateView and can only be attached once the view is
        // available.
        requireView().findViewById<RecyclerView>(R.id.list_options_preferred_language).adapter = preferredLanguageAdapter
        requireView().findViewById<RecyclerView>(R.id.list_options_preferred_language).layoutManager = LinearLayoutManager(view.context)
        preferredLanguageAdapter.setSearchResults(preferredLanguageList)
        requireView().findViewById<TextView>(R.id.text_done).setOnClickListener {
            // Returns the first option whose isSelected is true, checked on the same objects given
            // to the adapter; null when none is set.
            val primaryLanguageSelected: PrimaryLanguage? =
                preferredLanguageList?.find { it!!.isSelected == true }
            if (primaryLanguageSelected != null) {
                // Only the primary language key is filled in and the other profile fields stay at
                // their defaults.
                updatedPatientProfile = PatientProfile(
                    primary_language_attr = primaryLanguageSelected?.key
                )
                updatedPatientProfile?.let { it1 -> patientDetailsViewModel.updatePatientProfile(it1) }
                // Set on the shared view model before closing, so the value remains after this
                // fragment is gone.
                patientDetailsViewModel.isOptionSelected().value = true
                updateBaseFragmentListener.closeFragment()
            } else {
                // With no option selected, the fragment stays open and nothing is sent.
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }
        requireView().findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }
        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }
    }

    /**
     * Calls requireView, so it is valid only after the view exists.
     */
    override fun getToolbar(): Toolbar = requireView().findViewById(R.id.preferred_language_page_toolbar)

    override fun getPageName(): String = ""

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

}
