/*
 * Shows a list of gender identity options and writes the chosen one to a view model shared with
 * the hosting activity. A caller creates the fragment through newInstance, which packs the options
 * into the arguments bundle. onCreate injects dependencies, unpacks the list and gets the shared
 * view model. onViewCreated binds the list to the adapter and wires the buttons. Done sends a
 * profile carrying only the chosen key, raises the selection flag and closes the fragment, while
 * cancel and close only close it.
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
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.GenderIdentity
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PatientProfile
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import javax.inject.Inject

class GenderIdentityFragment: ToolbarFragment() {
    private lateinit var genderIdentityList : ArrayList<GenderIdentity>
    private lateinit var genderIdentityAdapter : GenderIdentityAdapter
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel
    /**
     * Replaced by a new profile on each successful Done; it is sent only after that replacement.
     */
    private var updatedPatientProfile = PatientProfile()
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    companion object {

        private const val KEY_GENDER_IDENTITY = "genderIdentity"

        /**
         * The list is stored as parcelables in the arguments, so it is available again when the
         * system recreates the fragment.
         */
        fun newInstance(genderIdentityList:ArrayList<GenderIdentity>): GenderIdentityFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(KEY_GENDER_IDENTITY, genderIdentityList)
            val fragment = GenderIdentityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the factory it fills is used to build the view model
        // just after.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // The cast to a non-null list throws if the argument is absent, so the fragment must be
        // built through newInstance.
        genderIdentityList = arguments?.getParcelableArrayList<GenderIdentity>(KEY_GENDER_IDENTITY) as ArrayList<GenderIdentity>
        // Scoping to the activity rather than this fragment lets the screen that opened this one
        // share the same view model instance and see the update.
        patientDetailsViewModel = ViewModelProvider(requireActivity(), patientDetailsViewModelFactory).get(PatientDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_gender_identity, container, false)
        genderIdentityAdapter = GenderIdentityAdapter(view.context)
        return view
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter made in onCreateView is attached here, once the view exists.
        requireView().findViewById<RecyclerView>(R.id.list_options_gender_identity).adapter = genderIdentityAdapter
        requireView().findViewById<RecyclerView>(R.id.list_options_gender_identity).layoutManager = LinearLayoutManager(view.context)
        genderIdentityAdapter.setSearchResults(genderIdentityList)
        requireView().findViewById<TextView>(R.id.text_done).setOnClickListener {
            // find returns the first item flagged as selected, read from the same list objects
            // handed to the adapter; if nothing is flagged it returns null and the toast branch
            // runs.
            val genderIdentitySelected: GenderIdentity? =
                genderIdentityList?.find { it!!.isSelected == true }
            if (genderIdentitySelected != null) {
                // Only the gender identity key is set and the other fields keep their defaults, so
                // choosing an item with key K sends a profile holding just K.
                updatedPatientProfile = PatientProfile(
                    gender_identity_attr = genderIdentitySelected?.key
                )
                updatedPatientProfile?.let { it1 -> patientDetailsViewModel.updatePatientProfile(it1) }
                // The flag lives on the shared view model, so it is still readable after this
                // fragment closes.
                patientDetailsViewModel.isOptionSelected().value = true
                updateBaseFragmentListener.closeFragment()
            } else {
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
     * Uses requireView, so it only works after the view has been created.
     */
    override fun getToolbar(): Toolbar = requireView().findViewById(R.id.gender_identity_page_toolbar)

    override fun getPageName(): String = ""

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true


}
