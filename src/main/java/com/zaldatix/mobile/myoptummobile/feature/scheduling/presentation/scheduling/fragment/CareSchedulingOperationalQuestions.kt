/*
 * Shows one operational question for a care scheduling flow and collects a short "topics to
 * discuss" answer before moving on to the date and time picker. onCreate injects dependencies and
 * starts fetching the question for the selected delegate's relationship id. onViewCreated connects
 * the observer, toolbar title, live input checks and the continue button. The observer switches
 * between the loading, main and error layouts, and a successful result replaces the stored
 * question id. Continuing with non-empty text writes the answer and question id into the shared
 * view model, then pushes the next fragment through the NavigationManager taken from the host
 * activity.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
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
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareSchedulingOperationalQuestionsBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.SchedulingBaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.NavigationManagerProvider
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class CareSchedulingOperationalQuestions : SchedulingBaseFragment() {
    private lateinit var binding: FragmentCareSchedulingOperationalQuestionsBinding

    /**
     * Scoped to the activity, so topicsToDiscuss and workflowQuestionId set here are shared with
     * any fragment of the same activity that uses activityViewModels.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Assigned in onActivityCreated, which runs after onViewCreated, so it is set before any click
     * can reach the continue listener.
     */
    private lateinit var navigationManager: NavigationManager
    /**
     * Sent as workflowQuestionId if no successful response has replaced it before the user
     * continues.
     */
    private var operationalQuestionsId: Long = 505L

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws IllegalStateException when the host activity does not implement
        // NavigationManagerProvider.
        navigationManager = resolveNavigationManager(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = getComponent(CareSchedulingComponent::class.java)
        // The fragment must be injected before the fetch below reads configRepository; with no
        // selected delegate the fetch gets a null relationship id.
        component.inject(this)
        component.inject(careSchedulingViewModel)
        careSchedulingViewModel.getOperationalQuestions(configRepository.getSelectedDelegate()?.relationshipId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater and no parent container, so the inflater
        // and container parameters go unused.
        binding = FragmentCareSchedulingOperationalQuestionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu to run, which adds the close action.
        setHasOptionsMenu(true)
        initObserver()

        // isRescheduleFlow is nullable, so null counts as a new appointment.
        binding.toolbarTitleTextView.text = when {
            careSchedulingViewModel.isRescheduleFlow == true -> getString(R.string.appointment_reschedule_appointment)
            else -> getString(R.string.new_appointment)
        }
        binding.toolbarTitleTextView.setAsAccessibilityHeading()
        // The starting description always reports a count of "0", whatever text the field holds.
        binding.topicsToDiscussEditText.contentDescription =
            getString(R.string.caretab_topics_to_discuss) + getString(
                R.string.moretab_characters_our_of_forty_template,
                "0"
            )
        binding.findAtime.setOnClickListener {
            val textLength = binding.topicsToDiscussEditText.text.length
            // Only an empty field is rejected, so whitespace passes: "  " has length 2 and goes to
            // the else branch.
            when (binding.topicsToDiscussEditText.text.isNullOrEmpty()) {
                true -> {
                    binding.topicsToDiscussEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.border_red
                    )
                    binding.topicsToDiscussEditText.announceForAccessibility(
                        getString(R.string.caretab_topics_to_discuss)
                                + getString(
                            R.string.moretab_characters_our_of_forty_template,
                            textLength.toString()
                        ) + getString(
                            R.string.caretab_enter_topic_to_discuss
                        )
                    )
                    binding.topicsToDiscussError.visible()
                    binding.topicsToDiscussError.accessibilityFocus()
                }

                else -> {
                    binding.topicsToDiscussEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.border_gray_5
                    )

                    binding.topicsToDiscussEditText.announceForAccessibility(
                        getString(R.string.caretab_topics_to_discuss) + getString(
                            R.string.moretab_characters_our_of_forty_template,
                            textLength.toString()
                        )
                    )

                    binding.topicsToDiscussError.gone()
                    // The answer reaches the view model only in this branch, so failed attempts
                    // never overwrite an earlier value.
                    careSchedulingViewModel.topicsToDiscuss =
                        binding.topicsToDiscussEditText.text.toString()
                    careSchedulingViewModel.workflowQuestionId = operationalQuestionsId
                    // Added to the back stack, so back navigation returns to this screen.
                    navigationManager.addFragmentToBackStack(
                        CareSchedulingDateAndTimePickerFragment()
                    )
                }
            }
        }
        binding.topicsToDiscussEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The length is read from the field rather than from s, and every branch keys off it.
            override fun afterTextChanged(s: Editable?) {
                val textLength = binding.topicsToDiscussEditText.text.length
                // Shows characters left as 40 minus length: 12 typed characters show "28".
                binding.topicsToDiscussCount.text = getString(
                    R.string.out_of_forty_characters,
                    (40 - textLength).toString()
                )
                // Uses context?. so a detached fragment sets a null description instead of
                // throwing.
                binding.topicsToDiscussCount.contentDescription =
                    context?.getString(
                        R.string.moretab_characters_our_of_forty_template,
                        (40 - textLength).toString()
                    )
                if (textLength > 0) {
                    binding.topicsToDiscussEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.border_gray_5
                    )
                    // At 40 or more characters the "maximum reached" message is announced instead
                    // of the count.
                    if (binding.topicsToDiscussEditText.text.length > 39) {
                        binding.topicsToDiscussCount.announceForAccessibility(
                            getString(R.string.caretab_topics_to_discuss) + " " + getString(
                                R.string.moretab_email_character_maximum_reached
                            )
                        )
                    } else {
                        // This announces the number typed, not the number left: 12 typed announces
                        // "12".
                        binding.topicsToDiscussCount.announceForAccessibility(
                            getString(R.string.caretab_topics_to_discuss) + " " + getString(
                                R.string.moretab_characters_our_of_forty_template,
                                textLength.toString()
                            )
                        )
                    }
                    binding.topicsToDiscussError.gone()
                } else {
                    // Clearing the field shows the red border and error right away, just as an
                    // empty submit does.
                    binding.topicsToDiscussEditText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.border_red
                    )
                    binding.topicsToDiscussEditText.announceForAccessibility(
                        getString(R.string.caretab_topics_to_discuss)
                                + getString(
                            R.string.moretab_characters_our_of_forty_template,
                            textLength.toString()
                        ) + getString(
                            R.string.caretab_enter_topic_to_discuss
                        )
                    )
                    binding.topicsToDiscussError.visible()
                    binding.topicsToDiscussError.accessibilityFocus()
                }
            }

        })
    }

    private fun initObserver() {
        // The no-argument overload supplies the observed stream; observing with viewLifecycleOwner
        // removes the observer when the view is destroyed.
        careSchedulingViewModel.getOperationalQuestions().observe(viewLifecycleOwner) { operationalQuestions ->
            when (operationalQuestions.status) {
                DataState.Status.LOADING -> showLoading()
                DataState.Status.SUCCESS -> {
                    showSuccess()
                    // Only the first question is used; a null anywhere in the chain or an empty
                    // list shows the error layout.
                    val question = operationalQuestions.data?.data?.workflowNode?.workflowQuestions?.firstOrNull()
                    if (question != null) {
                        // Html.FROM_HTML_MODE_COMPACT is an API 24+ flag, so the question text is
                        // parsed as HTML for display.
                        binding.operationalQuestion.text = Html.fromHtml(
                            question.workflowQuestionText,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                        // Later successes overwrite this, so continue sends the id of the most
                        // recently loaded question.
                        operationalQuestionsId = question.daWorkflowQuestionID
                    } else {
                        showError()
                    }
                }
                // Any other status leaves the current layout as it is.
                DataState.Status.ERROR -> showError()
                else -> Unit
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scheduling, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                // Closing is handed to schedulingListener, which the base fragment provides.
                schedulingListener.handleToolbarCloseButtonClick()
                true
            }

            else -> false
        }
    }

    /**
     * The loading, main and error layouts are shown one at a time, and each show method sets all
     * three.
     */
    private fun showLoading() {
        binding.loadingLayout.root.visible()
        binding.mainViewLayout.gone()
        binding.errorLayout.root.gone()
    }

    private fun showSuccess() {
        binding.loadingLayout.root.gone()
        binding.errorLayout.root.gone()
        binding.mainViewLayout.visible()
    }

    private fun showError() {
        binding.loadingLayout.root.gone()
        binding.mainViewLayout.gone()
        binding.errorLayout.root.visible()
        binding.errorLayout.errorTitleTextView.text =
            getString(R.string.scheduling_were_having_technical_issues)
        binding.errorLayout.errorSubtitleTextView.text =
            getString(R.string.scheduling_please_try_submitting_again)
        // The listener is set again on every call to showError; a retry re-reads the selected
        // delegate and starts a new fetch, whose result arrives through the same observer.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            careSchedulingViewModel.getOperationalQuestions(configRepository.getSelectedDelegate()?.relationshipId)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.topToolbar
    }

    override fun onResume() {
        super.onResume()
        // Reports a RUM view named by getPageName each time the fragment resumes.
        DatadogPredicate.rumView(pageName)
    }

    override fun getPageName(): String {
        return "SchedulingOperationalQuestions"
    }

    private fun resolveNavigationManager(host: FragmentActivity?): NavigationManager {

        if (host is NavigationManagerProvider) {
            return host.getNavigationManager()
        }
        // Fails fast, since the continue button has no other way to navigate.
        throw IllegalStateException("Hosting activity failed to provide a NavigationManager")
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }
}
