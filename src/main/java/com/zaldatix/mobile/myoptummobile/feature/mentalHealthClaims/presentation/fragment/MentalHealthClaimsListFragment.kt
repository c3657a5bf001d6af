/*
 * Shows the user's mental health claims as a list under a toolbar and fetches them again each time
 * the screen resumes. onCreateView injects the factory, gets the view model and inflates the
 * binding, so it must run before onResume uses them. Each fetch returns an observable whose status
 * updates drive the loading spinner. On success, a new layout manager and adapter are built from
 * the response's claims and attached to the recycler view.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.databinding.FragmentMentalHealthClaimsBinding
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.MentalHealthClaimsListAdapter
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.ClaimsResponse
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di.MentalHealthClaimsComponent
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModel
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class MentalHealthClaimsListFragment : ToolbarFragment() {

    @Inject
    lateinit var viewModelFactory: MentalHealthClaimsViewModelFactory

    private lateinit var mentalHealthClaimsViewModel: MentalHealthClaimsViewModel

    private lateinit var binding: FragmentMentalHealthClaimsBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var claimsLayoutManager: LinearLayoutManager
    private lateinit var claimsAdapter: MentalHealthClaimsListAdapter

    override fun getToolbar(): Toolbar {
        return binding.mentalHealthClaimsToolbar
    }

    override fun getPageName(): String {
        return "Mental Health Claims"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection fills viewModelFactory, so it has to happen before the provider call below;
        // the non-null assertion throws if no component is returned.
        getComponent(MentalHealthClaimsComponent::class.java)!!.inject(this)
        // Scoping to the activity lets other fragments of the same activity get this same view
        // model instance.
        mentalHealthClaimsViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(MentalHealthClaimsViewModel::class.java)
        binding = FragmentMentalHealthClaimsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once in onCreateView means returning from another screen
        // reloads the list.
        reloadMentalHealthClaims()
    }

    fun reloadMentalHealthClaims() {
        // The fragment is the lifecycle owner, so updates stop arriving once it is no longer
        // active.
        mentalHealthClaimsViewModel.fetchMentalHealthClaims()
            .observe(this) {
                handleViewState(it.status, it.data, it.message)
            }
    }

    fun populateRecyclerView(claimsResponse: ClaimsResponse) {
        // Each successful load replaces the layout manager and adapter rather than updating the
        // existing ones.
        claimsLayoutManager = LinearLayoutManager(requireContext())
        claimsAdapter = MentalHealthClaimsListAdapter(
            claimsResponse.claims,
            requireContext(),
            requireActivity() as MentalHealthClaimsDetailFragment.OpenClaimDetails
        )
        this.recyclerView = binding.mentalHealthClaimsRecyclerView.apply {
            layoutManager = claimsLayoutManager
            adapter = claimsAdapter
        }
    }

    private fun handleViewState(viewStateTypes: DataState.Status?, data: ClaimsResponse?, message: String?) {
        when (viewStateTypes) {
            DataState.Status.LOADING -> {
                binding.mentalHealthClaimsSpinner.visibility = View.VISIBLE
            }
            DataState.Status.SUCCESS -> {
                binding.mentalHealthClaimsSpinner.visibility = View.GONE
                // SUCCESS must carry a response; null data throws at the non-null assertion.
                populateRecyclerView(data!!)
            }
            // An error only hides the spinner, so any list shown earlier stays on screen.
            DataState.Status.ERROR -> {
                binding.mentalHealthClaimsSpinner.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * These three flags tell ToolbarFragment to show the toolbar, its home button and the up
     * arrow.
     */
    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }
}
