/*
 * Shows one step of a care-scheduling question workflow and lets the user pick an answer, using a
 * view model shared by the whole activity to fetch questions and post answers. The first question
 * arrives either as a serialized argument from newInstance or, when absent, through a fetch made
 * when the view is created. Picking an answer sets awaitingResponse and shouldAdvanceResponse and
 * posts the answer. The workflow observer then handles the successful result in one of three ways:
 * it opens the operational questions screen once a final reason id arrives, pushes a new instance
 * of this fragment for the next question, or redraws the current screen. errorAction holds the
 * retry for whichever request last ran.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setTextIfOrElse
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingQuestionsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.AnswerOption
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.response.Workflow
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.adapter.WorkflowQuestionsAnswersAdapter
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class CareSchedulingWorkflowFragment : SchedulingBaseFragment(), WorkflowQuestionsAnswersAdapter.QuestionWorkflowAdapterListener {

    companion object {
        const val KEY_WORKFLOW = "key_workflow"
        /**
         * The Workflow travels as a Serializable bundle argument, so it must be serializable for
         * the bundle to accept it and for the fragment to be restored.
         */
        fun newInstance(data: Workflow): CareSchedulingWorkflowFragment {
            val bundle = Bundle().apply {
                putSerializable(KEY_WORKFLOW, data)
            }
            return CareSchedulingWorkflowFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Filled by component.inject in onCreateView, so it is unusable before the view is created.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Stays null when the fragment was created without a KEY_WORKFLOW argument; onViewCreated then
     * fetches the workflow instead.
     */
    private var passedWorkflow: Workflow? = null
    private lateinit var recyclerAdapter: WorkflowQuestionsAnswersAdapter
    /**
     * Scoped to the activity, so every instance of this fragment on the back stack observes the
     * same workflow LiveData and can see results it did not request.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    private lateinit var binding: FragmentCareSchedulingQuestionsBinding

    /**
     * Set by onAnswerClick and cleared after the next question is pushed, so only a result that
     * answers a click opens a new screen; a plain fetch redraws in place.
     */
    private var shouldAdvanceResponse = false

    // True while a request made by this screen has not yet returned a result.
    private var awaitingResponse = false

    private lateinit var navigationManager: NavigationManager

    /**
     * Bound to the error screen's retry button. It starts as a refetch, becomes a re-post of the
     * last answer after a click, and is reset to a refetch by fetchWorkflow.
     */
    private var errorAction: () -> Unit = {
        fetchWorkflow()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the SUCCESS branch of the observer reads this. LiveData delivers values only once
        // the view lifecycle is started, which is after this callback, so the field is set before
        // it is used. This throws if the host activity provides no NavigationManager.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = requireActivity().window
        // Colours the status bar of the whole hosting window, not just this screen.
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.firsttime_user_bg)
        passedWorkflow = arguments?.getSerializable(KEY_WORKFLOW) as Workflow?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCareSchedulingQuestionsBinding.inflate(layoutInflater)

        // Injection runs on every view creation and also injects the shared view model, so the
        // view model's dependencies are set again each time.
        val component = getComponent(CareSchedulingComponent::class.java)
        component.inject(this)
        component.inject(careSchedulingViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The reschedule title is used only when isRescheduleFlow is exactly true; false or null
        // gives the new-appointment title.
        binding.toolbarTitleTextView.text = setTextIfOrElse(
            { careSchedulingViewModel.isRescheduleFlow == true },
            getString(R.string.appointment_reschedule_appointment),
            getString(R.string.new_appointment)
        )
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        initializeObserver()
        if (passedWorkflow == null)
            fetchWorkflow()
        else
            updateQuestion(passedWorkflow!!)
    }

    /**
     * Only SUCCESS results are checked against awaitingResponse. LOADING and ERROR results change
     * the screen even when another instance made the request.
     */
    private fun initializeObserver() {
        careSchedulingViewModel.workflow.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        // A result this screen did not request is the stored one replayed to a
                        // re-attached observer, and this screen already shows its own question.
                        if (!awaitingResponse) return@observe
                        // Cleared before handling, so later replays of the same stored value are
                        // ignored.
                        awaitingResponse = false
                        it.data?.let { workflowData ->
                            when {
                                // A final reason counts only when it is non-blank and not the
                                // literal text "null". For example, "abc" ends the workflow, while
                                // "", "  " or "null" falls through to the other branches.
                                !workflowData.finalReasonId.isNullOrBlank() && workflowData.finalReasonId != "null" -> {
                                    careSchedulingViewModel.finalVisitReasonId = workflowData.finalReasonId
                                    adobeClick()
                                    // shouldAdvanceResponse is not cleared on this branch.
                                    navigationManager.addFragmentToBackStack(
                                        CareSchedulingOperationalQuestions()
                                    )
                                }

                                shouldAdvanceResponse -> {
                                    // Pushes a new fragment carrying the next question, so this
                                    // instance keeps the answered question for back navigation.
                                    navigationManager.addFragmentToBackStack(
                                        newInstance(workflowData)
                                    )
                                    shouldAdvanceResponse = false
                                }

                                else -> {
                                    // Reached for the fetch started in onViewCreated, which leaves
                                    // shouldAdvanceResponse false.
                                    updateQuestion(workflowData)
                                }
                            }
                        } ?: showError()
                    }

                    DataState.Status.ERROR -> {
                        // awaitingResponse stays set here, so the result of a retry from the error
                        // button is still accepted.
                        showError()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Hides both the question text and the answers so that only the spinner shows.
     */
    private fun showLoading() {
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.schedulingDateQuestionsContent.gone()
        binding.schedulingDateQuestionsRecycler.gone()
    }

    private fun updateQuestion(data: Workflow) {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        // A question with a null or empty answer list cannot be answered here, so the
        // emergency-phone message is shown in place of the question.
        if (data.question.answerOptions.isNullOrEmpty()) {
            showNoAnswerPage()
        } else {
            binding.schedulingDateQuestionsContent.visible()
            binding.schedulingDateQuestionsRecycler.visible()
            // The question text is parsed as HTML, and LinkMovementMethod makes any links in it
            // tappable.
            binding.schedulingDateQuestionsContent.text =
                Html.fromHtml(
                    data.question.text,
                    Html.FROM_HTML_MODE_COMPACT
                )
            binding.schedulingDateQuestionsContent.movementMethod = LinkMovementMethod.getInstance()
            binding.schedulingDateQuestionsRecycler.layoutManager = LinearLayoutManager(context)
            // A new adapter is built for each question, and it reports taps back to onAnswerClick
            // through this fragment.
            recyclerAdapter = WorkflowQuestionsAnswersAdapter(data.question.answerOptions, this)
            binding.schedulingDateQuestionsRecycler.adapter = recyclerAdapter
        }
    }

    private fun showNoAnswerPage() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorContainerConstraintLayout.gone()
        binding.schedulingDateQuestionsContent.visible()
        // Replaces the question text with the phone message and sets up tapping on it.
        spannablePhoneText()
        binding.schedulingDateQuestionsRecycler.gone()

    }

    private fun showError() {
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.scheduling_please_try_submitting_again)
        binding.errorLayout.errorContainerConstraintLayout.visible()
        binding.schedulingDateQuestionsContent.gone()
        binding.schedulingDateQuestionsRecycler.gone()
        // The lambda reads errorAction when the button is tapped, not when the error is shown, so
        // the newest retry action runs.
        binding.errorLayout.errorButtonTextView.setOnClickListener { errorAction.invoke() }
    }

    private fun spannablePhoneText() {
        val number = getString(R.string.appointments_phone_no)
        val phoneNumber = number
        val text = getString(R.string.scheduling_if_this_is_an_emergency_extended)
        val message = SpannableString(text)
        // The link's own callback does nothing; dialing comes from the click listener on the whole
        // text view below.
        message.link(phoneNumber, false) {}
        binding.schedulingDateQuestionsContent.text = message
        binding.schedulingDateQuestionsContent.setOnClickListener {
            requireActivity().dialPhoneNumber(number)
        }
        binding.schedulingDateQuestionsContent.movementMethod = LinkMovementMethod.getInstance()
        // A highlight colour of 0 is fully transparent, so tapping the link shows no selection
        // highlight.
        binding.schedulingDateQuestionsContent.highlightColor = 0
    }

    private fun fetchWorkflow() {
        // Must be set before the request so that its SUCCESS passes the replay guard in the
        // observer. The selected delegate's relationship id is passed, or null when no delegate is
        // selected.
        awaitingResponse = true
        careSchedulingViewModel.fetchWorkflow(configRepository.getSelectedDelegate()?.relationshipId)
        errorAction = {
            fetchWorkflow()
        }
    }

    /**
     * Called only when a final reason id arrives, and sends a fixed click event for the end of the
     * intake questions.
     */
    fun adobeClick() {
        val adobeAppointmentQuestionAnalyticsMap = Analytics.startAdobeClickMap()
        adobeAppointmentQuestionAnalyticsMap[AdobeVariables.EventName] =
            "new appointment clicks"
        adobeAppointmentQuestionAnalyticsMap[AdobeVariables.RelatedSiteSectionL1] =
            "online scheduling"
        adobeAppointmentQuestionAnalyticsMap[AdobeVariables.LinkName] =
            "next"
        adobeAppointmentQuestionAnalyticsMap[AdobeVariables.TargetUrl] =
            "new appointment"
        adobeAppointmentQuestionAnalyticsMap[AdobeVariables.LinkRegion] =
            "appointments:new appointment:intake questions"
        Analytics.trackAction(
            "new appointment clicks",
            adobeAppointmentQuestionAnalyticsMap
        )
    }

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    /**
     * Only the close item is handled here. Returning false for other items, such as home-up,
     * leaves them to the rest of the menu chain.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }

            else -> {
                false
            }
        }
    }

    //show Back button in the toolbar.
    override fun shouldShowHomeAsUp() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowToolbar() = true

    override fun getPageName() = "Care Scheduling Workflow questions"
    override fun onResume() {
        super.onResume()
        // Records a view under the page name on every resume, including a return from the back
        // stack.
        DatadogPredicate.rumView(getPageName())
    }

    private fun resolveNavigationManager(activity: FragmentActivity?): NavigationManager {
        (activity as? NavigationManagerProvider)?.getNavigationManager()?.let { return it }
        // error() throws IllegalStateException when the activity is not a
        // NavigationManagerProvider or returns no manager.
        error("Hosting activity failed to provide a NavigationManager")
    }

    /**
     * Marks the request as awaited, posts the answer, and makes retry re-post the same answer. The
     * advance flag makes a successful reply open a new screen instead of redrawing this one.
     */
    override fun onAnswerClick(answer: AnswerOption) {
        awaitingResponse = true
        careSchedulingViewModel.postUserAnswer(answer)
        errorAction = { careSchedulingViewModel.postUserAnswer(answer) }
        shouldAdvanceResponse = true
    }
}
