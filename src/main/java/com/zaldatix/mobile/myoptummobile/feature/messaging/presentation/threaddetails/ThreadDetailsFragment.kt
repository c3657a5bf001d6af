/*
 * Shows one message thread and lets the user act on it, driven by four LiveData streams of
 * ThreadDetailsViewModel that each carry a DataState. onCreate injects dependencies, builds the
 * view model and reads the thread and folder from the arguments. onViewCreated then sets the title
 * and buttons by folder, starts observing and requests the thread details. Each stream switches
 * the screen among its loading, error and content layouts, and a successful read-status change or
 * folder move closes the screen. Requests go out on behalf of the selected delegate, if any, and
 * the companion flag is checked each time the screen resumes.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.FileOpener
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentThreadDetailsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadDetailsResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ThreadResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply.ComposeReplyBundle
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply.ComposeReplyFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsFragment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxViewModel
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * The messages of one thread (arguments "threadKey": the Thread, "pageType": its folder). From here
 * the user opens an attachment, replies, marks the thread unread or moves it to or from the archive;
 * the last two go back to the folder.
 */
class ThreadDetailsFragment : BaseFragment(), AdapterListener {

    /**
     * Filled by the NavigationBarComponent injection in onCreate. It must be set before the view
     * model is created.
     */
    @Inject
    lateinit var threadDetailsViewModelFactory: ThreadDetailsViewModelFactory

    /**
     * Supplies the selected delegate whose relationshipId every request in this screen is sent
     * with.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var threadDetailsViewModel: ThreadDetailsViewModel
    private lateinit var binding: FragmentThreadDetailsBinding

    /**
     * Null when the "threadKey" argument is missing or is not a Thread. Every request then sends
     * an empty thread id.
     */
    private var thread: ThreadResponse.Data.Thread? = null
    /**
     * The folder key of the list the thread was opened from. It decides the title, which buttons
     * show and where the archive button moves the thread.
     */
    private var pageType: String? = null

    companion object {
        /** Set by ComposeReplyFragment when its reply was sent, read once when this screen shows again. */
        var messageReplySuccess = false
    }

    override fun getPageName(): String = "Thread Details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the ViewModelProvider call on the next line reads
        // the lateinit factory.
        getComponent(NavigationBarComponent::class.java).inject(this)
        threadDetailsViewModel = ViewModelProvider(this, threadDetailsViewModelFactory)
            .get(ThreadDetailsViewModel::class.java)
        // The as? cast yields null rather than throwing when the argument is absent or of another
        // type.
        thread = arguments?.getSerializable("threadKey") as? ThreadResponse.Data.Thread
        pageType = arguments?.getString("pageType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThreadDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sent or archived folder gets its own title. Any other value, including null or the
        // inbox key, shows the inbox title.
        binding.toolbarTitleTextView.text = getString(
            when (pageType) {
                MessagingInboxTabsFragment.FOLDER_KEY_SENT -> R.string.securemessages_sent
                MessagingInboxTabsFragment.FOLDER_KEY_ARCHIVED -> R.string.securemessages_archived
                else -> R.string.securemessages_inbox
            }
        )
        binding.titleTextView.text = thread?.subject.orEmpty()
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.backButtonImageView.setOnClickListener { updateBaseFragmentListener.closeFragment() }
        // Threads in the sent folder can be neither archived nor marked unread, so both buttons
        // are hidden and get no listener.
        if (pageType == MessagingInboxTabsFragment.FOLDER_KEY_SENT) {
            binding.archiveButtonImageView.gone()
            binding.markUnreadButtonImageView.gone()
        } else {
            // Only a thread from the inbox is archived. A thread opened from the archive, or with
            // a null or unknown pageType, is moved back to the inbox, and the content description
            // names the matching action.
            val toArchive = pageType == MessagingInboxTabsFragment.FOLDER_KEY_INBOX
            binding.archiveButtonImageView.contentDescription = getString(
                if (toArchive) R.string.securemessages_archive else R.string.securemessages_unarchive
            )
            binding.archiveButtonImageView.setOnClickListener {
                threadDetailsViewModel.moveThreadToFolder(
                    actAs(),
                    thread?.thread_id.orEmpty(),
                    thread?.mid.toString(),
                    if (toArchive) MessagingInboxTabsFragment.FOLDER_KEY_ARCHIVED
                    else MessagingInboxTabsFragment.FOLDER_KEY_INBOX
                )
            }
            binding.markUnreadButtonImageView.contentDescription =
                getString(R.string.securemessages_mark_unread)
            binding.markUnreadButtonImageView.setOnClickListener {
                threadDetailsViewModel.setThreadReadStatus(
                    actAs(),
                    thread?.thread_id.orEmpty(),
                    MessagingInboxViewModel.STATUS_IS_UNREAD
                )
            }
        }
        // The error layout's retry button repeats the same details request as the first load.
        binding.reusableErrorLayout.errorButtonTextView.setOnClickListener { fetchThreadDetails() }

        configureObservers()
        // This first request runs on every view creation, including a return from the back stack,
        // so the thread is reloaded each time.
        fetchThreadDetails()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the snackbar shows, so a later resume does not report the
        // same reply again.
        if (messageReplySuccess) {
            messageReplySuccess = false
            UIUtils.showSnackBar(getString(R.string.securemessages_message_sent), requireView(), requireContext())
        }
    }

    /**
     * Null when no delegate is selected, so requests then go out for the signed-in user.
     */
    private fun actAs(): String? = configRepository.getSelectedDelegate()?.relationshipId

