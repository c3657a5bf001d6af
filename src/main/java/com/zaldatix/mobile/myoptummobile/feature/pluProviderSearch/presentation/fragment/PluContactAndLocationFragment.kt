/*
 * Shows a provider's contact and location entries as a list and turns a tap on an entry into
 * either a phone dial or a map directions launch. The list travels in the fragment arguments:
 * newInstance stores it, onCreate reads it back, and onViewCreated hands it to
 * PluContactAndLocationAdapter and adds a divider decoration. The adapter reports each tap as a
 * String pair, which onClickListener routes by its first element. The binding exists only after
 * onCreateView, and every resume sends one page-state analytics event.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment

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
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.launchDirectionsInMap
import com.zaldatix.mobile.myoptummobile.databinding.FragmentContactAndLocationsBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.ProvidersList
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter.PluContactAndLocationAdapter
import com.zaldatix.mobile.myoptummobile.presentation.component.CustomDividerItemDecoration
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import kotlin.Pair

class PluContactAndLocationFragment : ToolbarFragment() {
    private lateinit var binding: FragmentContactAndLocationsBinding
    private lateinit var pluContactAndLocationAdapter: PluContactAndLocationAdapter
    /**
     * Never null after onCreate, because a missing arguments bundle or a null stored list both
     * become an empty list.
     */
    private lateinit var providersList: ArrayList<ProvidersList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        providersList = arguments?.getParcelableArrayList(KEY_PROVIDERS_LIST) ?: arrayListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactAndLocationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contactAndLocationRecylerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Dividers are added only when the drawable resolves. The last argument is built once
            // from the current list size, so 3 providers give [0, 3], and it does not follow later
            // changes to the list.
            ContextCompat.getDrawable(requireContext(), R.drawable.recylerview_divider)
                ?.let { divider ->
                    val customDividerDecoration = CustomDividerItemDecoration(
                        divider,
                        requireContext(),
                        1,
                        0,
                        0,
                        arrayListOf(0, providersList.size)
                    )
                    addItemDecoration(customDividerDecoration)
                }
        }

        // The adapter gets the same list instance that was read in onCreate.
        pluContactAndLocationAdapter =
            PluContactAndLocationAdapter(providersList, requireContext())

        pluContactAndLocationAdapter.apply {
            setOnResultReceiver(::onClickListener)
        }

        binding.contactAndLocationRecylerView.adapter = pluContactAndLocationAdapter

        initAccessibility()
    }

    /**
     * The heading's content description comes from formatting R.string.global_heading with the
     * provider details title.
     */
    private fun initAccessibility() {
        binding.apply {
            pluProviderDetails.setContentDescription(
                getString(
                    R.string.global_heading,
                    getString(R.string.plu_provider_details_title)
                )
            )
        }
    }

    /**
     * Compares the first element with the localized phone_number string. A match dials the second
     * element. Any other first value, including an empty one, opens map directions for the second
     * element.
     */
    private fun onClickListener(result: Pair<String, String>) {
        if (result.first == getString(R.string.phone_number))
            requireActivity().dialPhoneNumber(result.second)
        else requireActivity().launchDirectionsInMap(result.second)
    }

    fun adobeStateAnalytics() {
        val data = hashMapOf(
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "contact and location",
            AdobeVariables.RelatedSiteSectionL1 to "find a provider",
            AdobeVariables.SiteSectionL1 to "find a provider",
            AdobeVariables.SiteSectionL2 to "",
            AdobeVariables.SiteSectionL3 to "",
            AdobeVariables.ShowUrgentCareOnly to ""
        )
        Analytics.trackState("zaldatix:myoptum:contact and location plu", data)
    }

    /**
     * Runs on every resume, so coming back to this screen from the dialer or the map app sends
     * another page-state event.
     */
    override fun onResume() {
        super.onResume()
        adobeStateAnalytics()
    }

    companion object {

        private const val KEY_PROVIDERS_LIST = "providers_list"

        /**
         * Passing null stores a null list under the key, and onCreate turns that into an empty
         * list.
         */
        fun newInstance(providersList: ArrayList<ProvidersList>? = null): PluContactAndLocationFragment {
            return PluContactAndLocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_PROVIDERS_LIST, providersList)
                }
            }
        }
    }

    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeAsUp(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = true

    /**
     * Reads the lateinit binding, so calling it before onCreateView has run throws.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getPageName(): String {
        return getString(R.string.plu_provider_details_title)
    }
}
