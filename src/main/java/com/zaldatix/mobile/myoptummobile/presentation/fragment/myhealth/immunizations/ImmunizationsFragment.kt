/*
 * Shows the immunization records of the currently selected delegate and lets the user switch
 * delegates, retry after errors and sort the list. onCreate injects dependencies, gets the view
 * models and starts observing the records LiveData. onViewCreated then asks the view model to
 * fetch for the selected delegate's relationshipId. Each DataState it receives drives the loading,
 * error or success layout. A success turns the records into CategoryListItemData and hosts them in
 * a child BaseTabsFragment that does the sorting. The delegate bottom sheet, the retry button and
 * the initial load all read configRepository.selectedDelegate, so that shared value decides whose
 * records are fetched.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.ProxiedPatient
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Immunizations
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.ImmunizationsRecord
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentImmunizationsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Fragment hosting the immunizations screen; binding is only usable between onCreateView and view
 * destruction, so every UI helper here depends on that window.
 */
class ImmunizationsFragment : NavigationBarFragment() {

    /**
     * Source of the selected delegate, the delegate list and the delegate-selector flag; its
     * selectedDelegate is read again on every fetch rather than cached here.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var binding: FragmentImmunizationsBinding

    @Inject
    lateinit var immunizationsViewModelFactory: ImmunizationsViewModelFactory
    /**
     * Scoped to the activity, so the same instance and its last DataState outlive this fragment
     * and are shared with other fragments of that activity.
     */
    private lateinit var immunizationsViewModel: ImmunizationsViewModel
    /**
     * Scoped to this fragment, unlike immunizationsViewModel; the sort-by click is posted through
     * its sortClickListener.
     */
    private lateinit var myHealthSharedViewModel: MyHealthSharedViewModel

    /**
     * Newest record time in milliseconds from the latest successful response, passed to the tab
     * fragment; 0 when no record date parsed.
     */
    private var lastUpdated: Long = 0L

    /**
     * Reads binding, so it must not be called before onCreateView has inflated the layout.
     */
    override fun getToolbar(): Toolbar = binding.toolbar
    override fun getNavigationFeature(): NavigationFeature = NavigationFeature.MY_HEALTH
    override fun shouldShowToolbar() = true
    override fun shouldShowHomeAsUp() = true
    override fun shouldShowHomeButton() = true

