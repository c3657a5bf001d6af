/*
 * Lets the user pick one race from a list passed in the fragment arguments and sends the choice to
 * a view model scoped to the hosting activity. The list is read in onCreate, the adapter is built
 * in onCreateView, and onViewCreated joins the two and wires the buttons, so each step relies on
 * the one before. Done turns the first flagged entry into a profile update holding only its key,
 * then closes. Cancel and the close icon close without an update.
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
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Race
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import javax.inject.Inject

class RaceFragment : ToolbarFragment() {

    /**
     * Obtained with the activity as owner, so every fragment of the same activity that asks for
     * this class gets this one instance.
     */
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel

    private lateinit var raceAdapter: RaceAdapter
    private lateinit var raceList: ArrayList<Race>
    private var updatedPatientProfile = PatientProfile()

    /**
     * Filled by the inject call in onCreate, which must run before the provider below uses it.
     */
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    companion object {
        private const val KEY_RACE = "race"
        fun newInstance(raceList: ArrayList<Race>): RaceFragment {
            val arguments = Bundle().apply {
                putParcelableArrayList(KEY_RACE, raceList)
            }
            return RaceFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Expects the list stored by newInstance; Done later reads the isSelected flags from these
        // same Race objects.
        raceList = arguments?.getParcelableArrayList<Race>(KEY_RACE) as ArrayList<Race>
        patientDetailsViewModel =
            ViewModelProvider(requireActivity(), patientDetailsViewModelFactory).get(
                PatientDetailsViewModel::class.java
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_race, container, false)
        // Created here rather than in onViewCreated because it needs the inflated view's context;
        // onViewCreated assumes it already exists.
        raceAdapter = RaceAdapter(rootView.context)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.list_options_race).adapter = raceAdapter
        requireView().findViewById<RecyclerView>(R.id.list_options_race).layoutManager = LinearLayoutManager(view.context)
        raceAdapter.setSearchResults(raceList)

        requireView().findViewById<TextView>(R.id.text_done).setOnClickListener {
            // With entries A (not flagged) and B and C (both flagged), B is chosen: only the
            // earliest flagged entry counts.
            val selectedRace = raceList.firstOrNull { it.isSelected }
            if (selectedRace != null) {
                // Profile update that only carries the chosen race
                updatedPatientProfile = PatientProfile(
                    raceKey = selectedRace.key,
                )
                updatedPatientProfile?.let {
                    patientDetailsViewModel.updatePatientProfile(updatedPatientProfile)
                }
                // Set only after the update call, and only when a race was chosen; Cancel or close
                // leaves it unchanged.
                patientDetailsViewModel.isOptionSelected().value = true
                getUpdateBaseFragmentListener().closeFragment()
            } else {
                // Handle the case where no option is selected
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        requireView().findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }
    }

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun getPageName() = ""

    override fun getToolbar(): Toolbar? = requireView().findViewById(R.id.race_page_toolbar)

    override fun shouldShowToolbar() = true

}
