/*
 * Builds and sends a reply to a secure message, with optional file or photo attachments uploaded
 * before sending. The fragment reads a ComposeReplyBundle from its arguments and fills the header,
 * the quoted thread and the character counters from it. Attachments come from a bottom sheet that
 * opens the document picker or the camera, and results come back through onActivityResult. Each
 * pick is copied to a cache file, size-checked and uploaded through ComposeReplyViewModel, and the
 * observed result updates the attachment rows. Sending builds a ReplyMessageRequest from the
 * bundle and the typed body; success closes the screen and failure offers a retry dialog.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.SafeDateFormat
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.saveToFile
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setColor
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.disableButtonClickableForThreeSeconds
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.DialogAddAttachmentBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentComposeReplyBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowAttachmentItemBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ReplyMessageRequest
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UploadAttachmentResponse
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails.ThreadDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.FileSystems
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ComposeReplyFragment : NavigationBarFragment() {

    /**
     * Created in initializePage; getAdobeDynamicFormFields reads its bodyEditText, so analytics
     * calls must not run before initializePage.
     */
    private lateinit var adapter: ComposeReplyAdapter
    /**
     * Obtained in onCreateView through the injected factory, so injection has to happen first.
     */
    private lateinit var composeReplyViewModel: ComposeReplyViewModel
    private lateinit var binding: FragmentComposeReplyBinding
    /**
     * Required argument set by newInstance; retrieveBundle must assign it before initializePage or
     * sendReply touch it.
     */
    private lateinit var composeReplyBundle: ComposeReplyBundle

    /**
     * Only read in initializePage: when non-null it is passed to ComposeReplyAdapter as an extra
     * argument.
     */
    private var bodyEditText: String? = null
    /**
     * Survives configuration changes through onSaveInstanceState, and when present it shows the
     * attachment layout on rebuild.
     */
    private var attachmentText: String? = null
    /**
     * Id of the first attachment in the latest successful upload. sendReply sends only this id,
     * and analytics report HasAttachment from whether it is null. Deleting the matching row clears
     * it.
     */
    private var attachmentId: String? = null
    /**
     * Grows with every successful upload and drives the rows drawn by updateAttachmentsDisplay. It
     * is not written to the saved state, so after recreation it starts as null.
     */
    private var uploadedAttachments: ArrayList<UploadAttachmentResponse.Data.Attachment>? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var composeReplyViewModelFactory: ComposeReplyViewModelFactory

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * Keeps the app navigation bar hidden while composing.
     */
    override fun shouldShowNavigationBar(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must run before the factory is used on the next line, because
        // composeReplyViewModelFactory is a lateinit injected field.
        getComponent(NavigationBarComponent::class.java).inject(this)
        composeReplyViewModel = ViewModelProviders.of(this, composeReplyViewModelFactory)
            .get(ComposeReplyViewModel::class.java)

        navigationBarListener.showNavigationBar(false)
        // Inflated without the container, so the root is returned unattached for the framework to
        // add.
        binding = FragmentComposeReplyBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * The order matters: the bundle must be loaded before initializePage reads composeReplyBundle,
     * and trackPageState sends the page-load event once the page is built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        retrieveBundle(savedInstanceState)
        configureClickListeners()
        configureObservers()
        initializePage()
        trackPageState()
    }

    /**
     * The cast is unchecked, so arguments missing the bundle key give a null cast exception. Saved
     * state restores only the attachment name and id.
     */
    private fun retrieveBundle(savedInstanceState: Bundle?) {
        arguments?.let {
            composeReplyBundle = arguments?.getSerializable(BUNDLEKEY_COMPOSE_REPLY_BUNDLE) as ComposeReplyBundle
        }
        savedInstanceState?.let {
            attachmentText = savedInstanceState.getString(SAVESTATEKEY_ATTACHMENT_NAME)
            attachmentId = savedInstanceState.getString(SAVESTATEKEY_ATTACHMENT_ID)
        }
    }

    /**
     * Sets up the toolbar as well as the click handlers. The cancel arrow sends an analytics event
     * before navigating back, and the archive icon simply goes back.
     */
    private fun configureClickListeners() {
        updateToolbarListener.updateToolbar(true, binding.topToolbar, true, false)
        binding.toolbarTitleTextView.text = getString(R.string.securemessages_reply)

        binding.topToolbar.setNavigationOnClickListener {
            // Built at click time, so DynamicFormFields and HasAttachment reflect what the user
            // has filled in or attached so far.
            val adobeVariables = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "secure messaging clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                AdobeVariables.LinkRegion to "compose message:reply:top toolbar",
                AdobeVariables.LinkName to "compose message:cancel",
                AdobeVariables.TargetUrl to "secure messaging:view message",
                AdobeVariables.MessageCategory to "reply",
                AdobeVariables.DynamicFormFields to getAdobeDynamicFormFields(),
                AdobeVariables.HasAttachment to if (attachmentId != null) "yes" else "no"
            )

            Analytics.trackAction("secure messaging clicks", adobeVariables)

            activity?.onBackPressed()
        }
        // Sends only after validation passes; isFieldsValid shows the error message itself when
        // the body is empty.
        binding.sendButtonConstraintLayout.setOnClickListener {
            if (isFieldsValid())
                sendReply()
        }
        binding.addAttachmentLayout.setOnClickListener {
            showBottomSheetAddAttachmentDialog()
        }
        binding.archiveButtonImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Two LiveData streams are observed with the view lifecycle. Replies either close the screen
     * or show the retry dialog, and uploads either extend the attachment list or show the attach
     * error banner.
     */
    private fun configureObservers() {
        // A null emission shows the full-screen error layout, while ERROR shows a retry dialog
        // instead.
        composeReplyViewModel.replyMessageResponse.observe(viewLifecycleOwner, { dataState ->
            dataState?.let {
                when (dataState.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        // Static flag on ThreadDetailsFragment that tells the thread screen
                        // whether the reply went through after this fragment closes.
                        ThreadDetailsFragment.messageReplySuccess = true
                        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
                        updateBaseFragmentListener.closeFragment()
                    }
                    DataState.Status.ERROR -> {
                        ThreadDetailsFragment.messageReplySuccess = false
                        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
                        showAlert()
                    }
                    else -> {}
                }
            } ?: run {
                showError()
            }
        })

        composeReplyViewModel.getUploadAttachment().observe(viewLifecycleOwner, { dataState ->
            dataState ?.let {
                when (dataState.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }
                    DataState.Status.SUCCESS -> {
                        showContent()
                        // A success with no attachment list is shown the same way as an error,
                        // through the attach error banner.
                        dataState.data?.data?.attachment?.let {
                            binding.attachmentErrorConstraintLayout.gone()
                            Toast.makeText(context, "Upload Successful", Toast.LENGTH_SHORT).show()
                            val newAttachment = it.getOrNull(0)
                            // Only the first returned attachment's id becomes attachmentId, even
                            // when the response lists several.
                            attachmentId = newAttachment?.id.toString()

                            if(uploadedAttachments == null)
                                uploadedAttachments = arrayListOf()

                            // Null entries are dropped before appending, so every stored row has a
                            // usable name and id.
                            uploadedAttachments?.addAll(it.filterNotNull())
                        } ?: run {
                            binding.attachmentErrorTextView.text = getString(R.string.securemessaging_unable_to_attach_files)
                            binding.attachmentErrorConstraintLayout.visible()
                            binding.attachmentErrorTextView.announceForAccessibility(getString(R.string.securemessaging_unable_to_attach_files))
                        }
                        updateAttachmentsDisplay()
                    }
                    DataState.Status.ERROR -> {
                        showContent()
                        binding.attachmentErrorTextView.text = getString(R.string.securemessaging_unable_to_attach_files)
                        binding.attachmentErrorConstraintLayout.visible()
                        binding.attachmentErrorTextView.announceForAccessibility(getString(R.string.securemessaging_unable_to_attach_files))
                    }
                    else -> {}
                }
            } ?: run {
                showContent()
                binding.attachmentErrorTextView.text = getString(R.string.securemessaging_unable_to_attach_files)
                binding.attachmentErrorConstraintLayout.visible()
                binding.attachmentErrorTextView.announceForAccessibility(getString(R.string.securemessaging_unable_to_attach_files))
            }
        })
    }

    /**
     * Rebuilds every row from uploadedAttachments on each call, so it is safe to call after both
     * adds and deletes. The delayed focus event returns accessibility focus to the attachment area
     * one second after the change.
     */
    private fun updateAttachmentsDisplay() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.attachmentLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 1000)
        if (uploadedAttachments.isNullOrEmpty()) {
            binding.attachmentRowsLinearLayout.gone()
        } else {
            binding.attachmentRowsLinearLayout.removeAllViews()
            binding.attachmentRowsLinearLayout.visible()

            uploadedAttachments?.forEachIndexed { index, attachment ->
                val inflater = LayoutInflater.from(requireContext())
                val rowAttachmentItemBinding = RowAttachmentItemBinding.inflate(inflater)

                // Padding depends on position. For three attachments, index 0 gets the "attached"
                // label and top padding, index 1 falls to else, and index 2 matches size minus 1
                // and gets bottom padding too. A single attachment matches index 0 first, so the
                // extra check adds its bottom padding.
                when (index) {
                    0 -> {
                        rowAttachmentItemBinding.attachedTextView.visible()
                        rowAttachmentItemBinding.attachmentNameTextView.text = attachment.name
                        rowAttachmentItemBinding.attachmentItemConstraintLayout.setPadding(
                            getDp(16),
                            getDp(16),
                            getDp(0),
                            getDp(0)
                        )
                        if (uploadedAttachments?.size == 1) {
                            rowAttachmentItemBinding.attachmentItemConstraintLayout.setPadding(
                                getDp(16),
                                getDp(16),
                                getDp(0),
                                getDp(16)
                            )
                        }
                    }
                    // A computed branch value: it is compared with index after the 0 branch, so
                    // with one item this branch is never reached.
                    uploadedAttachments?.size?.minus(1) -> {
                        rowAttachmentItemBinding.attachmentNameTextView.text = uploadedAttachments?.get(index)?.name
                        rowAttachmentItemBinding.attachmentItemConstraintLayout.setPadding(
                            getDp(16),
                            getDp(16),
                            getDp(0),
                            getDp(16)
                        )
                    }
                    else -> {
                        rowAttachmentItemBinding.attachmentNameTextView.text = uploadedAttachments?.get(index)?.name
                        rowAttachmentItemBinding.attachmentItemConstraintLayout.setPadding(
                            getDp(16),
                            getDp(16),
                            getDp(0),
                            getDp(0)
                        )
                    }
                }

                // Removes by id rather than by the captured index, because earlier deletions shift
                // positions. The view is then redrawn, which also drops this row.
                rowAttachmentItemBinding.deleteAttachmentButtonImageView.setOnClickListener {
                    val indexToRemove =
                        uploadedAttachments?.indexOfFirst { it.id == attachment.id }
                    if (indexToRemove != null && indexToRemove != -1) {
                        uploadedAttachments?.removeAt(indexToRemove)
                    }
                    if (attachment.id.toString() == attachmentId) attachmentId = null
                    updateAttachmentsDisplay()
                }
                binding.attachmentRowsLinearLayout.addView(rowAttachmentItemBinding.root)
            }
        }
    }

    /**
     * Converts dp to pixels with the system display density, rounded to nearest. At density 2.75,
     * 16dp gives 16 × 2.75 + 0.5 = 44.5, which truncates to 44 px.
     */
    private fun getDp(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    /**
     * showLoading, showContent and showError each set the loading and error layouts together, so
     * only one of the three states is visible at a time.
     */
    private fun showLoading() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.visible()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
    }

    private fun showContent() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
    }

    private fun showError() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.visible()
    }

    /**
     * Try again calls sendReply again, which rebuilds the request from the current fields and
     * attachmentId instead of reusing the failed one.
     */
    private fun showAlert() {
        val title = getString(R.string.securemessages_error_occured)
        val message = getString(R.string.securemessages_error_message_failed_send)
        val tryAgain = getString(R.string.try_again).toTitleCase()
        val tryAgainListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            sendReply()
        }
        val cancel = getString(R.string.cancel).toTitleCase()
        val cancelListener =
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }
        createAlertDialog(title, message, tryAgain, tryAgainListener, cancel, cancelListener).show()
    }

    private fun initializePage() {
        // Pre-processing of data to be passed in accessible ui elements
        binding.recipientTextView.text = composeReplyBundle.replyMessage.sender?.name
        val firstRecipientName =
            composeReplyBundle.replyMessage.recipients?.recipient?.getOrNull(0)?.name
        binding.fromTextView.text = getString(R.string.securemessages_from_template, firstRecipientName)
        val subjectText = composeReplyBundle.replyMessage.subject
        binding.subjectTextView.visible()
        binding.subjectText.text = subjectText

        // Spoken description includes the subject and its length, for example a subject "Lab
        // results" is read with length 11.
        binding.subjectText.contentDescription =
            getString(
                R.string.securemessages_subject_accessibility_filled,
                subjectText.toString(),
                subjectText?.length.toString()
            )

        // Both values come from the same ISO-8601 timestamp with an X zone offset: one is
        // formatted as the long date and the other as 12-hour time. They are joined as "<date> at
        // <time>".
        val date = SafeDateFormat.reformat(
            composeReplyBundle.replyMessage.date_created,
            "yyyy-MM-dd'T'HH:mm:ssX",
            "MMMM d, yyyy",
            true
        )
        val time = SafeDateFormat.reformat(
            composeReplyBundle.replyMessage.date_created,
            "yyyy-MM-dd'T'HH:mm:ssX",
            "hh:mm a",
            true
        )

        binding.descTextView.text = composeReplyBundle.replyMessage.body.toString()
        binding.dateTextView.text = "$date at $time"

        val text = getString(R.string.securemessaging_message)
        val spannable = SpannableString(text)
        // setColor recolors the asterisk in the label with the danger color to mark the field as
        // required.
        spannable.setColor("*", ContextCompat.getColor(requireContext(), R.color.semantic_danger_70_red))

        binding.messageTextView.text = spannable

        attachmentText?.let { value ->
            binding.attachTextView.text = attachmentText
            binding.attachmentLayout.visible()
        }
        bodyEditText?.let { value ->
            adapter = ComposeReplyAdapter(
                requireContext(),
                composeReplyBundle.messages,
                value
            )
        } ?: kotlin.run {
            adapter = ComposeReplyAdapter(
                requireContext(),
                composeReplyBundle.messages
            )
        }

        binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentRecyclerView.adapter = adapter

        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()

        // Shows the subject length against a limit of 45, for example a 20-character subject shows
        // "20/45". This is set once and not updated later.
        binding.textinputCounter.text =
            binding.subjectText.text.length.toString() + "/" + 45.toString()

        initializeMessageTextCount()
    }

    /**
     * The remaining count is recalculated on every edit as 1500 minus the current length. For
     * example, 1200 typed characters show "300" followed by the localized "characters remaining"
     * text. afterTextChanged updates the spoken description with the text and its length.
     */
    private fun initializeMessageTextCount() {
        val maximumLength = 1500
        val charactersRemaining = context?.getString(R.string.securemessaging_accessibility_characters_remaining)
        binding.messageEditText.contentDescription = getString(R.string.securemessages_message_edit_accessibility_empty)
        binding.charactersRemainingMessageTextView.text = "$maximumLength $charactersRemaining"
        val messageTextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val remainingLength = maximumLength - s.length
                binding.charactersRemainingMessageTextView.text = "$remainingLength $charactersRemaining"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing...
            }

            override fun afterTextChanged(p0: Editable) {
                binding.messageEditText.contentDescription =
                    getString(
                        R.string.securemessages_message_edit_accessibility_filled,
                        p0.toString(),
                        p0.length.toString()
                    )
            }
        }
        binding.messageEditText.addTextChangedListener(messageTextWatcher)
    }

    /**
     * Each option dismisses the sheet before starting its action. Because the sheet is not
     * cancelable, only these buttons close it, and any dismissal moves accessibility focus back to
     * the attachment area after one second.
     */
    private fun showBottomSheetAddAttachmentDialog() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        val bottomSheetDialogAddAttachmentBinding = DialogAddAttachmentBinding.inflate(inflater)
        bottomSheetDialog.setContentView(bottomSheetDialogAddAttachmentBinding.root)

        bottomSheetDialogAddAttachmentBinding.attachAFileTextView.setOnClickListener {
            bottomSheetDialog.dismiss()
            openFile(false)
        }
        bottomSheetDialogAddAttachmentBinding.attachAFileTextView.setAccessibilityRole("button")

        bottomSheetDialogAddAttachmentBinding.chooseFromAlbumTextView.setOnClickListener {
            bottomSheetDialog.dismiss()
            openFile(true)
        }
        bottomSheetDialogAddAttachmentBinding.chooseFromAlbumTextView.setAccessibilityRole("button")

        bottomSheetDialogAddAttachmentBinding.useCameraTextView.setOnClickListener {
            bottomSheetDialog.dismiss()
            openCamera()
        }
        bottomSheetDialogAddAttachmentBinding.useCameraTextView.setAccessibilityRole("button")

        bottomSheetDialogAddAttachmentBinding.cancelButtonTextView.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialogAddAttachmentBinding.cancelButtonTextView.setAccessibilityRole("button")

        bottomSheetDialog.setOnDismissListener {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.attachmentLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 1000)
        }

        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }

    /**
     * Offers the same three choices as the bottom sheet, as a popup menu anchored to the given
     * view. It returns true for handled items so the menu closes.
     */
    private fun openPopupMenu(viewToCenterPopupAround: View) {
        val popup = PopupMenu(requireContext(), viewToCenterPopupAround)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_attach_file_popup, popup.menu)

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.attachfile_item -> {
                    openFile(false)
                    true
                }
                R.id.attachimage_item -> {
                    openFile(true)
                    true
                }
                R.id.usecamera_item -> {
                    openCamera()
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    /**
     * When permission is missing, a consent dialog comes first. Agree either goes to
     * launchPermission or requests the permission, depending on the rationale flag and the stored
     * denial state. Decline leads to the settings dialog.
     */
    private fun openCamera() {
        if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED) {
            openCameraApp()
        } else {
            val title = getString(R.string.camera_consent)
            val message = getString(R.string.camera_consent_attachments_description)
            val allow = getString(R.string.global_agree)
            // Dialogue for Camera Permission
            val allowListener =
                DialogInterface.OnClickListener { dialog, _ ->
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && sharedPreferenceDataStore.cameraPermissionDeniedCount > 1) {
                        launchPermission()
                    } else {
                        val deniedCount = sharedPreferenceDataStore.cameraPermissionDeniedCount
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && sharedPreferenceDataStore.isCameraPermissionDeniedAndNotAskAgain()) {
                            launchPermission()
                        } else {
                            // The flag is set before the request, so a later visit with no
                            // rationale takes the launchPermission branch above.
                            sharedPreferenceDataStore.setCameraPermissionDeniedAndNotAskAgain(true)
                            requestPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                REQUESTCODE_CAMERA_PERMISSION
                            )
                        }
                    }
                    dialog.dismiss()
                }
            val decline = getString(R.string.global_decline)
            val declineListener =
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    showOpenSettingsDialog()
                }

            createMaterialAlertDialog(
                title,
                message,
                allow,
                allowListener,
                decline,
                declineListener
            ).show()
        }
    }

    private fun openCameraApp() {
        // No output URI is supplied, so the camera app returns a small thumbnail Bitmap in the
        // "data" extra, which onActivityResult reads.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, REQUESTCODE_IMAGE_CAPTURE)
    }

    /**
     * Opens this app's details page in system settings so the user can grant the camera
     * permission. It is started from the host activity with request code 0, so the result does not
     * reach this fragment's onActivityResult.
     */
    private fun showOpenSettingsDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(R.string.this_feature_requires_camera_permission)
        alertDialog.setMessage(R.string.turn_of_camera_in_settings)
        alertDialog.setPositiveButton(R.string.open_settings) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            val appCompatActivity = context as AppCompatActivity
            appCompatActivity.startActivityForResult(
                intent,
                0
            )
        }
        alertDialog.setNegativeButton(R.string.not_now) { dialog, _ -> dialog.dismiss() }
        val dialog = alertDialog.create()
        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted result opens the camera right away. -1 is PackageManager.PERMISSION_DENIED,
        // which leads to the settings dialog, and an empty result (an interrupted request) does
        // nothing.
        if (requestCode == REQUESTCODE_CAMERA_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraApp()
            } else if (grantResults.isNotEmpty() && grantResults[0] == -1) {
                showOpenSettingsDialog()
            }
        }
    }

    /**
     * ACTION_OPEN_DOCUMENT with an image MIME filter serves "choose from album"; with any type it
     * serves "attach a file". Both return under REQUESTCODE_PICK_FILE.
     */
    fun openFile(imageOnly: Boolean) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)

        if (imageOnly) {
            intent.type = "image/*"
        } else {
            intent.type = "*/*"
        }
        startActivityForResult(intent, REQUESTCODE_PICK_FILE)
    }

    /**
     * Cancelled or failed results are ignored. A picked document's URI is uploaded directly, while
     * a camera thumbnail is first written to a file and uploaded through its content URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK) {
            when (requestCode) {
                REQUESTCODE_PICK_FILE -> {
                    val uri = data?.data

                    uri?.let { it -> uploadFile(it) }
                }
                REQUESTCODE_IMAGE_CAPTURE -> {
                    val fileUri = data?.extras?.get("data")
                    fileUri ?. let {
                        try {
                            // A value that is not a Bitmap makes the cast throw, and the catch
                            // shows the attach error banner.
                            val bitmap =  data?.extras?.get("data") as Bitmap
                            uploadFile(getImageUri(context, bitmap))
                        } catch (e: Exception) {
                            binding.attachmentErrorTextView.text = getString(R.string.securemessaging_unable_to_attach_files)
                            binding.attachmentErrorConstraintLayout.visible()
                            binding.attachmentErrorTextView.announceForAccessibility(getString(R.string.securemessaging_unable_to_attach_files))
                        }
                    } ?: kotlin.run {
                        binding.attachmentErrorTextView.text = getString(R.string.securemessaging_unable_to_attach_files)
                        binding.attachmentErrorConstraintLayout.visible()
                        binding.attachmentErrorTextView.announceForAccessibility(getString(R.string.securemessaging_unable_to_attach_files))
                    }
                }
            }
        }
    }

    /**
     * Compresses at JPEG quality 25 under a fixed file name, so each capture overwrites the
     * previous one. The authority string must match a FileProvider declared for the app.
     */
    private fun getImageUri(context: Context?, bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, bytes)
        // The thumbnail is written into the app's own cache directory, so it stays private to the
        // app. The returned FileProvider content URI is what uploadFile reads back.
        val file = File(context?.cacheDir, "Title.jpg")
        file.writeBytes(bytes.toByteArray())
        return FileProvider.getUriForFile(requireContext(), "com.zaldatix.mobile.myoptummobile.provider", file)
    }

    /**
     * The pipeline runs in this order: path check, copy to a temp file, display-name lookup, size
     * limit, then multipart upload through the view model. A size failure stops before any network
     * call.
     */
    private fun uploadFile(uploadFileUri: Uri) {
        val uriString = uploadFileUri.path
        val normalizedPath = FileSystems.getDefault().getPath(uriString).normalize()
        // Path.startsWith compares whole name elements, so "/data/x" returns silently here while
        // "/database/x" continues.
        if(normalizedPath.startsWith("/data")) return


        var fileName: String? = null
        val inputStream = requireActivity().contentResolver.openInputStream(uploadFileUri)

        // The temp path is fixed, so each upload overwrites the previous copy before it is
        // measured and sent.
        val pathToFile = requireContext().cacheDir.absolutePath + "uploadFile.temp"
        inputStream?.let {
            it.saveToFile(pathToFile)
        }
        inputStream?.close()

        val file = File(pathToFile)
        val cursor: Cursor? = requireActivity().contentResolver.query(uploadFileUri, null, null, null, null)
        cursor?.use {
            it.moveToFirst()
            fileName =
                try {
                    // A provider without DISPLAY_NAME shows the attach error, but the upload
                    // continues with a null file name.
                    it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } catch (e: Exception) {
                    binding.attachmentErrorTextView.text = getString(R.string.securemessaging_unable_to_attach_files)
                    binding.attachmentErrorConstraintLayout.visible()
                    binding.attachmentErrorTextView.announceForAccessibility(getString(R.string.securemessaging_unable_to_attach_files))
                    null
                }
        }

        // Size in MB with whole-KB truncation first. 12,000,000 bytes → 11718 KB → 11.44 MB, which
        // is rejected, while 10,485,760 bytes → 10240 KB → exactly 10.0 MB, which passes because
        // the test is strictly greater.
        val fileSize = (file.length() / 1024).toString().toDouble() / 1024
        if (fileSize > 10.00) {
            binding.attachmentErrorTextView.text = getString(R.string.securemessaging_select_files_less)
            binding.attachmentErrorConstraintLayout.visible()
            binding.attachmentErrorTextView.announceForAccessibility(getString(R.string.securemessaging_select_files_less))
            return
        }

        // add file into request body
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under the form field "attachment" and carries the display name found
        // above.
        val multipartBody = MultipartBody.Part.createFormData("attachment", fileName, requestBody)

        val selectedDelegate = configRepository.getSelectedDelegate()
        // The relationship id of the selected delegate, if any, is sent with the upload so it is
        // made on that delegate's behalf.
        composeReplyViewModel.uploadAttachment(selectedDelegate?.relationshipId, multipartBody)
    }

    /**
     * Builds the request from the original message in the bundle and the current screen fields. It
     * carries at most one attachment, the one in attachmentId.
     */
    private fun sendReply() {
        // Guards against a double tap that would send the same reply twice.
        binding.sendButtonConstraintLayout.disableButtonClickableForThreeSeconds()

        val messageMessage = composeReplyBundle.replyMessage

        val attachmentsList = arrayListOf<ReplyMessageRequest.Attachments.Attachment>()
        attachmentId?.let {
            attachmentsList.add(ReplyMessageRequest.Attachments.Attachment(it))
        }
        val attachments = ReplyMessageRequest.Attachments(attachmentsList)
        val attributes = messageMessage.attributes
        val body = binding.messageEditText.text.toString()

        // The original sender's mid becomes the single "to" recipient, and the original message's
        // own mid is used as the sender.
        val recipient = ReplyMessageRequest.Recipients.Recipient(
            messageMessage.sender?.mid.toString(),
            "to"
        )
        val listOfRecipients = arrayListOf<ReplyMessageRequest.Recipients.Recipient>()
        listOfRecipients.add(recipient)
        val recipients = ReplyMessageRequest.Recipients(listOfRecipients)
        val sender = ReplyMessageRequest.Sender(
            messageMessage.mid.toString()
        )
        val subject = binding.subjectText.text.toString()
        // Passing the original thread id keeps the reply in the same conversation.
        val threadId = messageMessage.thread_id.toString()

        val replyMessageRequest = ReplyMessageRequest(
            attachments,
            attributes,
            body,
            recipients,
            sender,
            subject,
            threadId
        )

        val adobeVariables = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventName to "secure messaging clicks",
            AdobeVariables.EventAction to "track",
            AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
            AdobeVariables.LinkRegion to "secure messaging:reply:top toolbar",
            AdobeVariables.LinkName to "reply message:send",
            AdobeVariables.TargetUrl to "secure messaging:inbox",
            AdobeVariables.MessageCategory to "reply",
            AdobeVariables.DynamicFormFields to getAdobeDynamicFormFields(),
            AdobeVariables.HasAttachment to if (attachmentId != null) "yes" else "no"
        )
        Analytics.trackAction("secure messaging clicks", adobeVariables)

        val selectedDelegate = configRepository.getSelectedDelegate()
        composeReplyViewModel.sendReplyMessage(
            selectedDelegate?.relationshipId,
            replyMessageRequest
        )

    }

    /**
     * Only the body is required. The error is shown on empty input but is not hidden here once the
     * input becomes valid.
     */
    private fun isFieldsValid(): Boolean {
        val editText = binding.messageEditText.text
        return if (editText.isNullOrEmpty()) {
            binding.messageErrorConstraintLayout.visible()
            binding.messageErrorTextView.text =
                context?.getString(R.string.securemessaging_enter_message)
            false
        } else {
            true
        }
    }

    /**
     * Lists the filled fields joined by "|". For example, a subject plus an attachment with an
     * empty body gives "subject|attachmentIds".
     */
    private fun getAdobeDynamicFormFields(): String {
        val dynamicFormFields = mutableListOf<String>()
        if (binding.subjectText.text.toString().isNotEmpty()) {
            dynamicFormFields.add("subject")
        }
        if (adapter.bodyEditText.isNotEmpty()) {
            dynamicFormFields.add("body")
        }
        if (attachmentId != null) {
            dynamicFormFields.add("attachmentIds")
        }
        return dynamicFormFields.joinToString(separator = "|")
    }

    /**
     * Reports the page load under a fixed analytics state name. It runs once from onViewCreated.
     */
    private fun trackPageState() {
        val adobeVariables = hashMapOf(
            AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
            AdobeVariables.SiteSectionL1 to "secure messaging",
            AdobeVariables.EventType to "pageload",
            AdobeVariables.EventName to "pageload",
            AdobeVariables.EventAction to "track",
            AdobeVariables.PageName to "compose message",
            AdobeVariables.SiteSectionL2 to "",
            AdobeVariables.SiteSectionL3 to ""
        )
        Analytics.trackState("zaldatix:myoptum:compose message:reply to message", adobeVariables)
    }

    override fun onResume() {
        super.onResume()
        // Records the RUM view under the name returned by getPageName each time the screen
        // resumes.
        DatadogPredicate.rumView(this.pageName)
    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.SECURE_MESSAGING
    }

    /**
     * Stores only the attachment name and id; the attachment list and typed body are not written
     * here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SAVESTATEKEY_ATTACHMENT_NAME, attachmentText)
        outState.putString(SAVESTATEKEY_ATTACHMENT_ID, attachmentId)
    }

    override fun getPageName(): String {
        return "Compose Reply Message"
    }

    companion object {
        const val BUNDLEKEY_COMPOSE_REPLY_BUNDLE = "bundleKeyComposeReply"

        const val SAVESTATEKEY_ATTACHMENT_NAME = "attachmentName"
        const val SAVESTATEKEY_ATTACHMENT_ID = "attachmentId"

        /**
         * The three request codes let onActivityResult and onRequestPermissionsResult tell picker,
         * camera and permission results apart.
         */
        const val REQUESTCODE_PICK_FILE = 21
        const val REQUESTCODE_IMAGE_CAPTURE = 22
        const val REQUESTCODE_CAMERA_PERMISSION = 20

        /**
         * Puts the bundle under the key that retrieveBundle reads, which is the argument the
         * fragment requires.
         */
        fun newInstance(composeResponseBundle: ComposeReplyBundle): ComposeReplyFragment {
            val arguments = Bundle()
            arguments.putSerializable(BUNDLEKEY_COMPOSE_REPLY_BUNDLE, composeResponseBundle)
            val fragment = ComposeReplyFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
