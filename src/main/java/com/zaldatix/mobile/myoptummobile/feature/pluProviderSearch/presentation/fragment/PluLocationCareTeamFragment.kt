/*
 * Shows a vertical, divided list of provider details passed in through fragment arguments, and
 * opens a details screen when an item is tapped. newInstance packs the list into a Bundle,
 * onCreate reads it back and onViewCreated builds the list. Taps go through the host activity's
 * AddFragmentListener, which onAttach captures before any of that runs. Each resume reports a
 * page-load analytics state.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPluLocationCareTeamFragmentBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersDetails
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter.PluLocationCareTeamAdapter
import com.zaldatix.mobile.myoptummobile.presentation.component.CustomDividerItemDecoration
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

class PluLocationCareTeamFragment : ToolbarFragment() {


    private lateinit var binding: FragmentPluLocationCareTeamFragmentBinding
    private lateinit var pluLocationCareTeamAdapter: PluLocationCareTeamAdapter
    /**
     * Set in onAttach from the host activity. The click listener built in applyAdapter relies on
     * it, so a host without the interface fails at attach time rather than on the first tap.
     */
    private lateinit var addFragmentListener: AddFragmentListener
    /**
     * Never null after onCreate, because an absent argument becomes an empty list. Its size is
     * also passed to the divider decoration.
     */
    private lateinit var providersDetails: ArrayList<ProvidersDetails>


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement AddFragmentListener; otherwise attaching throws
        // IllegalStateException at once.
        if (context is AddFragmentListener) {
            addFragmentListener = context
        } else {
            throw IllegalStateException("Calling activity must implement AddFragmentListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null Bundle or a missing key yields an empty ArrayList. The adapter then shows no rows
        // instead of failing on an uninitialized lateinit.
        providersDetails = arguments?.getParcelableArrayList(KEY_PROVIDER_DETAILS) ?: ArrayList()
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPluLocationCareTeamFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, which applyAdapter needs.
        applyAdapter()
    }

    private fun applyAdapter() {
        binding.careTeamRecylerView.layoutManager = LinearLayoutManager(requireContext())
        // If the divider drawable cannot be resolved, getDrawable returns null. No decoration is
        // then built, and the list shows without dividers.
        val dividerItemDecoration: CustomDividerItemDecoration? =
            ContextCompat.getDrawable(requireContext(), R.drawable.recylerview_divider)?.let {
                CustomDividerItemDecoration(
                    it,
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    0,
                    0,
                    arrayListOf(0, providersDetails.size)
                )
            }
        dividerItemDecoration?.let { binding.careTeamRecylerView.addItemDecoration(it) }
        // The adapter receives the same list instance that was read in onCreate.
        pluLocationCareTeamAdapter = PluLocationCareTeamAdapter(providersDetails, requireContext())
        // Each tap hands back a pair. Its first value becomes identifierType and its second
        // becomes itemAddress for the details fragment, which the host activity then adds.
        pluLocationCareTeamAdapter.onItemClickListener = object : OnItemClickListener<Pair<String?, String?>> {
            override fun onItemClicked(item: Pair<String?, String?>) {
                addFragmentListener.addFragment(
                    PluProviderDetailsFragment.newInstance(identifierType = item.first, itemAddress = item.second),
                    true
                )
            }

        }
        binding.careTeamRecylerView.adapter = pluLocationCareTeamAdapter
    }

    /**
     * Reports a fixed page-load state. The blank section entries are sent as empty strings rather
     * than left out of the map.
     */
    fun adobeStateAnalytics() {
        Analytics.trackState(
            pageName = "zaldatix:myoptum:care team plu",
            data = hashMapOf<AdobeVariables, String>(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "care team",
                AdobeVariables.RelatedSiteSectionL1 to "find a location",
                AdobeVariables.SiteSectionL1 to "find a location",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.ShowUrgentCareOnly to ""

            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not just after creation, so each resume records another page
        // load.
        adobeStateAnalytics()
    }

    companion object {

        private const val KEY_PROVIDER_DETAILS = "provider_details"

        /**
         * A null list is stored as a null entry, and onCreate then falls back to an empty list.
         */
        fun newInstance(providersDetails: ArrayList<ProvidersDetails>?): PluLocationCareTeamFragment {
            val fragment = PluLocationCareTeamFragment()
            val args = Bundle().apply {
                putParcelableArrayList(KEY_PROVIDER_DETAILS, providersDetails)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPageName(): String {
        return getString(R.string.plu_location_details_title)
    }

    /**
     * Valid only after onCreateView, since binding is lateinit.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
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


}
