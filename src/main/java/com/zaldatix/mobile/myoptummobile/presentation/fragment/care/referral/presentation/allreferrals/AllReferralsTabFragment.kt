/*
 * Shows one tab of referrals taken from a ReferralsResponse passed in the fragment arguments,
 * narrowed by the tab's page type and listed in a RecyclerView. Arguments are read in onCreate,
 * and the list is built each time the view is created. The adapter calls back into this fragment
 * for sort-button and row clicks. A sort choice from the bottom sheet is stored, the list is
 * rebuilt with it, and then an analytics click event is logged. A row click pushes a details
 * screen through the navigation bar listener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentTabReferralsBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.Referral
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.BottomSheetSortReferralFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails.ReferralDetailsFragment
import kotlin.reflect.KFunction

class AllReferralsTabFragment : NavigationBarFragment(), AdapterListener {
    private lateinit var binding: FragmentTabReferralsBinding
    /**
     * Read once from the arguments in onCreate. When it is null, applyAdapter leaves the list and
     * the empty-state text as the layout defines them.
     */
    private var referralsResponse: ReferralsResponse? = null
    private var selectedSortBy = ReferralsResponse.SortBy.SORT_BY_NEWEST_TO_OLDEST

    /**
     * Lowercased on read, so "Approved" and "approved" both match the checks in applyAdapter. A
     * missing argument becomes "none", which matches no empty-state branch.
     */
    private lateinit var pageType: String

    private var onResultReceivedListener: KFunction<Unit>? = null
    private var sortOptionsListener: OnItemClickListener<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        referralsResponse = arguments?.getParcelable(KEY_DATA_LIST)
        pageType = arguments?.getString(KEY_PAGE_TYPE)?.lowercase() ?: "none"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabReferralsBinding.bind(
            inflater.inflate(R.layout.fragment_tab_referrals, container, false)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view creation resets the order to newest-to-oldest, so a sort picked earlier is
        // lost when the view is recreated.
        selectedSortBy = ReferralsResponse.SortBy.SORT_BY_NEWEST_TO_OLDEST

        applyAdapter()
    }


    /**
     * Rebuilds the whole list and adapter on each call. Both view creation and a new sort choice
     * go through here.
     */
    private fun applyAdapter() {
        if(referralsResponse == null) return

        // The "approved" tab tests the active referrals for emptiness and shows the "no active"
        // message instead of a list. Any other page type, apart from "denied", goes straight to
        // sorting.
        if(pageType == "approved" && referralsResponse!!.getActiveReferrals().isEmpty()) {
            binding.noDataTextView.text = context?.getString(R.string.referrals_you_have_no_active_referrals_to_view)
            binding.contentRecyclerView.gone()
            binding.noDataTextView.visible()
            return
        }

        if(pageType == "denied" && referralsResponse!!.getDeniedReferrals().isEmpty()) {
            binding.noDataTextView.text = context?.getString(R.string.referrals_you_have_no_denied_referrals_to_view)
            binding.contentRecyclerView.gone()
            binding.noDataTextView.visible()
            return
        }

        // Filtering by page type and ordering are both left to getSortedReferrals.
        val referralsList = referralsResponse!!.getSortedReferrals(pageType, selectedSortBy)

        binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on every call. It gets the current sort so it can show it, and
        // gets this fragment as its click listener.
        binding.contentRecyclerView.adapter = AllReferralsTabAdapter(requireContext(), referralsList, this, selectedSortBy)
        binding.contentRecyclerView.visible()
        binding.noDataTextView.gone()
    }

    private fun showSortMenuDialog() {
        val isDeniedReferrals = pageType == "denied"
        // The denied flag lets the sheet adjust its options for the denied tab. The current sort
        // is passed so the sheet opens on it.
        val bottomSheetSortReferralFragment = BottomSheetSortReferralFragment.newInstance(selectedSortBy, isDeniedReferrals)
        // The callback is a method reference, so a confirmed choice lands in
        // onSelectedSortItemsList.
        bottomSheetSortReferralFragment.setOnResultReceivedListener(::onSelectedSortItemsList)
        bottomSheetSortReferralFragment.show(childFragmentManager, this::class.java.name)
    }

    private fun adobeClickAnalytics(sorting: String) {
        val eventMap: HashMap<AdobeVariables, String> = HashMap()
        eventMap[AdobeVariables.EventType] = "click"
        eventMap[AdobeVariables.EventName] = "referral clicks"
        eventMap[AdobeVariables.EventAction] = "track"
        eventMap[AdobeVariables.RelatedSiteSectionL1] = "referrals"
        // For example, a sortString of "Oldest" yields "sort by:referral sort:oldest:done".
        eventMap[AdobeVariables.LinkName] = "sort by:referral sort:".plus(sorting.lowercase()).plus(":done")
        eventMap[AdobeVariables.LinkRegion] = ""
        Analytics.trackAction("referral clicks", eventMap)
    }

    /**
     * The list is re-sorted before the event is logged, so the analytics value is always the sort
     * now on screen.
     */
    fun onSelectedSortItemsList(sortBy: ReferralsResponse.SortBy) {
        selectedSortBy = sortBy
        applyAdapter()
        adobeClickAnalytics(selectedSortBy.sortString)
    }

    override fun onClickSortButton() {
        showSortMenuDialog()
    }

    override fun onClickReferral(referral: Referral) {
        // The second argument, true, is handed to addNavigationBarFragment along with the details
        // fragment.
        navigationBarListener.addNavigationBarFragment(ReferralDetailsFragment.newInstance(referral), true)
    }

    /**
     * An absent page-name argument falls back to an empty string.
     */
    override fun getPageName(): String = arguments?.getString(KEY_PAGE_NAME, "").orEmpty()

    override fun getNavigationFeature() = NavigationFeature.CARE

    companion object{
        const val KEY_DATA_LIST = "data_list"
        const val KEY_PAGE_TYPE = "referral_type"
        const val KEY_PAGE_NAME = "page_name"

        /**
         * The only shown way to supply the three arguments that onCreate and getPageName read
         * back. A null response still gets stored under KEY_DATA_LIST.
         */
        fun newInstance(referralsResponse: ReferralsResponse?, referralType: String, pageName: String) = AllReferralsTabFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DATA_LIST, referralsResponse)
                putString(KEY_PAGE_TYPE, referralType)
                putString(KEY_PAGE_NAME, pageName)
            }
        }
    }

    fun setOnResultReceivedListener(listener: KFunction<Unit>) {
        onResultReceivedListener = listener
    }

    fun setSortOptionsListener(listener: OnItemClickListener<Int>?) {
        sortOptionsListener = listener
    }
}
