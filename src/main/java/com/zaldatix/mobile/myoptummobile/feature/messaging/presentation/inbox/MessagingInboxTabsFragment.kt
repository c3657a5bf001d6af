package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentSecureMessagingInboxTabBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails.ThreadDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.swipecontrollerdemo.SwipeController
import com.zaldatix.mobile.myoptummobile.swipecontrollerdemo.SwipeControllerActions
import javax.inject.Inject

class MessagingInboxTabsFragment : BaseFragment(), MessagingInboxTabsListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var pageType: String? = ""

    private var messagingInboxTabsAdapter: MessagingInboxTabsAdapter? = null

    @Inject
    lateinit var messagingInboxViewModelFactory: MessagingInboxViewModelFactory

    private lateinit var messagingInboxViewModel: MessagingInboxViewModel

    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var binding: FragmentSecureMessagingInboxTabBinding

    @Inject
    lateinit var configRepository: ConfigRepository

    companion object {

        var isMessageSent = false

        const val FOLDER_KEY_INBOX = "inbox"
        const val FOLDER_KEY_SENT = "sent"
        const val FOLDER_KEY_ARCHIVED = "archive"

        const val KEY_TAB_NAME = "tab_name"

        fun newInstance(tabName: String? = null) =
            MessagingInboxTabsFragment().apply {
                arguments = Bundle()
                    .apply {
                        putString(KEY_TAB_NAME, tabName)
                    }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent(NavigationBarComponent::class.java).inject(this)
        messagingInboxViewModel = ViewModelProviders.of(
            requireActivity(),
            messagingInboxViewModelFactory
        )[MessagingInboxViewModel::class.java]
        pageType = arguments?.getString(KEY_TAB_NAME, "")
        requireActivity().window.statusBarColor = requireActivity().getColor(R.color.primary_warm_white)
    }

    override fun getPageName(): String {
        return pageType.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecureMessagingInboxTabBinding.inflate(layoutInflater, container, false)
        messagingInboxViewModel = ViewModelProviders.of(
            this,
            messagingInboxViewModelFactory
        )[MessagingInboxViewModel::class.java]
        trackPageState()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureObservers()
        initializeOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        fetchThreads()
        DatadogPredicate.rumView(getPageName())

        // If a message was sent, show a snackbar letting the user know.
        if (isMessageSent) {

            isMessageSent = false

            UIUtils.showSnackBar(
                context?.getString(R.string.securemessages_message_sent).toString(),
                requireView(),
                requireContext()
            )
        }
    }

    private fun initializeOnClickListeners() {

        binding.composeButtonConstraintLayout.setOnClickListener {
            // Tag Adobe
            Analytics.trackAction(
                "secure messaging clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "secure messaging clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                    AdobeVariables.LinkRegion to "inbox:floating action button",
                    AdobeVariables.LinkName to "compose",
                    AdobeVariables.TargetUrl to "secure messaging:compose message:select recipient"
                )
            )

            ComposeActivity.start(requireContext())
        }

        binding.composeButtonConstraintLayout.setAccessibilityRole("button")

        binding.inboxSwipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Track page state
     */
    private fun trackPageState() {
        val state = when (pageType) {
            FOLDER_KEY_INBOX -> "zaldatix:myoptum:inbox"
            FOLDER_KEY_ARCHIVED -> "zaldatix:myoptum:archive"
            FOLDER_KEY_SENT -> "zaldatix:myoptum:sent"
            else -> ""
        }

        Analytics.trackState(
            state,
            hashMapOf(
                AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                AdobeVariables.SiteSectionL1 to "secure messaging",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PageName to "inbox",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to ""
            )
        )
    }

    private fun showLoading() {
        binding.loadingContainerConstraintLayout.visible()
        binding.errorContainerConstraintLayout.gone()
        binding.inboxSwipeRefreshLayout.gone()
    }

    private fun fetchThreads() {
        when (pageType) {
            FOLDER_KEY_INBOX -> messagingInboxViewModel.fetchThreads(
                configRepository.getSelectedDelegate()?.relationshipId,
                "inbox"
            )
            FOLDER_KEY_SENT -> messagingInboxViewModel.fetchThreads(
                configRepository.getSelectedDelegate()?.relationshipId,
                "sent"
            )
            FOLDER_KEY_ARCHIVED -> messagingInboxViewModel.fetchThreads(
                configRepository.getSelectedDelegate()?.relationshipId,
                "archive"
            )
        }
    }

    private fun showError() {
        binding.inboxSwipeRefreshLayout.isRefreshing = false
        binding.loadingContainerConstraintLayout.gone()
        binding.errorContainerConstraintLayout.visible()
        binding.inboxSwipeRefreshLayout.gone()

        binding.errorButtonTextView.setOnClickListener { fetchThreads() }
        binding.errorButtonTextView.setAccessibilityRole("button")
    }

    /**
     * Observers
     */
    private fun configureObservers() {

        messagingInboxViewModel.threads.observe(viewLifecycleOwner) { dataState ->
            if (dataState == null) {
                showError()
            } else {
                when (dataState.status) {
                    DataState.Status.LOADING ->
                        showLoading()
                    DataState.Status.ERROR ->
                        showError()
                    DataState.Status.SUCCESS -> {
                        if (dataState.data?.data?.thread == null) {
                            showError()
                        } else {
                            if (pageType == "inbox") {
                                val inboxUnreadCount =
                                    dataState.data?.data?.thread.orEmpty()
                                        .filterNotNull()
                                        .count { thread -> thread.isUnread }

                                (context as NavigationBarActivity).updateNavigationBarBadgeCount(
                                    inboxUnreadCount
                                )
                            }

                            showInboxThreads()
                        }
                    }
                    else -> {}
                }
            }
        }

        messagingInboxViewModel.updateThreadReadResponse.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) {
                when (dataState.status) {
                    DataState.Status.LOADING ->
                        showLoading()
                    DataState.Status.ERROR -> {
                        binding.loadingContainerConstraintLayout.gone()
                        binding.inboxSwipeRefreshLayout.visible()
                        Toast.makeText(
                            context,
                            getString(R.string.securemessages_an_error_occurred),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    DataState.Status.SUCCESS -> {
                        fetchThreads()
                    }
                    else -> {}
                }
            }
        }

        messagingInboxViewModel.moveThreadToFolderResponse.observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) {
                when (dataState.status) {
                    DataState.Status.LOADING ->
                        showLoading()
                    DataState.Status.SUCCESS -> {
                        fetchThreads()
                        showMoveThreadFolderSuccessMessage()

                        messagingInboxViewModel.clearMoveThreadToFolderResponse()
                    }
                    DataState.Status.ERROR -> {
                        binding.loadingContainerConstraintLayout.gone()
                        binding.inboxSwipeRefreshLayout.visible()
                        if (pageType == "inbox") {
                            showAlert()
                        } else {
                            Toast.makeText(
                                context,
                                getString(R.string.securemessages_an_error_occurred),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        messagingInboxViewModel.clearMoveThreadToFolderResponse()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showInboxThreads() {
        binding.inboxSwipeRefreshLayout.isRefreshing = false
        val messages = messagingInboxViewModel.threads.value?.data?.data?.thread

        if (messages != null) {
            messages.forEach {
                it?.backgroundMenuBehindSwipeOverlayVisible = false
            }

            messagingInboxTabsAdapter = MessagingInboxTabsAdapter(
                requireContext(),
                messages,
                this,
                pageType
            )
            messagingInboxTabsAdapter?.setHasStableIds(true)

            binding.inboxRecyclerView.itemAnimator = null
            linearLayoutManager = LinearLayoutManager(requireContext())
            binding.inboxRecyclerView.layoutManager = linearLayoutManager
            binding.inboxRecyclerView.adapter = messagingInboxTabsAdapter

            initializeSwipeRows()

            binding.loadingContainerConstraintLayout.gone()
            binding.errorContainerConstraintLayout.gone()
            binding.inboxSwipeRefreshLayout.visible()
        }
    }

    private fun showMoveThreadFolderSuccessMessage() {
        if (pageType == "inbox") {
            UIUtils.showSnackBar(
                getString(R.string.securemessages_message_archived),
                requireView(),
                requireContext()
            )
        } else if (pageType == "archive") {
            UIUtils.showSnackBar(
                getString(R.string.securemessages_message_unarchived),
                requireView(),
                requireContext()
            )
        }
    }

    private fun showAlert() {
        createAlertDialog(
            getString(R.string.securemessages_error_occured),
            getString(R.string.securemessages_error_message_failed_archive),
            getString(R.string.global_okay).toTitleCase()
        ) { dialog, _ -> dialog.dismiss() }.show()
    }

    override fun inboxThreadOnClick(inboxThread: ThreadResponse.Data.Thread) {
        // Tag Adobe
        Analytics.trackAction(
            "secure messaging clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "secure messaging clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                AdobeVariables.LinkRegion to "inbox:messages list",
                AdobeVariables.LinkName to "view message",
                AdobeVariables.TargetUrl to "secure messaging:view message"
            )
        )

        if (inboxThread.isUnread) {
            messagingInboxViewModel.setThreadReadStatus(
                configRepository.getSelectedDelegate()?.relationshipId,
                inboxThread.thread_id.orEmpty(),
                "1"
            )
        }

        val bundle = Bundle()
        bundle.putSerializable("threadKey", inboxThread)
        bundle.putString("pageType", pageType)
        val threadDetailsFragment = ThreadDetailsFragment()
        threadDetailsFragment.arguments = bundle

        updateBaseFragmentListener.addBaseFragment(threadDetailsFragment, true)
    }

    override fun setNoResultsFoundBackground(noResultsFound: Boolean) {
        if (noResultsFound) {
            binding.inboxRecyclerView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.firsttime_user_bg
                )
            )
        } else {
            binding.inboxRecyclerView.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dpl_white
                )
            )
        }
    }

    override fun onRefresh() {
        fetchThreads()
    }

    override fun onMarkReadUnreadClicked(inboxThread: ThreadResponse.Data.Thread) {
        val isUnread = inboxThread.isUnread
        if (isUnread) {
            // Tag Adobe
            Analytics.trackAction(
                "secure messaging clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "secure messaging clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                    AdobeVariables.LinkRegion to "inbox:bottom toolbar",
                    AdobeVariables.LinkName to "mark as read",
                    AdobeVariables.TargetUrl to ""
                )
            )

            messagingInboxViewModel.setThreadReadStatus(
                configRepository.getSelectedDelegate()?.relationshipId,
                inboxThread.thread_id.orEmpty(),
                "1"
            )
        } else {
            // Tag Adobe
            Analytics.trackAction(
                "secure messaging clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "secure messaging clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                    AdobeVariables.LinkRegion to "inbox:bottom toolbar",
                    AdobeVariables.LinkName to "mark as unread",
                    AdobeVariables.TargetUrl to ""
                )
            )

            messagingInboxViewModel.setThreadReadStatus(
                configRepository.getSelectedDelegate()?.relationshipId,
                inboxThread.thread_id.orEmpty(),
                "0"
            )
        }
    }

    override fun onMarkArchiveUnarchiveClicked(thread: ThreadResponse.Data.Thread) {
        val isMoveToArchive = pageType == "inbox"

        if (isMoveToArchive) {
            // Tag Adobe
            Analytics.trackAction(
                "secure messaging clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "secure messaging clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                    AdobeVariables.LinkRegion to "inbox:bottom toolbar",
                    AdobeVariables.LinkName to "move to archive",
                    AdobeVariables.TargetUrl to ""
                )
            )

            messagingInboxViewModel.moveThreadToFolder(
                configRepository.getSelectedDelegate()?.relationshipId,
                thread.thread_id.orEmpty(),
                thread.mid.toString(),
                FOLDER_KEY_ARCHIVED
            )
            return
        } else if (pageType == "archive") {
            // Tag Adobe
            Analytics.trackAction(
                "secure messaging clicks",
                hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventName to "secure messaging clicks",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                    AdobeVariables.LinkRegion to "archive:bottom toolbar",
                    AdobeVariables.LinkName to "move to inbox",
                    AdobeVariables.TargetUrl to ""
                )
            )
        }

        messagingInboxViewModel.moveThreadToFolder(
            configRepository.getSelectedDelegate()?.relationshipId,
            thread.thread_id.orEmpty(),
            thread.mid.toString(),
            FOLDER_KEY_INBOX
        )
    }

    private fun initializeSwipeRows() {
        if (pageType != FOLDER_KEY_SENT) {
            val threads = messagingInboxViewModel.threads.value?.data?.data?.thread
            if (threads != null) {
                val controller =
                    SwipeController(threads, object : SwipeControllerActions() {

                        override fun onRowSwipedAway(position: Int) {
                            messagingInboxViewModel.threads.value?.data?.data?.thread?.let { listOfThreads ->
                                // Show the menu behind the swiped row.
                                listOfThreads.getOrNull(position)?.backgroundMenuBehindSwipeOverlayVisible =
                                    true

                                val state = linearLayoutManager?.onSaveInstanceState()

                                messagingInboxTabsAdapter =
                                    MessagingInboxTabsAdapter(
                                        requireContext(),
                                        listOfThreads,
                                        this@MessagingInboxTabsFragment,
                                        pageType
                                    )
                                messagingInboxTabsAdapter?.setHasStableIds(true)
                                binding.inboxRecyclerView.itemAnimator = null
                                linearLayoutManager = LinearLayoutManager(requireContext())
                                binding.inboxRecyclerView.layoutManager =
                                    linearLayoutManager
                                binding.inboxRecyclerView.adapter = messagingInboxTabsAdapter
                                linearLayoutManager?.onRestoreInstanceState(state)
                            }
                        }
                    })

                val itemTouchHelper = ItemTouchHelper(controller)
                itemTouchHelper.attachToRecyclerView(binding.inboxRecyclerView)
            }
        }
    }
}
