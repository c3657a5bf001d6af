/*
 * Lets the user pick one relationship from a list passed in the fragment arguments and publishes
 * the choice through a view model scoped to the hosting activity. The list is read in onCreate,
 * the adapter is built in onCreateView, and onViewCreated joins them and wires Done, Cancel and
 * the close icon. Done stores the whole selected Relationship object, not a key, in the view
 * model's selectedRelationship holder and closes. With nothing flagged, Done only shows a toast.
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
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.Relationship
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import javax.inject.Inject

class RelationshipFragment : ToolbarFragment() {

    /**
     * Shared with other fragments of the same activity because the activity is the provider's
     * owner.
     */
    private lateinit var patientDetailsViewModel: PatientDetailsViewModel

    private lateinit var relationshipAdapter: RelationshipAdapter
    private lateinit var relationshipList: ArrayList<Relationship>

    /**
     * Set by the inject call in onCreate, before the provider reads it.
     */
    @Inject
    lateinit var patientDetailsViewModelFactory: PatientDetailsViewModelFactory

    companion object {
        private const val KEY_RELATIONSHIP = "relationship"
        fun newInstance(relationshipList: ArrayList<Relationship>): RelationshipFragment {
            val arguments = Bundle().apply {
                putParcelableArrayList(KEY_RELATIONSHIP, relationshipList)
            }
            return RelationshipFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Expects the list from newInstance; the adapter shows these same Relationship objects and
        // Done reads them, so their isSelected flags carry the choice.
        relationshipList = arguments?.getParcelableArrayList<Relationship>(KEY_RELATIONSHIP) as ArrayList<Relationship>
        patientDetailsViewModel =
            ViewModelProvider(requireActivity(), patientDetailsViewModelFactory).get(
                PatientDetailsViewModel::class.java
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_relationship, container, false)
        // Built with the inflated view's context; onViewCreated relies on it being set here.
        relationshipAdapter = RelationshipAdapter(rootView.context)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.list_options).adapter = relationshipAdapter
        requireView().findViewById<RecyclerView>(R.id.list_options).layoutManager =
            LinearLayoutManager(view.context)
        relationshipAdapter.setSearchResults(relationshipList)

        requireView().findViewById<TextView>(R.id.text_done).setOnClickListener {
            // If several entries are flagged, the one earliest in the list wins; none flagged
            // gives null and the toast branch.
            val selectedRelationship = relationshipList.firstOrNull { it.isSelected }
            if (selectedRelationship != null) {
                // Written before closing, so the value is already set when this fragment goes
                // away.
                patientDetailsViewModel.selectedRelationship.value = selectedRelationship
                getUpdateBaseFragmentListener().closeFragment()
            } else {
                // Handle the case where no option is selected
                Toast.makeText(activity, "Please select an option", Toast.LENGTH_SHORT).show()
            }
        }

        // Closes without touching selectedRelationship, so a previous selection stays as it was.
        requireView().findViewById<TextView>(R.id.text_cancel).setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }
    }

    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun getPageName() = "Relationship Fragment"

    override fun getToolbar(): Toolbar? = requireView().findViewById(R.id.relationship_page_toolbar)

    override fun shouldShowToolbar() = true

}