    companion object {
        private const val KEY_SELECTED_DELEGATE = "selected_delegate"

        /**
         * Stores the delegate as a Parcelable in the fragment arguments under
         * KEY_SELECTED_DELEGATE so the platform can restore it with the fragment.
         */
        fun newInstance(delegate: ProxiedPatient): ImmunizationsFragment {
            val args = Bundle()
            args.putParcelable(KEY_SELECTED_DELEGATE, delegate)
            val fragment = ImmunizationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Injection must run before the view models are built, because the factory and
        // configRepository are lateinit fields filled here.
        getComponent(NavigationBarComponent::class.java).inject(this)

        immunizationsViewModel = ViewModelProviders.of(
            requireActivity(),
            immunizationsViewModelFactory
        ).get(ImmunizationsViewModel::class.java)

        myHealthSharedViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(MyHealthSharedViewModel::class.java)

        // Observing in onCreate, before the view exists, still works because LiveData only
        // delivers to an owner that is at least STARTED, which comes after onCreateView has set
        // binding.
        getImmunizationsData()
        // Sends one click-tracking event each time the fragment is created, including after
        // recreation.
        adobeClickAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAccessibility()

        // Starts the first load for the selected delegate; with no delegate selected the
        // relationshipId passed is null.
        immunizationsViewModel.fetchImmunizationsRecord(configRepository.selectedDelegate?.relationshipId)

        initializeDelegateManagement()
        initializeOnClickListeners()

        // Initialize with the first sort option as default
        binding.baseTabSortby.sortList.text =
            resources.getStringArray(R.array.immunizations_sort_options).toMutableList().first()

        // Create a click listener for the sortby component
        binding.baseTabSortby.root.setOnClickListener {
            // Posts a fresh object so each tap is a new value; postValue also allows the call from
            // any thread.
            myHealthSharedViewModel.sortClickListener.postValue(Any())
        }
    }

    /**
     * Shows the limited-access card with a learn-more action that launches
     * LimitedAccessInfoFragment through an explicit Intent, or hides the card.
     */
    private fun showLimitedAccessCard(isShowLimitedAccess: Boolean) {
        if (isShowLimitedAccess) {
            binding.limitedAccessCardViewImmunizations.limitedAccessCardView.visible()
            binding.limitedAccessCardViewImmunizations.learnMoreButton.setOnClickListener {
                startActivity(Intent(activity, LimitedAccessInfoFragment::class.java))
            }
        } else {
            binding.limitedAccessCardViewImmunizations.limitedAccessCardView.gone()
        }
    }

    private fun initializeDelegateManagement() {
        with(binding) {
            // The delegate dropdown is shown only when the repository allows it; otherwise it is
            // removed from layout.
            expandLayoutImmunizations.visibleOrGone { configRepository.shouldShowDelegateDropdownSelector() }
            val delegateName =
                configRepository.selectedDelegate?.run { "$firstName $lastName" }
            // Initials come from "first last", so a delegate named Ana Ruiz yields the initials of
            // both words; with no delegate a null name is passed.
            textInitialsImmunizations.text = StringFormattingUtils.parseSenderInitials(delegateName)

            expandLayoutImmunizations.contentDescription =
                configRepository.selectedDelegate?.run {
                    getString(
                        R.string.delegate_initials,
                        firstName,
                        lastName
                    )
                }

            expandLayoutImmunizations.setOnClickListener {
                expandDelegatesDropdown()
            }
        }
    }

    /**
     * Opens the delegate picker preloaded with the repository's list and current choice; picking
     * one updates the header and reloads the records.
     */
    private fun expandDelegatesDropdown() {
        val sheetFragment = DelegatesListBottomSheetFragment.newInstance(
            configRepository.delegatesList,
            configRepository.selectedDelegate
        )
        sheetFragment.setOnResultReceivedListener {
            // The new delegate is stored before the fetch, because the fetch call below reads
            // relationshipId back from configRepository.
            configRepository.selectedDelegate = it

            val delegateName = "${it.firstName} ${it.lastName}"
            binding.textInitialsImmunizations.text = StringFormattingUtils.parseSenderInitials(delegateName)
            binding.expandLayoutImmunizations.contentDescription =
                getString(R.string.delegate_initials, it.firstName, it.lastName)

            // fetch immunizations record for the newly selected delegate
            immunizationsViewModel.fetchImmunizationsRecord(configRepository.selectedDelegate?.relationshipId)
        }
        // Uses the child fragment manager so the sheet is tied to this fragment's lifecycle.
        sheetFragment.show(childFragmentManager, sheetFragment.javaClass.name)
        initAccessibility()
    }

    private fun initializeOnClickListeners() {
        // Retry clears the view model's LiveData before refetching for the same selected delegate.
        binding.errorLayout.tryAgainButtonTextView.setOnClickListener {
            immunizationsViewModel.resetLiveData()

            immunizationsViewModel.fetchImmunizationsRecord(configRepository.selectedDelegate?.relationshipId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentImmunizationsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun getImmunizationsData() {
        // Uses the fragment, not viewLifecycleOwner, as the owner, so one observer lives for the
        // whole fragment lifetime.
        immunizationsViewModel.getImmunizationsRecord().observe(this) { dataState ->
            when (dataState) {
                // A null state is treated as a failure and shows the error layout.
                null -> {
                    setErrorVisibility(true)
                }
                else -> {
                    val dataStatus = dataState.status
                    val response = dataState.data
                    handleImmunizationsResponse(dataStatus, response)
                }
            }
        }
    }

    /**
     * Maps each DataState status to the screen: LOADING shows only the spinner, ERROR shows only
     * the error layout, and SUCCESS builds the list or falls back to the error layout.
     */
    private fun handleImmunizationsResponse(
        dataStatus: DataState.Status,
        response: ImmunizationsRecord?
    ) {
        when (dataStatus) {
            DataState.Status.LOADING -> {
                binding.loadingContainer.visible()
                binding.loadingContainerText.visible()
                binding.errorLayout.root.gone()
                binding.childFragmentContainer.gone()
                binding.covidVaccineCardViewImmunizations.gone()
                binding.limitedAccessCardViewImmunizations.limitedAccessCardView.gone()
            }
            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                binding.loadingContainerText.gone()
                // A success that carries a non-empty error string is still shown as an error, and
                // the early return leaves the previous child fragment in place.
                if (!response?.error.isNullOrEmpty()) {
                    setErrorVisibility(true)
                    return
                }

                // setErrorVisibility(false) makes both cards visible unconditionally, so the two
                // calls below must come after it to hide whichever card does not apply.
                setErrorVisibility(false)
                val vaccines = response?.data?.immunizations
                showCovidVaccineCard(vaccines)

                // The limited-access card appears only when the delegate's accessType equals
                // "LIMITED"; with no delegate it is hidden.
                showLimitedAccessCard(configRepository.selectedDelegate?.accessType == "LIMITED")

                val extractedDataList = ArrayList<CategoryListItemData>()
                // Reset per response so a delegate switch does not keep an older delegate's newest
                // date.
                lastUpdated = 0L
                response?.data?.immunizations?.let { vaccines ->
                    vaccines.forEach { vaccine ->
                        if (vaccine != null) {
                            // Seconds from toEpochSecond are scaled to milliseconds;
                            // "2021-03-04T10:00:00.000+0000" gives 1614852000 s, so 1614852000000
                            // ms, and an unparseable date gives 0.
                            val parsedDate =
                                (SafeDateFormat.toDate(vaccine.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                                    ?.toEpochSecond() ?: 0L) * 1000
                            val displayedDate = parsedDate
                            SafeDateFormat.reformat(
                                vaccine.dateReported,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                "MMM dd, yyyy",
                                false
                            )
                            // Missing title, age or display date fall back to a hyphen
                            // placeholder; a present age is wrapped in the
                            // immunization_age_template string.
                            var extractedData = CategoryListItemData(
                                immunizationTitle = if (vaccine.immunization.isNullOrEmpty()) getString(
                                    R.string.hyphen_unicode
                                ) else vaccine.immunization,
                                immunizationAge = if (vaccine.age.isNullOrEmpty()) getString(R.string.hyphen_unicode) else getString(
                                    R.string.immunization_age_template,
                                    vaccine.age
                                ),
                                immunizationPerformedTimeInMillis = displayedDate,
                                immunizationDateReported = if (vaccine.displayDate.isNullOrEmpty()) getString(
                                    R.string.hyphen_unicode
                                ) else vaccine.displayDate
                            )
                            // lastUpdated is reset for each successful response, so it holds the
                            // newest time seen in this response only.
                            if (displayedDate > lastUpdated) {
                                lastUpdated = displayedDate
                            }
                            // Null entries in the response list are skipped, so the list can be
                            // shorter than the response.
                            extractedDataList.add(extractedData)
                        }
                    }
                }

                // set the visibility of the topLayout
                binding.topLayout.visibleOrGone { extractedDataList.isNotEmpty() }

                // create and show the tab fragment
                val tabFragment =
                    createTabFragment(
                        extractedDataList,
                        lastUpdated,
                        getString(R.string.immunization_empty_list)
                    )
                // Each success replaces the previous tab fragment, so the list always reflects the
                // latest response; commit is asynchronous.
                childFragmentManager.beginTransaction()
                    .replace(R.id.child_fragment_container, tabFragment)
                    .commit()
            }
            DataState.Status.ERROR -> {
                setErrorVisibility(true)
            }
            else -> {} // no-op
        }
    }

    /**
     * The COVID card is shown whenever the list has at least one entry, even if every entry is
     * null, and hidden for a null or empty list.
     */
    private fun showCovidVaccineCard(vaccines: List<Immunizations?>?) {
        if (!vaccines.isNullOrEmpty()) {
            binding.covidVaccineCardViewImmunizations.visible()
            binding.visitCaliforniaLink.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://myvaccinerecord.cdph.ca.gov/")
                startActivity(intent)
            }
        } else {
            binding.covidVaccineCardViewImmunizations.gone()
        }
    }

    /**
     * Builds a tab fragment with the list, newest date, sort option titles and empty-list text,
     * and wires sort choices back to this screen.
     */
    private fun createTabFragment(
        dataList: ArrayList<CategoryListItemData>,
        lastUpdated: Long,
        emptyDataText: String
    ): BaseTabsFragment {
        val sortOptionTitles =
            resources.getStringArray(R.array.immunizations_sort_options).toMutableList()
        val tabFragment = BaseTabsFragment.newInstance(
            "Immunizations",
            dataList,
            lastUpdated,
            ArrayList(sortOptionTitles),
            null,
            emptyDataText
        )
        tabFragment.setSortOptionsListener(
            object : OnItemClickListener<Pair<Int, String>> {
                // The label is updated for every choice, but only indexes 0 to 3 map to a sort;
                // for example index 2 sorts by title ascending, and index 5 changes the label
                // only.
                override fun onItemClicked(item: Pair<Int, String>) {
                    // set the selected sort option title in the binding
                    binding.baseTabSortby.sortList.text = item.second

                    val sortEnum = when (item.first) {
                        0 -> CategoryListItemData.CategorySortEnum.SORT_BY_DATE_ASC
                        1 -> CategoryListItemData.CategorySortEnum.SORT_BY_DATE_DESC
                        2 -> CategoryListItemData.CategorySortEnum.SORT_BY_TITLE_ASC
                        3 -> CategoryListItemData.CategorySortEnum.SORT_BY_TITLE_DESC
                        else -> null
                    }
                    if (sortEnum != null) {
                        tabFragment.sortData(sortEnum)
                    }
                }
            })
        return tabFragment
    }

    /**
     * With no argument it shows the error state; the error state hides loading, content and both
     * cards so only the error layout remains.
     */
    private fun setErrorVisibility(show: Boolean = true) {
        if (show) {
            binding.loadingContainer.gone()
            binding.loadingContainerText.gone()
            binding.errorLayout.root.visible()
            binding.childFragmentContainer.gone()
            binding.covidVaccineCardViewImmunizations.gone()
            binding.limitedAccessCardViewImmunizations.limitedAccessCardView.gone()
        } else {
            binding.errorLayout.root.gone()
            binding.childFragmentContainer.visible()
            binding.covidVaccineCardViewImmunizations.visible()
            binding.limitedAccessCardViewImmunizations.limitedAccessCardView.visible()
        }
    }

    /**
     * Marks both title views as accessibility headings; it also runs again after the delegate
     * sheet opens.
     */
    private fun initAccessibility() {
        with(binding) {
            ViewCompat.setAccessibilityHeading(immunizations, true)
            ViewCompat.setAccessibilityHeading(textImmunizationsTitle, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Records a view for this page on every resume, using the name from getPageName.
        DatadogPredicate.rumView(pageName)
    }

    override fun getPageName(): String = "Immunizations"
    /**
     * Sends a click-tracking event for opening immunizations from the my health section;
     * LinkRegion is left empty.
     */
    fun adobeClickAnalytics() {
        val action =
            "my health clicks"
        val variables = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to action,
            AdobeVariables.RelatedSiteSectionL1 to "my health",
            AdobeVariables.LinkRegion to "",
            AdobeVariables.LinkName to "immunizations",
            AdobeVariables.TargetUrl to "medical records"
        )
        Analytics.trackAction(action, variables)
    }
}
