/*
 * Lets the user pick one ethnicity from a list handed in through the fragment arguments, then
 * sends that choice to the patient details view model shared across the activity. newInstance
 * stores the list in a Bundle. onCreate injects the view model factory, restores the list and gets
 * the view model. onCreateView creates the adapter, and onViewCreated attaches it and sets up the
 * done, cancel and close handlers. A confirmed choice both updates the profile and sets
 * isOptionSelected before closing. Cancel and close only close the fragment.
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
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Ethnicity
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import java.util.ArrayList

import javax.inject.Inject

class EthnicityFragment : ToolbarFragment() {

    private lateinit var ethnicityList: ArrayList<Ethnicity>
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel
    private lateinit var ethnicityAdapter: EthnicityAdapter
    /**
     * Holds the profile built from the last confirmed choice; a default PatientProfile until then.
     */
    private var updatedPatientProfile: PatientProfile = PatientProfile()

    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call, which needs the injected
        // patientDetailsViewModelFactory.
        getComponent(NavigationBarComponent::class.java).inject(this)
        ethnicityList = arguments?.getParcelableArrayList<Ethnicity>(KEY_ETHNICITY) as ArrayList<Ethnicity>

        // Using requireActivity() as the owner means this fragment and others in the same activity
        // share one PatientDetailsViewModel.
        patientDetailsViewModel = ViewModelProvider(
            requireActivity(),
            patientDetailsViewModelFactory
        ).get(PatientDetailsViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_ethnicity, container, false)
        // Created in onCreateView because onViewCreated, which always runs after it, binds this
        // adapter to the RecyclerView.
        ethnicityAdapter = EthnicityAdapter(view.context!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list_options_ethnicity).adapter = ethnicityAdapter
        view.findViewById<RecyclerView>(R.id.list_options_ethnicity).layoutManager =
            LinearLayoutManager(view.context)
        ethnicityAdapter.setSearchResults(ethnicityList!!)

        view.findViewById<TextView>(R.id.text_done).setOnClickListener {

            // Picks the first entry with isSelected set, giving null when nothing is selected so
            // the else branch shows a toast.
            var selectedOption = ethnicityList?.find { currency ->
                currency.isSelected
            }

            if (selectedOption != null) {
                // Only ethnicityIdentifier is supplied, so every other PatientProfile field takes
                // its default value.
                updatedPatientProfile =
                    PatientProfile(ethnicityIdentifier = selectedOption?.key)

                if (updatedPatientProfile != null) {
                    patientDetailsViewModel.updatePatientProfile(updatedPatientProfile)
                }
                // Set on the shared view model after the profile update and before closing, so the
                // flag is true by the time this fragment goes away.
                patientDetailsViewModel.isOptionSelected.value = true
                getUpdateBaseFragmentListener().closeFragment()
            } else {
                Toast.makeText(getActivity(), "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        view.findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

        view.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

    }

    override fun getToolbar(): Toolbar? {
        // Null before the view is created or after it is destroyed.
        return view?.findViewById(R.id.ethnicity_page_toolbar)
    }

    override fun getPageName(): String {
        return ""
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    companion object {

        private const val KEY_ETHNICITY = "ethnicity"

        /**
         * Putting the list in the arguments Bundle lets onCreate recover it even after the system
         * recreates the fragment.
         */
        fun newInstance(
            ethnicityList: ArrayList<Ethnicity>
        ): EthnicityFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_ETHNICITY, ethnicityList)
            val fragment = EthnicityFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
