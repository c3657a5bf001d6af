/*
 * Shows the allergy list for the selected delegate, driven by the delegate's access type and a
 * fetch through a view model scoped to the activity. A full-access delegate triggers a fetch; the
 * observer then routes each loading, success or error state to one of three view setters, which
 * toggle the same set of views. On success, only non-null, active allergies are kept, the newest
 * reported date is tracked, and the list goes to a child BaseTabsFragment that does the sorting. A
 * limited-access delegate skips the fetch and shows an info card instead. The isAccessTypeLimited
 * flag is shared state: the observer reads it to drop emissions, and showSuccess reads it to
 * choose the card, so every delegate change must update it before rendering.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Allergies
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.AllergiesRecord
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CustomAlertDialogBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAllergiesBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.MyHealthSharedViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlin.Pair

class AllergiesFragment : NavigationBarFragment() {

    private lateinit var binding: FragmentAllergiesBinding

    @Inject
    lateinit var allergiesViewModelFactory: AllergiesViewModelFactory

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var viewModel: AllergiesViewModel
    /**
     * Set in onViewCreated and again whenever a delegate is picked. The observer drops emissions
     * while this is true, and showSuccess uses it to decide whether the limited-access card is
     * shown.
     */
    private var isAccessTypeLimited: Boolean = false

    private lateinit var mySharedViewModel: MyHealthSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to run before the next line, because allergiesViewModelFactory is a
        // lateinit filled by inject; reading it first would throw
        // UninitializedPropertyAccessException.
        getComponent(NavigationBarComponent::class.java).inject(this)
        // Scoped to the activity, so the view model and its LiveData outlive this fragment's view.
        // That is why resetLiveData is called before each fresh fetch.
        viewModel = ViewModelProviders.of(requireActivity(), allergiesViewModelFactory)
            .get(AllergiesViewModel::class.java)
        adobeClickAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAccessibility()
        initToolBar()
        binding.limitedAccessCardViewAllergies.learnMoreButton.setOnClickListener {
            startActivity(
                Intent(activity, LimitedAccessInfoFragment::class.java)
            )
        }
        // Scoped to this fragment with the AndroidViewModelFactory, so every new fragment instance
        // gets its own shared view model.
        mySharedViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(MyHealthSharedViewModel::class.java)
        // With no selected delegate this is false, so the full fetch path runs with a null
        // relationshipId.
        isAccessTypeLimited = configRepository.selectedDelegate?.accessType == "LIMITED"
        if (isAccessTypeLimited) {
            // No observer is attached on this path. showSuccess(null) shows the limited card, an
            // empty list and the no-allergies text.
            viewModel.resetLiveData()
            showSuccess(null)
        } else {
            viewModel.fetchAllergiesRecord(configRepository.selectedDelegate?.relationshipId)
            // Observers are only attached on the full-access path. expandDelegatesDropdown
            // attaches them later if a full-access delegate is picked.
            initializeObservers()
        }

        // Retry resets and refetches for whichever delegate is currently selected. The result is
        // rendered only if an observer was attached.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            viewModel.resetLiveData()
            viewModel.fetchAllergiesRecord(configRepository.selectedDelegate?.relationshipId)
        }
        initializeDelegateManagement()
        // Uses the same array as createTabFragment, so the default label matches sort index 0.
        binding.baseTabSortby.sortList.text =
            resources.getStringArray(R.array.allergies_sort_options).toMutableList().first()
        binding.baseTabSortby.root.setOnClickListener {
            // Posts a new Object on each tap so that every tap is a distinct value for observers.
            mySharedViewModel.sortClickListener.postValue(Object())
        }

    }

    private fun initializeDelegateManagement() {
        binding.toolbarHeader.expandLayoutToolbar.visibleOrGone {
            configRepository.shouldShowDelegateDropdownSelector()
        }
        val selectedDelegate = configRepository.selectedDelegate
        // When no delegate is selected, the name argument is null rather than a formatted string.
        binding.toolbarHeader.textInitials.text =
            StringFormattingUtils.parseSenderInitials(selectedDelegate?.let { "${it.firstName} ${it.lastName}" })
        binding.toolbarHeader.expandLayoutToolbar.contentDescription =
            configRepository.selectedDelegate?.let {
                getString(R.string.delegate_initials, it.firstName, it.lastName)
            }

        binding.toolbarHeader.expandLayoutToolbar.setOnClickListener {
            expandDelegatesDropdown()
        }
    }

    private fun expandDelegatesDropdown() {
        val delegateSheet =
            DelegatesListBottomSheetFragment.newInstance(
                configRepository.delegatesList, configRepository.selectedDelegate
            )
        // Writing the chosen delegate back to configRepository makes later fetches and the retry
        // button use its relationshipId.
        delegateSheet.setOnResultReceivedListener {
            configRepository.selectedDelegate = it
            binding.toolbarHeader.textInitials.text =
                StringFormattingUtils.parseSenderInitials("${it.firstName} ${it.lastName}")
            binding.toolbarHeader.expandLayoutToolbar.contentDescription =
                getString(R.string.delegate_initials, it.firstName, it.lastName)
            isAccessTypeLimited = it.accessType == "LIMITED"
            // The limited branch only toggles views and does not fetch. An observer attached
            // earlier stays attached, but it ignores later emissions because the flag is now true.
            if (isAccessTypeLimited) {
                binding.limitedAccessCardViewAllergies.root.visible()
                binding.noAllergiesToViewTextView.gone()
                binding.childFragmentContainer.gone()
            } else {
                binding.limitedAccessCardViewAllergies.root.gone()
                // The view model is shared with the activity, so state from the previous delegate
                // is reset ahead of the fetch for the new one.
                viewModel.resetLiveData()
                viewModel.fetchAllergiesRecord(
                    configRepository.selectedDelegate?.relationshipId
                )
                // Without this guard, picking a full-access delegate after onViewCreated already
                // attached an observer would add a second one, and each state would be rendered
                // twice.
                if (!viewModel.allergiesRecordLiveData.hasObservers()) {
                    initializeObservers()
                }
            }
        }
        delegateSheet.show(childFragmentManager, delegateSheet::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onViewCreated, since every later method reads this lateinit binding.
        binding = FragmentAllergiesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not leaked into a recreated view.
        viewModel.allergiesRecordLiveData.observe(viewLifecycleOwner, Observer { it ->
            if (isAccessTypeLimited) return@Observer
            // A null state is treated as an error.
            it?.let { state -> handleAllergiesResponse(state.status, state.data) }
                ?: showError()
        })
    }

    private fun handleAllergiesResponse(
        dataStatus: DataState.Status,
        response: AllergiesRecord?
    ) {
        when (dataStatus) {
            DataState.Status.LOADING -> showLoading()
            DataState.Status.SUCCESS -> {
                binding.loadingContainer.gone()
                binding.loadingContainerText.gone()
                // A success with a non-empty error field still shows the error view. A null
                // response has a null error, so it goes to showSuccess(null), which shows the
                // no-allergies text.
                if (response?.error.isNullOrEmpty()) {
                    showSuccess(response?.data?.allergies)
                } else {
                    showError()
                }
            }
            DataState.Status.ERROR -> {
                showError()
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    private fun spannableText() {
        val sb = SpannableString(getString(R.string.myhealth_to_get_in_touch))
        val bodyText = getString(R.string.billpay_get_in_touch)
        // The link callback is empty. Taps on the text are handled by the TextView click listener
        // set below.
        sb.link(bodyText, false) {
        }
        sb.bold(getString(R.string.billpay_get_in_touch))
        binding.secureMessageText.text = sb
        // A transparent highlight keeps a tap on the linked span from leaving a coloured
        // background.
        binding.secureMessageText.highlightColor = Color.TRANSPARENT
        binding.secureMessageText.setOnClickListener {
            showGetInTouchDialog()
        }
    }
    private fun showGetInTouchDialog() {
        // A new dialog is built on each tap. isShowing is therefore false, and the check before
        // show always passes.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create()
        // This local binding shadows the fragment's binding inside this method.
        val binding = CustomAlertDialogBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        dialog.setCancelable(true)
        ViewCompat.setAccessibilityHeading(binding.title, true)
        binding.title.text = getString(R.string.limited_access_title)
        binding.subTitle.text = getString(R.string.limited_access_sub_title)
        binding.positiveButton.text = getString(
            R.string.call_us,
            getString(R.string.appointments_phone_no)
        )
        binding.neutralButton.text = getString(R.string.myhealth_send_a_message)
        binding.negativeButton.text = getString(R.string.cancel)
        binding.title.setAccessibilityRole("Heading")
        binding.neutralButton.setAccessibilityRole()
        binding.negativeButton.setAccessibilityRole()
        binding.positiveButton.setAccessibilityRole()
        binding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.positiveButton.setOnClickListener {
            // The number is recovered from the button's own text by removing the call_only string
            // and trimming. For example, a label of the call_only text followed by a space and the
            // number leaves just the number. This depends on how call_us formats its argument.
            callPhoneNumber(binding.positiveButton.text.toString().replace(getString(R.string.call_only), "").trim())
            dialog.dismiss()
        }
        binding.neutralButton.setOnClickListener {
            ComposeActivity.start(requireContext())
            dialog.dismiss()
        }

        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Builds the child list fragment and wires its sort picker so that the chosen label is
     * mirrored into this fragment's sort-by header.
     */
    private fun createTabFragment(
        dataList: ArrayList<CategoryListItemData>,
        lastUpdated: Long,
        emptyDataText: String
    ): BaseTabsFragment {
        val sortOptions = resources.getStringArray(R.array.allergies_sort_options)
        val tabFragment = BaseTabsFragment.newInstance(
            "Allergies",
            dataList,
            lastUpdated,
            ArrayList(sortOptions.toMutableList()),
            emptyDataText = emptyDataText
        )
        tabFragment.setSortOptionsListener(object : OnItemClickListener<Pair<Int, String>> {
            override fun onItemClicked(item: Pair<Int, String>) {
                binding.baseTabSortby.sortList.text = item.second
                // Index 0 maps to title ascending and index 1 to title descending. For example,
                // picking (1, label) sets the header to that label and sorts descending. Any other
                // index only updates the label.
                val sortOption = when (item.first) {
                    0 -> CategoryListItemData.CategorySortEnum.SORT_BY_TITLE_ASC
                    1 -> CategoryListItemData.CategorySortEnum.SORT_BY_TITLE_DESC
                    else -> null
                }
                if (sortOption != null)
                    tabFragment.sortData(sortOption)
            }
        })
        return tabFragment
    }

    /**
     * Unlike showError, this leaves secureMessageText as it was.
     */
    private fun showLoading() {
        binding.loadingContainer.visible()
        binding.loadingContainerText.visible()
        binding.errorLayout.root.gone()
        binding.topLayout.gone()
        binding.noAllergiesToViewTextView.gone()
        binding.childFragmentContainer.gone()
        binding.limitedAccessCardViewAllergies.root.gone()
    }

    private fun showError() {
        binding.loadingContainer.gone()
        binding.topLayout.gone()
        binding.loadingContainerText.gone()
        binding.errorLayout.root.visible()
        binding.noAllergiesToViewTextView.gone()
        binding.childFragmentContainer.gone()
        binding.limitedAccessCardViewAllergies.root.gone()
        // The error state is the only one that always hides the secure-message prompt.
        binding.secureMessageText.gone()
    }

    private fun showSuccess(allergiesData: List<Allergies?>?) {
        binding.loadingContainer.gone()
        binding.loadingContainerText.gone()
        binding.errorLayout.root.gone()
        // secureMessageText shows only with secure messaging. spannableText only sets its text and
        // click listener.
        if (configRepository.hasFeature(ConfigFeature.SECURE_MESSAGING)) {
            binding.secureMessageText.visible()
            spannableText()
        } else {
            binding.secureMessageText.gone()
        }
        if (isAccessTypeLimited)
            binding.limitedAccessCardViewAllergies.root.visible()
        else
            binding.limitedAccessCardViewAllergies.root.gone()

        val categoryList: ArrayList<CategoryListItemData> = arrayListOf()
        // Stays 0 when no active allergy has a parseable date.
        var lastUpdatedDate = 0L
        allergiesData?.forEach { item ->
            item ?: return@forEach
            // An unparseable or null date becomes 0L. Epoch seconds are multiplied by 1000 to get
            // milliseconds, so 1,700,000,000 s becomes 1,700,000,000,000 ms.
            val date = SafeDateFormat.toDate(item.dateReported, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val dateInEpochInMillis = date?.toEpochSecond()?.times(1000) ?: 0L
            val subTitle = CategoryListItemData(
                item.allergen,
                subTitle = "${item.reactions ?: ""}".replace("[/[/]]".toRegex(), "")
            )
            // only active allergies are listed
            if (item.status?.lowercase(Locale.US) == "active") {
                if (dateInEpochInMillis > lastUpdatedDate)
                    lastUpdatedDate = dateInEpochInMillis
                categoryList.add(
                    subTitle
                )
            }
        }
        // The sort-by header is shown only when at least one active allergy exists.
        binding.topLayout.visibleOrGone {
            categoryList.isNotEmpty()
        }
        if (categoryList.size > 0) {
            binding.noAllergiesToViewTextView.gone()
            val emptyDataText = getString(R.string.immunization_empty_list)
            val tabsFragment = createTabFragment(categoryList, lastUpdatedDate, emptyDataText)
            // replace swaps out any earlier tab fragment, so repeated successes, such as after a
            // delegate change, do not stack children.
            childFragmentManager.beginTransaction().replace(
                R.id.child_fragment_container,
                tabsFragment,
            ).commit()
            binding.childFragmentContainer.visible()
        } else {
            binding.noAllergiesToViewTextView.visible()
            binding.childFragmentContainer.gone()
        }
    }

    private fun initAccessibility() {
        binding.toolbarHeader.toolbarSubtitle.setAsAccessibilityHeading()
        binding.baseTabSortby.sortedByLayout.setAccessibilityRole()
    }

    private fun initToolBar() {
        binding.toolbarHeader.toolbarSubtitle.visible()
        binding.toolbarHeader.toolbarSubtitle.text = getString(R.string.allergies)
    }

    override fun onResume() {
        super.onResume()
        // Logs a view with Datadog on every resume, not just the first one.
        DatadogPredicate.rumView(getPageName())
    }

    override fun getToolbar(): Toolbar = binding.toolbarHeader.toolbar

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.MY_HEALTH
    }

    /**
     * Called once from onCreate, so it fires once per fragment creation rather than once per view.
     */
    fun adobeClickAnalytics() {
        Analytics.trackAction(
            "my health clicks",
            data = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "my health clicks",
                AdobeVariables.RelatedSiteSectionL1 to "my health",
                AdobeVariables.LinkRegion to "",
                AdobeVariables.LinkName to "allergies",
                AdobeVariables.TargetUrl to "medical records"
            )
        )
    }

    override fun getPageName(): String {
        return "Allergies"
    }
}