    private fun fetchThreadDetails() {
        threadDetailsViewModel.fetchThreadDetails(actAs(), thread?.thread_id.orEmpty())
    }

    private fun configureObservers() {
        // A null status falls into the else branch and shows the error layout, as ERROR does.
        threadDetailsViewModel.threadDetailsData.observe(viewLifecycleOwner) { dataState ->
            when (dataState?.status) {
                DataState.Status.LOADING -> showLoading()
                DataState.Status.SUCCESS -> {
                    // filterNotNull drops null entries. Only a missing message list counts as an
                    // error; an empty list is shown as an empty adapter.
                    val messages = dataState.data?.data?.message?.filterNotNull()
                    if (messages == null) showError() else showMessages(messages)
                }
                else -> showError()
            }
        }

        // A read-status change and a folder move share onFolderChange. Once a result is final, the
        // view model is asked to clear it, because LiveData hands its last value to a new observer
        // and a stale SUCCESS would close the screen again.
        threadDetailsViewModel.updateThreadReadResponse.observe(viewLifecycleOwner) { dataState ->
            onFolderChange(dataState?.status)
            if (dataState?.status == DataState.Status.SUCCESS || dataState?.status == DataState.Status.ERROR) {
                threadDetailsViewModel.clearUpdateThreadReadResponse()
            }
        }

        threadDetailsViewModel.moveThreadToFolderResponse.observe(viewLifecycleOwner) { dataState ->
            onFolderChange(dataState?.status)
            if (dataState?.status == DataState.Status.SUCCESS || dataState?.status == DataState.Status.ERROR) {
                threadDetailsViewModel.clearMoveThreadToFolderResponse()
            }
        }

        // The download result is turned into a file shown by FileOpener. The attachment's name and
        // type come from selectedAttachment, which attachmentOnClick stores before the request.
        threadDetailsViewModel.attachmentResponse.observe(viewLifecycleOwner) { dataState ->
            when (dataState?.status) {
                DataState.Status.LOADING -> showLoading()
                DataState.Status.SUCCESS -> {
                    showContent()
                    val attachment = threadDetailsViewModel.selectedAttachment
                    // use closes the response body after FileOpener has read its stream, even if
                    // that throws. A null body skips the open but still clears the result below.
                    dataState.data?.use { body ->
                        FileOpener.displayInputStream(
                            context,
                            attachment?.name ?: attachment?.attachment_id.orEmpty(),
                            body.byteStream(),
                            attachment?.mime_type ?: "application/octet-stream"
                        )
                    }
                    // Clearing the value keeps a re-observe from opening the same file again. The
                    // null that arrives next reaches the else branch and does nothing.
                    threadDetailsViewModel.attachmentResponse.value = null
                }
                DataState.Status.ERROR -> {
                    showContent()
                    Toast.makeText(context, getString(R.string.download_error_can_not_open), Toast.LENGTH_SHORT).show()
                    threadDetailsViewModel.attachmentResponse.value = null
                }
                else -> {}
            }
        }
    }

    /**
     * A thread marked unread or moved to another folder leaves this screen; a failure stays here.
     */
    private fun onFolderChange(status: DataState.Status?) {
        // A null status, as after a clear, matches no branch and leaves the screen as it is.
        when (status) {
            DataState.Status.LOADING -> showLoading()
            // Success pops this screen, returning the user to the folder list.
            DataState.Status.SUCCESS -> updateBaseFragmentListener.closeFragment()
            DataState.Status.ERROR -> {
                showContent()
                Toast.makeText(context, getString(R.string.securemessages_an_error_occurred), Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    /**
     * Each load builds a fresh adapter with pageType and this screen as its click listener. The
     * unread count is refetched only when the host is a NavigationBarActivity.
     */
    private fun showMessages(messages: List<ThreadDetailsResponse.Data.Message>) {
        binding.contentRecyclerView.adapter = ThreadDetailsAdapter(requireContext(), messages, pageType, this)
        showContent()
        (activity as? NavigationBarActivity)?.fetchUnreadMessageCount()
    }

    /**
     * The three show methods keep exactly one of the loading, error and content views visible.
     */
    private fun showLoading() {
        binding.reusableLoadingLayout.root.visible()
        binding.reusableErrorLayout.root.gone()
        binding.contentRecyclerView.gone()
    }

    private fun showContent() {
        binding.reusableLoadingLayout.root.gone()
        binding.reusableErrorLayout.root.gone()
        binding.contentRecyclerView.visible()
    }

    private fun showError() {
        binding.reusableLoadingLayout.root.gone()
        binding.reusableErrorLayout.root.visible()
        binding.contentRecyclerView.gone()
    }

    /**
     * The attachment must be stored before fetching, because the attachmentResponse observer reads
     * it for the file name and MIME type when the download succeeds.
     */
    override fun attachmentOnClick(
        selectedAttachment: ThreadDetailsResponse.Data.Message.Attachments.Attachment
    ) {
        threadDetailsViewModel.selectedAttachment = selectedAttachment
        threadDetailsViewModel.fetchAttachment(actAs(), selectedAttachment.attachment_id.orEmpty())
    }

    /**
     * Opens the reply screen with the whole thread and the chosen message. When it returns,
     * onResume checks the reply flag.
     */
    override fun replyButtonOnClick(
        messages: List<ThreadDetailsResponse.Data.Message>,
        message: ThreadDetailsResponse.Data.Message
    ) {
        updateBaseFragmentListener.addBaseFragment(
            ComposeReplyFragment.newInstance(ComposeReplyBundle(messages, message)),
            true
        )
    }
}
