/*
 * Shows a single-choice list of states from the fragment arguments, and on Done sets the chosen
 * State on one of two properties of a view model shared across the activity. The field argument
 * picks the target: the exact string "policyholder" routes it to selectedPolicyHolderState, and
 * any other value routes it to selectedState. newInstance packs both arguments, and onCreate
 * unpacks them and obtains the view model. onCreateView creates the adapter, and onViewCreated
 * attaches it and wires the buttons.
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
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.State
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import javax.inject.Inject

class StateFragment : ToolbarFragment() {
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel
    private lateinit var stateList: ArrayList<State>
    private lateinit var stateAdapter: StateAdapter
    /**
     * Holds the target selector from newInstance, which the Done handler compares as an exact,
     * case-sensitive string.
     */
    private lateinit var field: String
    companion object {
        private const val KEY_STATE = "state"
        private const val KEY_FIELD = "field"
        /**
         * Both arguments are required: onCreate casts each one back with no fallback, so a missing
         * list or field fails there.
         */
        fun newInstance(stateList: ArrayList<State>, field: String): StateFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_STATE, stateList)
            args.putString(KEY_FIELD, field)
            val fragment = StateFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider call, which needs the injected factory.
        getComponent(NavigationBarComponent::class.java).inject(this)
        stateList = arguments?.getParcelableArrayList<State>(KEY_STATE) as ArrayList<State>
        field = arguments?.getString(KEY_FIELD) as String
        // Activity scope means other fragments in the same activity read the chosen state from
        // this same instance.
        patientDetailsViewModel = ViewModelProvider(requireActivity(), patientDetailsViewModelFactory).get(
            PatientDetailsViewModel::class.java,
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_state,
            container,
            false,
        )
        stateAdapter = StateAdapter(view.context)
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter was created in onCreateView, so it exists before this runs.
        requireView().findViewById<RecyclerView>(R.id.list_options).setAdapter(stateAdapter)
        requireView().findViewById<RecyclerView>(R.id.list_options).setLayoutManager(LinearLayoutManager(view.context))
        stateAdapter.setSearchResults(stateList)
        requireView().findViewById<TextView>(R.id.text_done).setOnClickListener {
            // Only the first flagged item in list order is used; for example, with the first and
            // third items flagged, the first is posted.
            val selectedState = stateList.firstOrNull { it.isSelected }
            if (selectedState != null) {
                // Example: newInstance(list, "policyholder") updates selectedPolicyHolderState,
                // while newInstance(list, "patient") or any other string updates selectedState.
                if (field == "policyholder") {
                    patientDetailsViewModel.selectedPolicyHolderState.value = selectedState
                } else {
                    patientDetailsViewModel.selectedState.value = selectedState
                }
                updateBaseFragmentListener.closeFragment()
            } else {
                // Without a selection, the fragment stays open and neither property changes.
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }
        // Cancel and the close icon dismiss the fragment without changing either view model
        // property.
        requireView().findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }
        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }
    }
    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }
    /**
     * Uses requireView, so it may only be called once the view exists.
     */
    override fun getToolbar(): Toolbar {
        return requireView().findViewById(R.id.sex_assigned_at_birth_page_toolbar)
    }
    override fun getPageName(): String {
        return "State Fragment"
    }
    override fun shouldShowHomeButton(): Boolean {
        return true
    }
    override fun shouldShowToolbar(): Boolean {
        return true
    }
}
