/*
 * Shows a list of visit reasons for booking an appointment and sends the user down to sub-reasons
 * or on to the workflow screen. On the top page it asks the activity-scoped
 * CareSchedulingViewModel for reasons and renders whatever its visitReasons LiveData delivers.
 * When a reason with sub-reasons is tapped, it fetches that reason's list, and the observer pushes
 * a new instance built by newInstance. That instance is marked as a sub-reason page and renders
 * the passed response without fetching. All instances share the view model, which also keeps the
 * selected reason; the flags below carry the state between a tap and the next result.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingVisitReasonsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingVisitReasonsResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter.CareSchedulingVisitReasonsAdapter
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * Also acts as the adapter's click listener, so a row tap comes back to onVisitReasonClick.
 */
class CareSchedulingVisitReasonsFragment : SchedulingBaseFragment(), CareSchedulingVisitReasonsAdapter.VisitReasonListener {

    /**
     * Injected in onCreateView and read only by showSearchOptions, to decide whether the extra
     * "other" row is offered.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    companion object {
        const val KEY_VISIT_REASON_RESPONSE = "key_visit_reason_response"

        /**
         * The response is stored as a Serializable argument, and onCreate treats any fragment
         * built here as a sub-reason page. The response type must therefore be Serializable, or
         * putSerializable will not accept it.
         */
        fun newInstance(data: CareSchedulingVisitReasonsResponse): CareSchedulingVisitReasonsFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_VISIT_REASON_RESPONSE, data)
            return CareSchedulingVisitReasonsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getPageName() = "Care Scheduling Visit Reasons"

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowHomeAsUp() = true

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    /**
     * Scoped to the activity, so every pushed instance of this fragment observes the same
     * visitReasons stream and shares selectedReason.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()
    private lateinit var binding: FragmentCareSchedulingVisitReasonsBinding
    private lateinit var careSchedulingVisitReasonsAdapter: CareSchedulingVisitReasonsAdapter
    /**
     * The retry run by the error button. Each fetch path rewrites it, so a retry repeats the last
     * request made, either the top-level fetch or a reason-specific one.
     */
    private var errorAction: () -> Unit = { fetchVisitReasonsData() }
    /**
     * True only when arguments carried a response. It changes the heading and hides the "other"
     * row.
     */
    private var isSubReasonPage = false
    private var passedVisitReasonsResponse: CareSchedulingVisitReasonsResponse? = null
    /**
     * Set by a tap on a reason that has sub-reasons. It is consumed and cleared by the next
     * SUCCESS, which turns that result into a navigation instead of an in-place refresh.
     */
    private var shouldAdvanceResponse = false
    /**
     * Copied from each successful response and read on tap, to choose between fetching deeper and
     * going to the workflow.
     */
    private var subreasonAvailable = false

    private lateinit var navigationManager: NavigationManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so navigationManager is not yet set while the view is first
        // built. The shown code reads it only in tap handling and in the advance branches, which
        // need a prior tap.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No arguments means the top-level page, which fetches its own data.
        arguments?.getSerializable(KEY_VISIT_REASON_RESPONSE)?.let {
            passedVisitReasonsResponse = it as CareSchedulingVisitReasonsResponse
            isSubReasonPage = true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and leaves the container unused.
        binding = FragmentCareSchedulingVisitReasonsBinding.inflate(layoutInflater)
        // Injection must finish before onViewCreated, because showSearchOptions can run from there
        // and reads configRepository.
        getComponent(CareSchedulingComponent::class.java).apply {
            inject(this@CareSchedulingVisitReasonsFragment)
            inject(careSchedulingViewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.toolbarTitleTextView.text = setTextIfOrElse(
            action = { careSchedulingViewModel.isRescheduleFlow == true },
            ifText = getString(R.string.appointment_reschedule_appointment),
            elseText = getString(R.string.new_appointment)
        )
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        initializeObserver()
        // A sub-reason page draws its passed response at once. The top page starts a fetch, and
        // the result arrives through the observer registered just above.
        passedVisitReasonsResponse?.let { showSearchOptions(it) }
            ?: fetchVisitReasonsData()
        adobePageLoad()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(pageName)
    }

    private fun initializeObserver() {
        careSchedulingViewModel.visitReasons.observe(viewLifecycleOwner, { response ->
            response?.let {
                when (it.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        val reasons = it.data
                        // A success with no payload, or with a non-empty error field, is shown as
                        // an error, the same as an ERROR status.
                        if (reasons?.data == null) {
                            showError()
                        } else if (!reasons.error.isNullOrEmpty()) {
                            showError()
                        } else {
                            reasons.data.subreasonAvailable.also { subreasonAvailable = it }
                            when {
                                // No sub-reasons for the clicked reason means the flow goes
                                // straight to the workflow. The advance flag is cleared so a later
                                // result is not pushed again.
                                shouldAdvanceResponse && !subreasonAvailable -> {
                                    navigationManager.addFragmentToBackStack(
                                        CareSchedulingWorkflowFragment()
                                    )
                                    shouldAdvanceResponse = false
                                }
                                // Reached when the tapped reason's result reports sub-reasons. For
                                // example, a tap on reason A (with subreasonAvailable true)
                                // triggers fetchVisitReasons(A). A success with subreasonAvailable
                                // true pushes a new page showing A's sub-reasons, while false
                                // takes the branch above to the workflow.
                                shouldAdvanceResponse -> {
                                    navigationManager.addFragmentToBackStack(
                                        newInstance(reasons)
                                    )
                                    shouldAdvanceResponse = false
                                }
                                else -> showSearchOptions(reasons)
                            }
                        }
                    }
                    DataState.Status.ERROR -> showError()
                    else -> {
                    }
                }
            }
        })
    }

    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.visitReasonsTitleTextView.gone()
        binding.visitReasonsRecyclerView.gone()
    }

    private fun showSearchOptions(visitReasons: CareSchedulingVisitReasonsResponse) {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.visitReasonsTitleTextView.visible()
        binding.visitReasonsRecyclerView.visible()
        if (isSubReasonPage) {
            binding.visitReasonsTitleTextView.text =
                getString(R.string.scheduling_what_best_describes_purpose)
        } else {
            binding.visitReasonsTitleTextView.text =
                getString(R.string.scheduling_what_is_the_reason_for_your_visit)
        }

        val visitReasonList = mutableListOf<CareSchedulingVisitReasonsResponse.VisitReason>()
        // Flattens each workflow entry to its VisitReason. A null data block gives an empty list.
        for (visitReason in visitReasons.data?.scheduleVisitReasonWorkflows.orEmpty()) {
            visitReason.response.let { visitReasonList.add(it) }
        }

        // The synthetic row uses the id "other", which onVisitReasonClick checks for. It appears
        // only on the top page and only when the APPT_REQUEST feature is on.
        if (!isSubReasonPage &&
                configRepository.hasFeature(ConfigFeature.APPT_REQUEST))
            visitReasonList
                .add(CareSchedulingVisitReasonsResponse
                    .VisitReason(
                        "other",
                        getString(R.string.global_other)))

        // The layout manager and adapter are rebuilt on every call, so each result replaces the
        // whole list.
        binding.visitReasonsRecyclerView.layoutManager = LinearLayoutManager(context)
        careSchedulingVisitReasonsAdapter = CareSchedulingVisitReasonsAdapter(
            context = requireContext(),
            dataList = visitReasonList,
            listener = this
        )
        binding.visitReasonsRecyclerView.adapter = careSchedulingVisitReasonsAdapter
    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.visitReasonsTitleTextView.gone()
        binding.visitReasonsRecyclerView.gone()

        // The listener reads errorAction when tapped, not when set, so it runs whichever retry was
        // assigned most recently.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            errorAction.invoke()
        }
    }

    private fun fetchVisitReasonsData() {
        careSchedulingViewModel.fetchVisitReasons()
        // Resets the retry to the top-level fetch, undoing a reason-specific retry set by an
        // earlier tap.
        errorAction = { fetchVisitReasonsData() }
    }

    /**
     * Sends the same fixed page name and site sections for top and sub-reason pages alike.
     */
    fun adobePageLoad() {
        val adobeDataMap = Analytics.startAdobePageLoadMap()
        adobeDataMap[AdobeVariables.RelatedSiteSectionL1] =
            "online scheduling"
        adobeDataMap[AdobeVariables.PageName] =
            "new appointment-intake questions"
        adobeDataMap[AdobeVariables.SiteSectionL1] =
            "online scheduling"
        adobeDataMap[AdobeVariables.SiteSectionL2] = ""
        adobeDataMap[AdobeVariables.SiteSectionL3] = ""
        Analytics.trackState("new appointment-intake questions", adobeDataMap)
    }

    override fun onVisitReasonClick(reason: CareSchedulingVisitReasonsResponse.VisitReason) {
        // Stored on the shared view model before any branch, so the choice is recorded whichever
        // screen comes next.
        careSchedulingViewModel.selectedReason = reason
        // Matches the synthetic row added in showSearchOptions.
        if (reason.reasonId == "other") {
            navigationManager.addFragmentToBackStack(CareSchedulingOtherIntroFragment())
        } else if (subreasonAvailable) {
            // The fetch result is handled in the observer, where this flag turns it into a push of
            // either a sub-reason page or the workflow.
            shouldAdvanceResponse = true
            careSchedulingViewModel.fetchVisitReasons(reason.reasonId)
            // A failed sub-reason fetch is retried for this same reason id rather than reloading
            // the top list.
            errorAction = { careSchedulingViewModel.fetchVisitReasons(reason.reasonId) }

        } else {
            navigationManager.addFragmentToBackStack(CareSchedulingWorkflowFragment())
        }
    }

    /**
     * The host activity must implement NavigationManagerProvider. Otherwise the fragment fails
     * with IllegalStateException in onActivityCreated.
     */
    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        if (activity is NavigationManagerProvider)
            return (activity as NavigationManagerProvider).getNavigationManager()
        throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
    }
}
