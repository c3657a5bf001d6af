/*
 * Shows a single-choice list of sexual orientation options passed in through the fragment
 * arguments, and on Done writes the chosen option's key into the patient profile held by a view
 * model shared across the activity. newInstance packs the list into a Bundle, and onCreate unpacks
 * it and obtains the view model. onCreateView builds the adapter, and onViewCreated attaches it to
 * the RecyclerView and wires the Done, Cancel and close buttons. Cancel and close leave the
 * profile untouched; only Done with a selection changes view model state.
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
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.SexualOrientation
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import javax.inject.Inject

class SexualOrientationFragment : ToolbarFragment() {
    /**
     * Supplied by injection in onCreate, and it must be set before the ViewModelProvider call that
     * uses it.
     */
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel
    private lateinit var sexualOrientationList: ArrayList<SexualOrientation>
    private lateinit var sexualOrientationAdapter: SexualOrientationAdapter
    /**
     * Replaced on each successful Done with a new profile that carries only the orientation key,
     * so its other fields keep PatientProfile's defaults.
     */
    private var updatedPatientProfile = PatientProfile()

    companion object {
        private const val KEY_SEXUAL_ORIENTATION = "sexualOrientation"
        // Build the fragment through this method: onCreate reads the list back under the same key
        // and casts it with no fallback, so a fragment created without these arguments fails in
        // onCreate.
        fun newInstance(sexualOrientationList: ArrayList<SexualOrientation>): SexualOrientationFragment {
            val args = Bundle()
            args.putParcelableArrayList(KEY_SEXUAL_ORIENTATION, sexualOrientationList)
            val fragment = SexualOrientationFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because the factory used in the ViewModelProvider call below
        // is only set here.
        getComponent(NavigationBarComponent::class.java).inject(this)
        sexualOrientationList = arguments?.getParcelableArrayList<SexualOrientation>(KEY_SEXUAL_ORIENTATION) as ArrayList<SexualOrientation>
        // The view model is scoped to the activity, so other fragments of the same activity get
        // the same instance and see the updates made here.
        patientDetailsViewModel = ViewModelProvider(requireActivity(), patientDetailsViewModelFactory).get(
            PatientDetailsViewModel::class.java,
        )
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun getToolbar(): Toolbar {
        return requireView().findViewById(R.id.sexual_orientation_page_toolbar)
    }

    override fun getPageName(): String {
        return ""
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_sexual_orientation,
            container,
            false,
        )
        // The adapter is created here and attached in onViewCreated, which runs after this method
        // returns.
        sexualOrientationAdapter = SexualOrientationAdapter(view.context)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.list_options_sexual_orientation)
            .setAdapter(sexualOrientationAdapter)
        requireView().findViewById<RecyclerView>(R.id.list_options_sexual_orientation)
            .layoutManager = LinearLayoutManager(view.context)
        sexualOrientationAdapter.setSearchResults(sexualOrientationList)
        requireView().findViewById<TextView>(R.id.text_done).setOnClickListener {
            // The first item in list order with isSelected set wins; for example, if the second
            // and fourth items were both flagged, the second one's key is sent.
            val selectedSexualOrientation = sexualOrientationList.firstOrNull { it.isSelected }
            if (selectedSexualOrientation != null) {
                updatedPatientProfile = PatientProfile(
                    sexualOrientation = selectedSexualOrientation.key,
                )

                if (updatedPatientProfile != null) {
                    patientDetailsViewModel.updatePatientProfile(updatedPatientProfile)
                }
                // Set after the profile update, so observers of the shared view model learn that a
                // choice was made before the fragment closes.
                patientDetailsViewModel.isOptionSelected.value = true
                updateBaseFragmentListener.closeFragment()
            } else {
                // With nothing selected, the fragment stays open and only this message is shown.
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }
        // Cancel and the close icon both dismiss the fragment without touching the view model.
        requireView().findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }
        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener {
            updateBaseFragmentListener.closeFragment()
        }
    }
}
