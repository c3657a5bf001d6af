/*
 * Shows a list of birth sex options passed in through the fragment arguments and, on confirmation,
 * sends the chosen option's key to the patient details view model. newInstance packs the list into
 * a Bundle. onCreate injects dependencies, reads the list back and gets the view model.
 * onCreateView builds the adapter, and onViewCreated binds it to the RecyclerView and wires the
 * buttons. Done, cancel and the close icon each end by asking the update base fragment listener to
 * close this fragment, but only done with a selection also pushes a profile update.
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
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Sex
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import java.util.ArrayList

import javax.inject.Inject

class BirthSexFragment : ToolbarFragment() {

    private lateinit var birthSexList: ArrayList<Sex>
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel
    private lateinit var birthSexAdapter: BirthSexAdapter
    /**
     * Starts as a default PatientProfile and is replaced each time done is pressed with a
     * selection.
     */
    private var updatedPatientProfile: PatientProfile = PatientProfile()

    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the view model factory used just below is only set
        // here.
        getComponent(NavigationBarComponent::class.java).inject(this)
        birthSexList = arguments?.getParcelableArrayList<Sex>(KEY_BIRTH_SEX) as ArrayList<Sex>

        // Scoping to the activity instead of the fragment makes this the same
        // PatientDetailsViewModel instance that other fragments of that activity get.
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
        val view = inflater.inflate(R.layout.fragment_birth_sex, container, false)
        // Built here so the adapter already exists when onViewCreated attaches it to the list.
        birthSexAdapter = BirthSexAdapter(view.context!!)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list_options).adapter = birthSexAdapter
        view.findViewById<RecyclerView>(R.id.list_options).layoutManager =
            LinearLayoutManager(view.context)
        birthSexAdapter.setSearchResults(birthSexList!!)

        view.findViewById<TextView>(R.id.text_done).setOnClickListener {

            // find returns the first option whose isSelected is true, or null when none is, and
            // null leads to the toast instead of an update.
            var selectedOption = birthSexList?.find { currency ->
                currency.isSelected
            }

            if (selectedOption != null) {
                // Only birthSexIdentifier is passed, so every other field of the profile keeps its
                // constructor default.
                updatedPatientProfile =
                    PatientProfile(birthSexIdentifier = selectedOption?.key)

                if (updatedPatientProfile != null) {
                    patientDetailsViewModel.updatePatientProfile(updatedPatientProfile)
                }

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
        // Returns null until the fragment's view exists.
        return view?.findViewById(R.id.sex_assigned_at_birth_page_toolbar)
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

        private const val KEY_BIRTH_SEX = "birthsex"

        /**
         * Arguments set here stay with the fragment, so onCreate can read the list again when the
         * fragment is recreated.
         */
        fun newInstance(
            birthSexList: ArrayList<Sex>
        ): BirthSexFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_BIRTH_SEX, birthSexList)
            val fragment = BirthSexFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
