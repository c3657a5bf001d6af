package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.setColor
import com.zaldatix.mobile.myoptummobile.core.utils.saveToFile
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.toTitleCase
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.DialogAddAttachmentBinding
import com.zaldatix.mobile.myoptummobile.databinding.DialogSelectProviderBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentComposeMessageBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowAttachmentItemBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowCareTeamProviderBinding
import com.zaldatix.mobile.myoptummobile.di.component.ComposeComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeCategoryResponse.Data.SecureMessagingGroup
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.ComposeMessageRequest
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.NpiProvidersResponse.Data.Provider
import com.zaldatix.mobile.myoptummobile.feature.messaging.data.model.UploadAttachmentResponse.Data.Attachment
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxTabsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.FileSystems
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Fragment holding the compose form; the chosen provider lives in the view model's
 * intendedRecipient, while uploaded attachments and the provider sheet state live in fields of
 * this fragment.
 */
class ComposeMessageFragment : BaseFragment() {

    /**
     * Filled by the ComposeComponent injection in onCreateView, so it can be used only after that
     * call has run.
     */
    @Inject
    lateinit var composeMessageViewModelFactory: ComposeMessageViewModelFactory

    /**
     * Supplies the selected delegate, whose relationshipId is passed as patientId to every
     * provider fetch, upload and send request.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Holds the camera permission flags and the denial count that openCamera uses to choose
     * between asking for the permission again and calling launchPermission.
     */
    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * Created in onCreateView with the injected factory and scoped to this fragment through
     * ViewModelProviders.
     */
    private lateinit var composeMessageViewModel: ComposeMessageViewModel
    /**
     * Set only in retrieveBundle from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException, so the fragment has to be built with newInstance.
     */
    private lateinit var selectedComposeCategory: SecureMessagingGroup
    private lateinit var binding: FragmentComposeMessageBinding
    /**
     * Stays null until the first successful upload or a restore from saved state; deleting every
     * row leaves an empty list rather than null, and the back-button analytics checks only for
     * null.
     */
    private var uploadedAttachments: ArrayList<Attachment>? = null
    /**
     * Provider currently checked in the provider sheet; it is copied into the view model's
     * intendedRecipient only when Continue is tapped.
     */
    private var selectedBottomSheetRecipient: Provider? = null
    /**
     * Kept between calls so a sheet that is already showing is updated in place instead of a
     * second sheet being stacked on top.
     */
    private var bottomSheetSelectProviderDialog: BottomSheetDialog? = null
    /**
     * Inflated together with a new bottomSheetSelectProviderDialog, so it always belongs to the
     * dialog held in that field.
     */
    private lateinit var bottomSheetDialogSelectProviderBinding: DialogSelectProviderBinding
    /**
     * Info text for the provider sheet, read from the messageProvidersText key of the AEM content
     * or set to a string resource when that content is missing.
     */
    private var aemText: String? = null
    /**
     * Phone number read from the AEM content; spannablePhoneNumber turns it into a tappable dial
     * link inside the sheet text.
     */
    private var aemPhone: String? = null
    /**
     * Text shown in the no-providers state; it is used only when a phone number was also found.
     */
    private var aemNoMessageProvidersText: String? = null
    /**
     * Makes the first dismissal of the provider sheet skip moving accessibility focus; every later
     * dismissal moves focus to the recipient field.
     */
    private var isFirstTimeLoadRecipientBottomSheet = true

    override fun getPageName() = "Compose Message"

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Injection has to come before the view model is built, because the factory it uses is one
        // of the injected fields.
        getComponent(ComposeComponent::class.java).inject(this)
        composeMessageViewModel = ViewModelProviders.of(
            this,
            composeMessageViewModelFactory,
        )[ComposeMessageViewModel::class.java]

        // Inflated without the container; the fragment framework attaches the returned root.
        binding = FragmentComposeMessageBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so selectedComposeCategory is set before the listeners, observers and
        // initializePage read it.
        retrieveBundle(savedInstanceState)
        configureClickListeners()
        configureObservers()
        initializePage()
        trackPageState()
    }

    @SuppressLint("SetTextI18n")
    private fun retrieveBundle(bundle: Bundle?) {
        // Casts the argument to a non-null SecureMessagingGroup; if the key is missing, the cast
        // of null throws at this point.
        arguments?.also {
            selectedComposeCategory = it.getSerializable(
                BUNDLEKEY_SELECTED_COMPOSE_CATEGORY,
            ) as SecureMessagingGroup
        }

        // savedInstanceState is non-null only when the fragment is being recreated, so this block
        // restores the recipient name and the attachment list saved by onSaveInstanceState.
        bundle?.also {
            val intendedRecipient = it.getSerializable(
                SAVESTATEKEY_INTENDED_RECIPIENT,
            ) as Provider?
            binding.toTextView.text = "${intendedRecipient?.name.orEmpty()}"
            uploadedAttachments = it.getParcelableArrayList(SAVESTATEKEY_ATTACHMENT_IDS)
        }
    }

    private fun configureClickListeners() {
        binding.apply {
            // Logs a snapshot of the form (subject, category, filled fields, attachment flag)
            // before leaving through the activity's back dispatcher.
            topToolbar.backButtonImageView.setOnClickListener {
                Analytics.trackAction(
                    actionName = "secure messaging clicks",
                    data = hashMapOf(
                        AdobeVariables.EventType to "click",
                        AdobeVariables.EventName to "secure messaging clicks",
                        AdobeVariables.EventAction to "track",
                        AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                        AdobeVariables.LinkRegion to "compose message:popup",
                        AdobeVariables.LinkName to "compose message:cancel",
                        AdobeVariables.TargetUrl to "",
                        AdobeVariables.MessageSubject to subjectEditText.text.toString().lowercase(Locale.getDefault()),
                        AdobeVariables.MessageCategory to selectedComposeCategory.text.toString().lowercase(
                            Locale.US,
                        ),
                        AdobeVariables.DynamicFormFields to getAdobeDynamicFormFields(),
                        AdobeVariables.HasAttachment to if (uploadedAttachments != null) "yes" else "no",
                    ),
                )
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            topToolbar.closeButtonImageView.setOnClickListener {
                // Closes the whole activity, not just this fragment, and records no analytics
                // event.
                activity?.finish()
            }

            // Formats the callback number as it is typed, using the number rules of the device
            // locale's country.
            callbackNumberEditText.addTextChangedListener(
                PhoneNumberFormattingTextWatcher(Locale.getDefault().country),
            )

            // isFieldsValid checks every field and shows its errors; the request is built and sent
            // only when all checks pass.
            sendButtonConstraintLayout.setOnClickListener {
                if (isFieldsValid()) {
                    sendMessage()
                }
            }

            attachmentConstraintLayout.setOnClickListener {
                showBottomSheetAddAttachmentDialog()
            }
            // Tells accessibility services to announce the attachment row as a button.
            binding.attachmentConstraintLayout.setAccessibilityRole("button")
        }
    }

    /**
     * All four observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and their binding access happens only while the view exists.
     */
    private fun configureObservers() {
        // Providers are fetched for every category, but only the provider category needs them,
        // which is why the error branch below depends on the category.
        composeMessageViewModel.getNpiProviders().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        showContent()
                        // Both the success and error branches pass through the gate check, which
                        // also waits for the AEM content before opening the sheet.
                        checkToOpenSelectProviderBottomSheetDialog()
                    }

                    // A failed provider fetch blocks the whole screen only for "Message a
                    // provider"; other categories have a fixed recipient and go on to show the
                    // form.
                    DataState.Status.ERROR -> {
                        if (selectedComposeCategory.text == "Message a provider") {
                            showError()
                        } else {
                            showContent()
                        }
                        checkToOpenSelectProviderBottomSheetDialog()
                    }
                }
            }
        }

        // Handles the result of each upload started by uploadFile; a null state, a failed state,
        // or a success without attachment data all show the same attach error.
        composeMessageViewModel.getUploadAttachment().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        showContent()

                        // successfully uploaded an attachment (may include multiple attachments)
                        if (it.data?.data?.attachment != null) {
                            // Clears any earlier attach error as soon as a response actually holds
                            // attachments.
                            binding.attachmentErrorConstraintLayout.gone()

                            // The list is created on the first success, so a null list means
                            // nothing has ever been uploaded or restored.
                            if (uploadedAttachments == null) {
                                uploadedAttachments = arrayListOf()
                            }

                            // Adds only non-null attachments whose id is not already listed. For
                            // example, with uploaded ids [a] and a response of [a, b], only b is
                            // added, so re-delivered results do not create duplicate rows.
                            it.data!!.data!!.attachment.forEach { attachment ->
                                if (attachment != null &&
                                    uploadedAttachments?.none { uploaded -> uploaded.id == attachment.id } == true
                                ) {
                                    uploadedAttachments?.add(attachment)
                                }
                            }
                        } else {
                            // A successful response with no attachment data is reported to the
                            // user in the same way as a failed upload.
                            binding.attachmentErrorTextView.text = getString(
                                R.string.securemessaging_unable_to_attach_files,
                            )
                            binding.attachmentErrorConstraintLayout.visible()
                            binding.attachmentErrorTextView.announceForAccessibility(
                                getString(R.string.securemessaging_unable_to_attach_files),
                            )
                        }

                        // Rebuilds the attachment rows after every success, including when nothing
                        // new was added.
                        updateAttachmentsDisplay()
                    }

                    DataState.Status.ERROR -> {
                        // Puts the form back from the loading state before showing the attach
                        // error.
                        showContent()

                        binding.attachmentErrorTextView.text = getString(
                            R.string.securemessaging_unable_to_attach_files,
                        )
                        binding.attachmentErrorConstraintLayout.visible()
                        binding.attachmentErrorTextView.announceForAccessibility(
                            getString(R.string.securemessaging_unable_to_attach_files),
                        )
                    }
                }
            } ?: kotlin.run {
                // no state received
                showContent()

                // A null value from the upload LiveData is treated as a failed upload.
                binding.attachmentErrorTextView.text = getString(
                    R.string.securemessaging_unable_to_attach_files,
                )
                binding.attachmentErrorConstraintLayout.visible()
                binding.attachmentErrorTextView.announceForAccessibility(
                    getString(R.string.securemessaging_unable_to_attach_files),
                )
            }
        }

        // Watches the send request started by sendMessage; a success closes the compose activity.
        composeMessageViewModel.getComposeMessageResponse().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        // Sets the static isMessageSent flag on MessagingInboxTabsFragment before
                        // finishing the activity.
                        MessagingInboxTabsFragment.isMessageSent = true
                        requireActivity().finish()
                    }

                    DataState.Status.ERROR -> {
                        // On a failed send, the form stays filled in and showAlert offers to try
                        // again or cancel.
                        MessagingInboxTabsFragment.isMessageSent = false
                        showContent()
                        showAlert()
                    }
                }
            } ?: showError()
        }

        // Reads the texts and phone number used in the provider sheet, then runs the same gate
        // check as the provider observer.
        composeMessageViewModel.getAemContent().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        showContent()

                        if (it.data != null) {
                            // Only the messageProviders category is read; if a key appears more
                            // than once, the last value overwrites the earlier ones.
                            for (category in it.data!!.categories) {
                                if (category.category == "messageProviders") {
                                    for (property in category.properties) {
                                        if (property.key == "messageProvidersText") {
                                            aemText = property.value
                                        }
                                        if (property.key == "messageProvidersCall") {
                                            aemPhone = property.value
                                        }
                                        if (property.key == "noMessageProvidersText") {
                                            aemNoMessageProvidersText = property.value
                                        }
                                    }
                                }
                            }
                        } else {
                            // Without data, only the info text gets a fallback; aemPhone stays
                            // null, so the sheet later shows this text as plain text without a
                            // dial link.
                            aemText = getString(
                                R.string.securemessages_the_providers_listed_below_allow_messaging,
                            )
                        }
                        checkToOpenSelectProviderBottomSheetDialog()
                    }

                    DataState.Status.ERROR -> {
                        showContent()
                        // A failed content fetch uses the same fallback info text as a response
                        // with no data, and still runs the gate check so the sheet can open.
                        aemText = getString(
                            R.string.securemessages_the_providers_listed_below_allow_messaging,
                        )
                        checkToOpenSelectProviderBottomSheetDialog()
                    }
                }
            }
        }
    }

    /**
     * Shared gate called by both the provider and the content observers; it returns early until
     * the category is "Message a provider" and both fetches have returned, so the sheet opens once
     * the slower of the two arrives.
     */
    private fun checkToOpenSelectProviderBottomSheetDialog() {
        if (selectedComposeCategory.text != "Message a provider") {
            return
        }
        if (!composeMessageViewModel.isNpiProvidersReturned()) {
            return
        }
        if (!composeMessageViewModel.isAemContentReturned()) {
            return
        }

        // Reads the current provider state straight from the LiveData value rather than from the
        // observer's argument, because this may be called from the content observer.
        when (composeMessageViewModel.getNpiProviders().value?.status) {
            DataState.Status.LOADING -> {
                // don't do anything yet
            }

            DataState.Status.SUCCESS -> {
                val npiProviders =
                    composeMessageViewModel.getNpiProviders().value?.data?.data?.providers
                // A successful but empty or null list opens the sheet in its no-providers state
                // instead of listing rows.
                if (npiProviders != null && npiProviders.isNotEmpty()) {
                    showBottomSheetSelectProviderDialog(
                        bottomSheetDialogState = DIALOGSTATE_SUCCESS,
                    )
                } else {
                    showBottomSheetSelectProviderDialog(
                        bottomSheetDialogState = DIALOGSTATE_NO_PROVIDERS,
                    )
                }
            }

            else -> {
                // Covers ERROR and also a null status, both of which open the sheet in its error
                // state with a retry button.
                showBottomSheetSelectProviderDialog(
                    bottomSheetDialogState = DIALOGSTATE_ERROR,
                )
            }
        }
    }

    /**
     * Sets the static labels, wires the recipient picker for the provider category, starts the
     * character counters and sends the first fetches.
     */
    private fun initializePage() {
        binding.apply {
            topToolbar.backButtonImageView.visible()
            topToolbar.toolbarTitleTextView.text = context?.getString(
                R.string.securemessages_new_message,
            )

            // Colours each required-field asterisk with the danger red.
            allFieldsMarkedTextView.text = SpannableString(allFieldsMarkedTextView.text).setColor(
                target = "*",
                color = ContextCompat.getColor(requireContext(), R.color.semantic_danger_70_red),
            )

            // Field labels are built from string resources, and each asterisk in them is coloured
            // red to mark the field as required.
            toTextView.text = SpannableString(getString(R.string.securemessaging_to)).apply {
                setColor(
                    target = "*",
                    color = ContextCompat.getColor(requireContext(), R.color.semantic_danger_70_red),
                )
            }

            subjectTextView.text = SpannableString(getString(R.string.securemessaging_subject)).apply {
                setColor(
                    target = "*",
                    color = ContextCompat.getColor(requireContext(), R.color.semantic_danger_70_red),
                )
            }

            messageTextView.text = SpannableString(getString(R.string.securemessaging_message)).apply {
                setColor(
                    target = "*",
                    color = ContextCompat.getColor(requireContext(), R.color.semantic_danger_70_red),
                )
            }

            // Recipient
            if (selectedComposeCategory.text == "Message a provider") {
                // Tapping the recipient field only fetches the providers again; the sheet then
                // opens from the observer through the gate check.
                recipientTextView.setOnClickListener {
                    composeMessageViewModel.fetchNpiProviders(
                        patientId = configRepository.getSelectedDelegate()?.relationshipId,
                    )
                }
                addRecipientButtonImageView.setOnClickListener {
                    composeMessageViewModel.fetchNpiProviders(
                        patientId = configRepository.getSelectedDelegate()?.relationshipId,
                    )
                }
                addRecipientButtonImageView.visible()
            } else {
                addRecipientButtonImageView.gone()
                recipientTextView.text = selectedComposeCategory.text
                showContent()
            }

            // Subject
            initializeSubjectTextCount()

            // Message
            initializeMessageTextCount()

            // Started for every category; the observers decide whether the result is used.
            composeMessageViewModel.fetchNpiProviders(
                patientId = configRepository.getSelectedDelegate()?.relationshipId,
            )
            // KEY_PAGE_NAME selects the AEM page that holds the provider sheet texts.
            composeMessageViewModel.fetchAEMContent(KEY_PAGE_NAME)

            // Sets the error content descriptions once at start; isFieldsValid refreshes them
            // after it changes the error texts.
            initializeAccessibility()
        }
    }

    /**
     * Keeps the visible and spoken count of the 45 characters allowed in the subject in step with
     * the typing.
     */
    private fun initializeSubjectTextCount() {
        binding.apply {
            val charactersRemaining = context?.getString(
                R.string.securemessaging_accessibility_characters_remaining,
            )
            // Starts at 45 remaining because the subject field is empty when the view is created.
            subjectTextView.contentDescription =
                "${getString(R.string.securemessaging_subject_required_field)} 45 $charactersRemaining"
            subjectEditText.contentDescription =
                getString(R.string.securemessages_subject_accessibility_empty)
            charactersRemainingTextView.text = "45 $charactersRemaining"

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    /* no operation */
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Remaining count is 45 minus the current length; for example, typing "Refill"
                    // gives 45 - 6 = 39.
                    val charactersRemainingCount = 45 - s.length
                    subjectTextView.contentDescription =
                        "${getString(R.string.securemessaging_subject_required_field)} $charactersRemainingCount $charactersRemaining"
                    charactersRemainingTextView.text = "$charactersRemainingCount $charactersRemaining"
                }
                // Once the text has changed, the field's description reads back its contents and
                // length through a formatted string resource.
                override fun afterTextChanged(s: Editable) {
                    subjectEditText.contentDescription =
                        getString(
                            R.string.securemessages_subject_accessibility_filled,
                            s.toString(),
                            s.length.toString(),
                        )
                }
            }
            subjectEditText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Same counting as the subject counter but with a 1500-character budget, and the count is not
     * added to the label's content description.
     */
    private fun initializeMessageTextCount() {
        binding.apply {
            val charactersRemaining = context?.getString(
                R.string.securemessaging_accessibility_characters_remaining,
            )
            messageEditText.contentDescription =
                getString(R.string.securemessages_message_edit_accessibility_empty)
            charactersRemainingMessageTextView.text = "1500 $charactersRemaining"

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    /* no operation */
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // For example, a 200-character message shows 1500 - 200 = 1300 remaining.
                    val charactersRemainingCount = 1500 - s.length
                    charactersRemainingMessageTextView.text = "$charactersRemainingCount $charactersRemaining"
                }
                override fun afterTextChanged(s: Editable) {
                    messageEditText.contentDescription =
                        getString(
                            R.string.securemessages_message_edit_accessibility_filled,
                            s.toString(),
                            s.length.toString(),
                        )
                }
            }
            messageEditText.addTextChangedListener(textWatcher)
        }
    }

    /**
     * Opens the camera at once if the permission is already granted; otherwise it first shows a
     * consent dialog, whose Agree button either requests the permission or hands off to
     * launchPermission.
     */
    private fun openCamera() {
        // check for permission
        if (PermissionChecker.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // we have permission so open the camera app to take a photo
            openCameraApp()
        } else {
            // launch permission dialog
            createMaterialAlertDialog(
                title = getString(R.string.camera_consent),
                message = getString(R.string.camera_consent_attachments_description),
                positiveButtonText = getString(R.string.global_agree),
                positiveClickListener = { dialog, _ ->
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
                        (sharedPreferenceDataStore.getCameraPermissionDeniedCount() > 1)
                    ) {
                        // Taken when the system gives no rationale and the stored denial count is
                        // above 1, so no further system request is made from here.
                        launchPermission()
                    } else {
                        sharedPreferenceDataStore.getCameraPermissionDeniedCount()
                        // No rationale together with the stored "denied, don't ask again" flag
                        // also sends the user to launchPermission instead of a new request.
                        if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
                            sharedPreferenceDataStore.isCameraPermissionDeniedAndNotAskAgain()
                        ) {
                            launchPermission()
                        } else {
                            // The flag is set before the first request, so on a later tap with no
                            // rationale the branch above is taken instead of requesting again.
                            sharedPreferenceDataStore.setCameraPermissionDeniedAndNotAskAgain(true)
                            requestPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                REQUESTCODE_CAMERA_PERMISSION,
                            )
                        }
                    }
                    dialog.dismiss()
                },
                negativeButtonText = getString(R.string.global_decline),
                negativeClickListener = { dialog, _ ->
                    dialog.dismiss()
                    showOpenSettingsDialog()
                },
            ).show()
        }
    }

    /**
     * No output URI is supplied, so the camera app returns its photo as a Bitmap in the "data"
     * extra that onActivityResult reads.
     */
    private fun openCameraApp() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, REQUESTCODE_IMAGE_CAPTURE)
    }

    /**
     * Explains that the camera permission is needed and offers to open this app's system settings
     * page.
     */
    private fun showOpenSettingsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.this_feature_requires_camera_permission)
        builder.setMessage(R.string.turn_of_camera_in_settings)

        builder.setPositiveButton(R.string.open_settings) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI with this app's package name makes the settings intent open this
            // app's own details page.
            val uri = Uri.fromParts("package", requireContext().packageName, null)

            intent.data = uri
            (context as AppCompatActivity).startActivityForResult(intent, 0)
        }

        builder.setNegativeButton(
            R.string.not_now,
        ) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Handles only the camera request code; other codes pass through to the superclass alone.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUESTCODE_CAMERA_PERMISSION -> {
                // An empty results array matches neither branch, so nothing happens; a denial
                // leads to the settings dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // open the camera app
                    openCameraApp()
                } else if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_DENIED
                ) {
                    showOpenSettingsDialog()
                }
                return
            }
        }
    }

    /**
     * Rebuilds every attachment row from uploadedAttachments; it is called after each upload
     * success and after each delete.
     */
    private fun updateAttachmentsDisplay() {
        // Moves accessibility focus back to the attachment field one second later, after the rows
        // have been rebuilt.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.attachmentConstraintLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 1000)

        if (uploadedAttachments.isNullOrEmpty()) {
            binding.attachmentRowsLinearLayout.gone()
        } else {
            // Removing the old rows first stops rows from being duplicated when the list is drawn
            // again.
            binding.attachmentRowsLinearLayout.removeAllViews()
            binding.attachmentRowsLinearLayout.visible()

            for (i in uploadedAttachments!!.indices) {
                // inflate a new attachment row
                val attachment = uploadedAttachments?.get(index = i)

                val rowAttachmentItemBinding = RowAttachmentItemBinding.inflate(
                    LayoutInflater.from(requireContext()),
                )

                // Padding depends on the row's position: with three attachments, row 0 gets the
                // bold "Attached" prefix and top padding, row 1 top padding only, and row 2 top
                // and bottom padding. A single attachment gets the prefix and padding on both
                // sides.
                if (i == 0) {
                    // first item
                    rowAttachmentItemBinding.apply {
                        val spannableString = SpannableString(
                            getString(R.string.securemessaging_attached) + " ${attachment?.name}",
                        )
                        spannableString.bold(
                            target = getString(R.string.securemessaging_attached),
                        )

                        attachmentNameTextView.text = spannableString
                        attachmentItemConstraintLayout.setPadding(getDp(16), getDp(16), getDp(0), getDp(0))

                        if (uploadedAttachments?.size == 1) {
                            // there is only one attachment (so add space to the bottom)
                            attachmentItemConstraintLayout.setPadding(getDp(16), getDp(16), getDp(0), getDp(16))
                        }
                    }
                } else if (i == (uploadedAttachments?.size ?: 0) - 1) {
                    // last item (and more than 1 item)
                    rowAttachmentItemBinding.apply {
                        attachmentNameTextView.text = uploadedAttachments?.get(index = i)?.name
                        attachmentItemConstraintLayout.setPadding(
                            getDp(16),
                            getDp(16),
                            getDp(0),
                            getDp(16),
                        )
                    }
                } else {
                    // middle item (neither first nor last item)
                    rowAttachmentItemBinding.apply {
                        attachmentNameTextView.text = uploadedAttachments?.get(index = i)?.name
                        attachmentItemConstraintLayout.setPadding(getDp(16), getDp(16), getDp(0), getDp(0))
                    }
                }

                // Deletes by the id of the attachment captured for this row rather than by
                // position, since positions change after each removal, and then redraws the list.
                rowAttachmentItemBinding.deleteAttachmentButtonImageView.setOnClickListener {
                    val attachmentIndex: Int? = uploadedAttachments?.indexOfFirst { uploadedAttachment ->
                        uploadedAttachment.id == attachment?.id
                    }
                    if (attachmentIndex != null && attachmentIndex != -1) {
                        uploadedAttachments?.removeAt(attachmentIndex)
                    }
                    updateAttachmentsDisplay()
                }

                binding.attachmentRowsLinearLayout.addView(rowAttachmentItemBinding.root)
            }
        }
    }

    /**
     * Opens the system document picker; the result comes back to onActivityResult under
     * REQUESTCODE_PICK_FILE.
     */
    private fun openFile(imageOnly: Boolean) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        if (imageOnly) {
            intent.type = "image/*"
        } else {
            // The type is left open, and EXTRA_MIME_TYPES limits the choice to the listed Word,
            // PDF, JPEG, TIFF and PNG types.
            intent.type = "*/*"
            val mimeTypes = arrayOf(
                "application/msword", // .doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                "image/jpeg", // .jpeg
                "image/tiff", // .tiff
                "application/pdf", // .pdf
                "image/png", // .png
            )
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        startActivityForResult(intent, REQUESTCODE_PICK_FILE)
    }

    @SuppressLint("Recycle", "SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_PICK_FILE) {
                // A picked document is uploaded straight from its content URI.
                data?.data?.also { uri ->
                    uploadFile(uri)
                }
            } else if (requestCode == REQUESTCODE_IMAGE_CAPTURE) {
                // get camera photo here
                val extras = data?.extras?.get("data")
                // With no thumbnail in the result, the attach error is shown and nothing is
                // uploaded.
                if (extras != null) {
                    try {
                        // The cast throws if the extra is not a Bitmap; that, or a failure to
                        // write or upload, ends in the catch below and shows the attach error.
                        val bitmap = data?.extras?.get("data") as Bitmap
                        val uri = getImageUri(context, bitmap)
                        uploadFile(uri)
                    } catch (e: Exception) {
                        binding.attachmentErrorTextView.text = getString(
                            R.string.securemessaging_unable_to_attach_files,
                        )
                        binding.attachmentErrorConstraintLayout.visible()
                        binding.attachmentErrorTextView.announceForAccessibility(
                            getString(R.string.securemessaging_unable_to_attach_files),
                        )
                    }
                } else {
                    binding.attachmentErrorTextView.text = getString(
                        R.string.securemessaging_unable_to_attach_files,
                    )
                    binding.attachmentErrorConstraintLayout.visible()
                    binding.attachmentErrorTextView.announceForAccessibility(
                        getString(R.string.securemessaging_unable_to_attach_files),
                    )
                }
            }
        }
    }

    /**
     * Writes the captured bitmap into the app's own cache directory, private to the app, and
     * returns its FileProvider URI, so camera photos go through the same upload path as picked files.
     */
    private fun getImageUri(context: Context?, bitmap: Bitmap): Uri {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG quality 25 keeps the camera thumbnail small before it is written out.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream)

        // save the photo to the app's cache and return its Uri
        val file = File(context?.cacheDir, "Title.jpg")
        // Every capture writes to the same cache file name, so each new photo replaces the
        // previous one on disk.
        file.writeBytes(byteArrayOutputStream.toByteArray())
        // The authority string has to match the FileProvider declared for this app, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(requireContext(), "com.zaldatix.mobile.myoptummobile.provider", file)
    }

    @SuppressLint("Recycle")
    private fun uploadFile(uploadFileUri: Uri) {
        // Only URIs whose normalized path does not begin with the path element "/data" are
        // processed; others return without any message. Path.startsWith compares whole elements,
        // so "/data/x" is skipped but "/dataset/x" is not.
        if (!FileSystems.getDefault().getPath(uploadFileUri.path).normalize().startsWith("/data")) {
            // The stream is copied into "uploadFile.temp" in the cache, so each upload overwrites
            // the previous temporary copy.
            val selectedFileUri = requireActivity().contentResolver.openInputStream(uploadFileUri)
            val cacheDir = requireContext().cacheDir.absolutePath
            val fileName = "uploadFile.temp"

            // save the file to the cache to be used later to supply to the backend
            selectedFileUri?.saveToFile("$cacheDir/$fileName")
            // Closes the source stream once the copy to the cache file is done.
            selectedFileUri?.close()

            // get the file that we saved to disk
            val selectedFileFile = File("$cacheDir/$fileName")

            // get the original file name
            val tapToPreviewReturnCursor: Cursor? =
                requireActivity().contentResolver.query(uploadFileUri, null, null, null, null)
            // use closes the cursor. If the display name cannot be read, the attach error is shown
            // and null is returned, so the part is built without a file name and the upload still
            // goes ahead.
            val originalFileName = tapToPreviewReturnCursor?.use { cursor ->
                cursor.moveToFirst()
                try {
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } catch (e: Exception) {
                    binding.attachmentErrorTextView.text = getString(
                        R.string.securemessaging_unable_to_attach_files,
                    )
                    binding.attachmentErrorConstraintLayout.visible()
                    binding.attachmentErrorTextView.announceForAccessibility(
                        getString(R.string.securemessaging_unable_to_attach_files),
                    )
                    null
                }
            }

            // Bytes are divided by 1024 as a Long (whole KB, truncated) and then by 1024.0. For
            // example, 10,486,784 bytes gives 10241 KB, about 10.001 MB, and is rejected, while
            // exactly 10,485,760 bytes gives 10.0 and passes.
            val fileSize = selectedFileFile.length() / 1024 / 1024.toDouble()

            // Files over the limit show a size error and are not uploaded.
            if (fileSize > 10) {
                binding.attachmentErrorTextView.text = getString(
                    R.string.securemessaging_select_files_less,
                )
                binding.attachmentErrorConstraintLayout.visible()
                binding.attachmentErrorTextView.announceForAccessibility(
                    getString(R.string.securemessaging_select_files_less),
                )
                return
            }

            // The whole cached file becomes the request body under the multipart form field
            // "attachment".
            val requestFile = selectedFileFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("attachment", originalFileName, requestFile)

            // The outcome arrives through the upload observer, which adds the returned attachments
            // to the list.
            composeMessageViewModel.uploadAttachment(
                patientId = configRepository.getSelectedDelegate()?.relationshipId,
                body,
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showBottomSheetSelectProviderDialog(bottomSheetDialogState: String) {
        // A new dialog and binding are created only when there is none or the old one has been
        // dismissed, so successive state changes update the open sheet.
        if (bottomSheetSelectProviderDialog == null || !bottomSheetSelectProviderDialog!!.isShowing) {
            // create a new dialog
            bottomSheetSelectProviderDialog = BottomSheetDialog(requireContext())
            bottomSheetDialogSelectProviderBinding = DialogSelectProviderBinding.inflate(
                LayoutInflater.from(requireContext()),
            )
            bottomSheetSelectProviderDialog?.setContentView(
                bottomSheetDialogSelectProviderBinding.root,
            )
        }

        // Read again from the LiveData so the toolbar and the rows use the current provider list.
        val npiProviders = composeMessageViewModel.getNpiProviders().value?.data?.data?.providers

        // toolbar
        bottomSheetDialogSelectProviderBinding.topToolbar.apply {
            toolbarTitleTextView.text = context?.getString(R.string.securemessages_select_provider)
            // With an empty provider list, closing the sheet also leaves the compose screen
            // through the back dispatcher; otherwise it only closes the sheet.
            closeButtonImageView.setOnClickListener {
                if (npiProviders?.isEmpty() == true) {
                    bottomSheetSelectProviderDialog?.dismiss()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                } else {
                    bottomSheetSelectProviderDialog?.dismiss()
                }
            }
        }

        when (bottomSheetDialogState) {
            // Shows only the no-providers panel and hides the loading, list and error panels.
            DIALOGSTATE_NO_PROVIDERS -> {
                bottomSheetDialogSelectProviderBinding.apply {
                    loadingLayout.loadingContainerConstraintLayout.gone()
                    bottomSheetContentConstraintLayout.gone()
                    noProvidersFoundConstraintLayout.visible()
                    bottomSheetErrorLayout.errorContainerConstraintLayout.gone()

                    noProvidersFoundConstraintLayout.visible()

                    // The AEM text and a dial link are used only when both values are present;
                    // otherwise the panel keeps its layout text.
                    if (aemNoMessageProvidersText != null && aemPhone != null) {
                        noProvidersFoundInfoTextView.text = Html.fromHtml(
                            aemNoMessageProvidersText,
                            Html.FROM_HTML_MODE_COMPACT,
                        )

                        // the following spannable code allows us to also have a nested link within
                        spannablePhoneNumber(
                            text = noProvidersFoundInfoTextView.text?.toString(),
                            textView = noProvidersFoundInfoTextView,
                            phoneNumber = aemPhone,
                        )
                    }
                }
            }
            DIALOGSTATE_SUCCESS -> {
                // A null list returns before the sheet is shown.
                if (npiProviders == null) {
                    return
                }
                bottomSheetDialogSelectProviderBinding.apply {
                    loadingLayout.loadingContainerConstraintLayout.gone()
                    bottomSheetContentConstraintLayout.visible()
                    noProvidersFoundConstraintLayout.gone()
                    bottomSheetErrorLayout.errorContainerConstraintLayout.gone()

                    // continue button
                    continueButtonTextView.setOnClickListener {
                        // Continue commits the checked provider to the view model, which
                        // sendMessage and isFieldsValid read; with nothing checked, the recipient
                        // is cleared.
                        composeMessageViewModel.intendedRecipient = selectedBottomSheetRecipient
                        if (selectedBottomSheetRecipient == null) {
                            binding.recipientTextView.text = ""
                        } else {
                            binding.recipientTextView.text = composeMessageViewModel.intendedRecipient?.name
                        }
                        bottomSheetSelectProviderDialog?.dismiss()
                    }
                    continueButtonTextView.setAccessibilityRole("button")

                    // check if found AEM content (otherwise will use our own text)
                    if (aemText != null && aemPhone != null) {
                        // The HTML from the content response is rendered, and spannablePhoneNumber
                        // then marks the phone number inside it as a link.
                        infoTextView.text = Html.fromHtml(
                            aemText,
                            Html.FROM_HTML_MODE_COMPACT,
                        )

                        // the following spannable code allows us to also have a nested link within
                        spannablePhoneNumber(
                            text = infoTextView.text?.toString(),
                            textView = infoTextView,
                            phoneNumber = aemPhone,
                        )

                        infoTextView.setAccessibilityRole("button")
                    }
                    // With text but no phone number, for example the string-resource fallback, the
                    // info text is shown as plain text.
                    if (aemPhone.isNullOrEmpty() && !aemText.isNullOrEmpty()) {
                        infoTextView.text = aemText
                    }

                    // rows
                    for (i in npiProviders.indices) {
                        // Each provider gets its own row view, added to providersLinearLayout in
                        // list order so row positions match list indexes.
                        val rowCareTeamProviderBinding = RowCareTeamProviderBinding.inflate(
                            LayoutInflater.from(requireContext()),
                        )

                        val npiProvider = npiProviders.getOrNull(index = i)

                        rowCareTeamProviderBinding.apply {
                            // The provider name gets a space after each comma; a null name becomes
                            // an empty string first.
                            providerNameTextView.text = npiProvider?.name.orEmpty().addSpaceAfterComma()
                            providerTypeTextView.text = npiProvider?.type
                            providerRowConstraintLayout.setAccessibilityRole("button")
                        }
                        bottomSheetDialogSelectProviderBinding.providersLinearLayout.addView(
                            rowCareTeamProviderBinding.root,
                        )

                        // set check mark to one with npi id that matches that of selectedIntendedRecipient
                        val index = npiProviders.indexOfFirst {
                            it?.npi == composeMessageViewModel.intendedRecipient?.npi
                        }
                        // An index of -1 (no match) gives a null child and a null provider.
                        // Because rows are added one at a time, the check mark appears only on the
                        // iteration where the matching row already exists; a match at index 2 is
                        // found on iteration 2.
                        val rowLinearLayout =
                            bottomSheetDialogSelectProviderBinding.providersLinearLayout.getChildAt(
                                index,
                            )
                        rowLinearLayout?.findViewById<ImageView>(R.id.check_imageView)?.visible()

                        // The sheet selection is reset on every iteration to the provider already
                        // committed in the view model, so reopening the sheet starts from the last
                        // confirmed choice.
                        selectedBottomSheetRecipient = npiProviders.getOrNull(index)

                        // A tap first clears every check mark, then either checks this row or, if
                        // it was already selected, clears the selection, and announces the change.
                        rowCareTeamProviderBinding.providerRowConstraintLayout.setOnClickListener {
                            // first remove all check marks from all rows
                            for (j in 0 until npiProviders.size) {
                                bottomSheetDialogSelectProviderBinding.providersLinearLayout
                                    .getChildAt(j)
                                    ?.findViewById<ImageView>(R.id.check_imageView)
                                    ?.gone()
                            }

                            // selecting the already selected recipient deselects it
                            if (selectedBottomSheetRecipient?.npi == npiProviders.getOrNull(index = i)?.npi) {
                                // Deselection leaves every row unchecked and the pending selection
                                // null, so Continue would then clear the recipient.
                                selectedBottomSheetRecipient = null
                                rowCareTeamProviderBinding.providerRowConstraintLayout.announceForAccessibility(
                                    context?.getString(R.string.securemessages_deselected_row),
                                )
                                val providerName = npiProvider?.name.orEmpty().addSpaceAfterComma()
                                val providerType = npiProvider?.type
                                val notSelectedText: String? =
                                    context?.getString(R.string.global_not_selected)
                                rowCareTeamProviderBinding.providerRowConstraintLayout.contentDescription = "$providerName $providerType $notSelectedText"
                                return@setOnClickListener
                            }

                            // show the check mark for this row
                            rowCareTeamProviderBinding.checkImageView.visible()
                            // Selecting a new row replaces the pending choice; the view model is
                            // updated only when Continue is tapped.
                            selectedBottomSheetRecipient = npiProviders.getOrNull(index = i)

                            rowCareTeamProviderBinding.providerRowConstraintLayout.announceForAccessibility(
                                context?.getString(R.string.securemessages_selected_row),
                            )
                            val providerName = npiProvider?.name.orEmpty().addSpaceAfterComma()
                            val providerType = npiProvider?.type
                            val selectedText: String? =
                                context?.getString(R.string.global_selected)
                            rowCareTeamProviderBinding.providerRowConstraintLayout.contentDescription = "$providerName $providerType $selectedText"
                        }

                        // Sets the row's starting description by comparing its npi with the
                        // selection as reset above.
                        val selected: String? =
                            if (selectedBottomSheetRecipient?.npi == npiProviders.getOrNull(index = i)?.npi) {
                                context?.getString(R.string.global_selected)
                            } else {
                                context?.getString(R.string.global_not_selected)
                            }
                        val providerName = npiProvider?.name.orEmpty().addSpaceAfterComma()
                        val providerType = npiProvider?.type
                        rowCareTeamProviderBinding.providerRowConstraintLayout.contentDescription = "$providerName $providerType $selected"
                    }
                }
            }
            // Shows the error panel; its retry button dismisses the sheet and fetches the
            // providers again, and the sheet reopens through the observer once the result arrives.
            DIALOGSTATE_ERROR -> {
                bottomSheetDialogSelectProviderBinding.apply {
                    loadingLayout.loadingContainerConstraintLayout.gone()
                    bottomSheetContentConstraintLayout.gone()
                    bottomSheetErrorLayout.errorContainerConstraintLayout.visible()
                    noProvidersFoundConstraintLayout.gone()

                    // continue button
                    continueButtonTextView.setOnClickListener {
                        bottomSheetSelectProviderDialog?.dismiss()
                    }

                    // reusable error layout
                    bottomSheetErrorLayout.errorButtonTextView.setOnClickListener {
                        // Dismissing before the fetch means the later gate check finds the sheet
                        // not showing and builds a new dialog.
                        bottomSheetSelectProviderDialog?.dismiss()
                        composeMessageViewModel.fetchNpiProviders(
                            patientId = configRepository.getSelectedDelegate()?.relationshipId,
                        )
                    }
                }
            }
        }

        // A sheet that is already showing has just had its content updated, so the expand,
        // dismiss-listener and show steps are skipped.
        if (bottomSheetSelectProviderDialog?.isShowing == true) {
            return
        }

        // Opens the sheet fully expanded and skips the collapsed state when the user drags it
        // down.
        bottomSheetSelectProviderDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetSelectProviderDialog!!.behavior.skipCollapsed = true

        bottomSheetSelectProviderDialog?.setOnDismissListener {
            // move accessibility focus to the recipient field shortly after the dialog closes, except on the first load
            Handler(Looper.getMainLooper()).postDelayed({
                // The first dismissal only clears the flag; later dismissals move focus to the
                // recipient field.
                if (isFirstTimeLoadRecipientBottomSheet) {
                    isFirstTimeLoadRecipientBottomSheet = false
                } else {
                    binding.recipientTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }, 1000)
        }

        bottomSheetSelectProviderDialog?.show()
    }

    /**
     * Builds a new three-option attachment sheet on each tap; each option hides the background
     * scrim, closes the sheet and starts its source.
     */
    private fun showBottomSheetAddAttachmentDialog() {
        val bottomSheetAddAttachmentDialog = BottomSheetDialog(
            requireContext(),
        )
        val bottomSheetDialogAddAttachmentBinding =
            DialogAddAttachmentBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetAddAttachmentDialog.setContentView(
            bottomSheetDialogAddAttachmentBinding.root,
        )

        // attach a file
        bottomSheetDialogAddAttachmentBinding.attachAFileTextView.setOnClickListener {
            binding.backgroundScrimView.gone()
            bottomSheetAddAttachmentDialog.dismiss()
            // Any file type from the listed MIME types.
            openFile(imageOnly = false)
        }
        bottomSheetDialogAddAttachmentBinding.attachAFileTextView.setAccessibilityRole("button")

        // choose from album
        bottomSheetDialogAddAttachmentBinding.chooseFromAlbumTextView.setOnClickListener {
            binding.backgroundScrimView.gone()
            bottomSheetAddAttachmentDialog.dismiss()
            // Same picker limited to images.
            openFile(imageOnly = true)
        }
        bottomSheetDialogAddAttachmentBinding.chooseFromAlbumTextView.setAccessibilityRole("button")

        // use camera
        bottomSheetDialogAddAttachmentBinding.useCameraTextView.setOnClickListener {
            binding.backgroundScrimView.gone()
            bottomSheetAddAttachmentDialog.dismiss()
            // Goes through the camera permission flow before taking a photo.
            openCamera()
        }
        bottomSheetDialogAddAttachmentBinding.useCameraTextView.setAccessibilityRole("button")

        // cancel button
        bottomSheetDialogAddAttachmentBinding.cancelButtonTextView.setOnClickListener {
            binding.backgroundScrimView.gone()
            bottomSheetAddAttachmentDialog.dismiss()
        }
        bottomSheetDialogAddAttachmentBinding.cancelButtonTextView.setAccessibilityRole("button")

        // The scrim is shown while the sheet is open and hidden by each button handler.
        binding.backgroundScrimView.visible()
        bottomSheetAddAttachmentDialog.setOnDismissListener {
            // move accessibility focus back to the attachment field shortly after the dialog closes
            Handler(Looper.getMainLooper()).postDelayed({
                binding.attachmentConstraintLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 1000)
        }
        // Not cancellable, so the sheet closes only through its buttons, each of which also hides
        // the scrim.
        bottomSheetAddAttachmentDialog.setCancelable(false)
        bottomSheetAddAttachmentDialog.show()
    }

    /**
     * Turns the phone number inside the text into a styled link and makes a tap anywhere on the
     * TextView dial that number; a null number leaves the TextView unchanged.
     */
    private fun spannablePhoneNumber(
        text: String?,
        textView: TextView,
        phoneNumber: String?,
    ) {
        if (phoneNumber == null) {
            return
        }
        val spannableString = SpannableString(
            text,
        )
        // The span's own click handler does nothing; dialing comes from the TextView click
        // listener below.
        spannableString.link(
            target = phoneNumber,
            underline = false,
            onClick = { },
        )
        textView.text = spannableString
        textView.setOnClickListener {
            requireActivity().dialPhoneNumber(phoneNumber = phoneNumber)
        }
        // Link colour comes from button_blue; LinkMovementMethod makes the span respond to taps.
        textView.setLinkTextColor(textView.getResources().getColor(R.color.button_blue))
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the span from being tinted while it is pressed.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Adds a space after each comma unless the text already contains ", " anywhere. For example,
     * "Smith,John" becomes "Smith, John", while "A,B, C" is left as it is because it already holds
     * ", ".
     */
    private fun String?.addSpaceAfterComma(): String? {
        if (this == null) {
            return null
        }
        return if (this.contains(", ")) {
            this
        } else {
            this.replace(",", ", ")
        }
    }

    /**
     * Shows the full-screen loading layout and hides the form and the error layout.
     */
    private fun showLoading() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.visible()
        binding.contentScrollView.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
    }

    /**
     * Shows the form and hides the loading and error layouts.
     */
    private fun showContent() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.contentScrollView.visible()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
    }

    /**
     * Shows the full-screen error layout; its retry button fetches the providers again, and their
     * observer then updates the screen.
     */
    private fun showError() {
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.contentScrollView.gone()

        binding.reusableErrorLayout.apply {
            errorContainerConstraintLayout.visible()
            // Adds 56 dp of top padding to the error layout.
            errorContainerConstraintLayout.setPadding(
                getDp(0),
                getDp(56),
                getDp(0),
                getDp(0),
            )
            errorButtonTextView.setOnClickListener {
                composeMessageViewModel.fetchNpiProviders(
                    patientId = configRepository.getSelectedDelegate()?.relationshipId,
                )
            }
        }
    }

    /**
     * After a failed send, Try again only closes the alert so the user can tap Send again, and
     * Cancel finishes the activity.
     */
    private fun showAlert() {
        val title = getString(R.string.securemessages_error_occured)
        val message = getString(R.string.securemessages_error_message_failed_send)
        val positiveButtonText = getString(R.string.try_again).toTitleCase()
        val negativeButtonText = getString(R.string.cancel).toTitleCase()
        createAlertDialog(
            title = title,
            message = message,
            positiveButtonText = positiveButtonText,
            positiveClickListener = { dialog, _ -> dialog.dismiss() },
            negativeButtonText = negativeButtonText,
            negativeClickListener = { _, _ -> requireActivity().finish() },
        ).show()
    }

    /**
     * Converts dp to pixels with the system display density and rounds to the nearest pixel; at
     * density 2.625, 3 dp gives 7.875 + 0.5 = 8.375, which becomes 8 px.
     */
    private fun getDp(dp: Int): Int = (
        dp * Resources.getSystem().displayMetrics.density +
            0.5f
        ).toInt()

    @SuppressLint("SetTextI18n")
    private fun isFieldsValid(): Boolean {
        var isValid = true

        // validate recipient field
        if (selectedComposeCategory.text == "Message a provider" &&
            composeMessageViewModel.intendedRecipient == null
        ) {
            // Only the provider category needs a recipient picked; other categories always have
            // the category as the recipient.
            binding.toErrorConstraintLayout.visible()
            binding.toErrorConstraintLayout.announceForAccessibility(
                context?.getString(
                    R.string.securemessaging_error_enter,
                    getString(R.string.securemessaging_select_recipient),
                ),
            )
            isValid = false
        } else {
            binding.toErrorConstraintLayout.gone()
        }

        // validate subject field
        if (binding.subjectEditText.text?.length == 0) {
            // An empty subject shows the subject error and its spoken message.
            binding.subjectErrorConstraintLayout.visible()
            binding.subjectErrorTextView.text =
                context?.getString(R.string.securemessaging_enter_subject)
            binding.subjectErrorTextView.announceForAccessibility(
                context?.getString(
                    R.string.securemessaging_error_enter,
                    binding.subjectErrorTextView.text,
                ),
            )
            isValid = false
        }

        // validate message field
        if (binding.messageEditText.text?.length == 0) {
            // An empty message shows the message error and its spoken message.
            binding.messageErrorConstraintLayout.visible()
            binding.messageErrorTextView.text =
                context?.getString(R.string.securemessaging_enter_message)
            binding.subjectErrorTextView.announceForAccessibility(
                context?.getString(
                    R.string.securemessaging_error_enter,
                    binding.messageErrorTextView.text,
                ),
            )
            isValid = false
        }

        // Updates the error content descriptions to match the error texts just set.
        initializeAccessibility()

        return isValid
    }

    /**
     * Builds the request from the form and the view model's recipient, logs the send analytics
     * event, then asks the view model to send it; the result comes back through the send observer.
     */
    private fun sendMessage() {
        val subject = binding.subjectEditText.text.toString()
        val body = binding.messageEditText.text.toString()
        var attachmentIds: List<String>? = null
        // Attachment ids are sent as strings, and as null rather than an empty list when nothing
        // is attached.
        if (!uploadedAttachments.isNullOrEmpty()) {
            val array = arrayListOf<String>()
            uploadedAttachments?.forEach { id ->
                array.add(id.id.toString())
            }
            attachmentIds = array
        }

        // For the provider category the recipient is the chosen provider's name and npi; for other
        // categories it is the category's own text and value.
        val intendedRecipientText =
            if (selectedComposeCategory.text == "Message a provider") composeMessageViewModel.intendedRecipient?.name else selectedComposeCategory.text
        val intendedRecipientValue =
            if (selectedComposeCategory.text == "Message a provider") composeMessageViewModel.intendedRecipient?.npi else selectedComposeCategory.value
        // Without a recipient value, a toast is shown and no request is sent.
        if (intendedRecipientValue == null) {
            Toast.makeText(
                context,
                getString(R.string.something_went_wrong),
                Toast.LENGTH_SHORT,
            ).show()
            return
        }
        // The arguments are passed by position in the order label, name, text, value, so the
        // recipient field carries the category's label and name.
        val intendedRecipientCustomField = ComposeMessageRequest.CustomField(
            selectedComposeCategory.label,
            selectedComposeCategory.name,
            intendedRecipientText,
            intendedRecipientValue,
        )

        // customFields are an array of objects, each object has a 'label', 'name', 'text', and 'value'
        val customFields = arrayListOf(
            intendedRecipientCustomField,
        )

        // A callback number field is added only when the input is not empty, with a fixed label
        // and name and no text.
        if (binding.callbackNumberEditText.text.toString() != "") {
            val callbackNumberCustomField = ComposeMessageRequest.CustomField(
                "Callback number",
                "callbackNumber",
                null,
                binding.callbackNumberEditText.text.toString(),
            )
            customFields.add(callbackNumberCustomField)
        }

        val request = ComposeMessageRequest(
            attachmentIds = attachmentIds,
            subject = subject,
            body = body,
            customFields = customFields,
        )
        // LinkRegion appears twice; hashMapOf keeps the later pair, so the value sent is "compose
        // message:popup".
        Analytics.trackAction(
            actionName = "secure messaging clicks",
            data = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "secure messaging clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                AdobeVariables.LinkRegion to "compose message:blank:top toolbar",
                AdobeVariables.LinkName to "compose message:send",
                AdobeVariables.TargetUrl to "secure messaging:inbox",
                AdobeVariables.LinkRegion to "compose message:popup",
                AdobeVariables.MessageCategory to selectedComposeCategory.text.toString().lowercase(
                    Locale.US,
                ),
                AdobeVariables.DynamicFormFields to getAdobeDynamicFormFields(),
                AdobeVariables.HasAttachment to if (attachmentIds?.isNotEmpty() == true) "yes" else "no",
            ),
        )

        // The result reaches the send observer, which either finishes the activity or shows the
        // retry alert.
        composeMessageViewModel.composeMessage(
            patientId = configRepository.getSelectedDelegate()?.relationshipId,
            composeMessageRequest = request,
        )
    }

    /**
     * Lists the filled form fields for analytics as bracketed names joined by "|". For example, a
     * subject and a body, a category with label, name and text, a recipient value, no attachments
     * and no callback number give "[subject]|[body]|[label]|[name]|[text]|[value]".
     */
    private fun getAdobeDynamicFormFields(): String {
        val fields = arrayListOf<String>()

        // subject
        if (binding.subjectEditText.text.toString().isNotEmpty()) {
            fields += "subject"
        }
        // body
        if (binding.messageEditText.text.toString().isNotEmpty()) {
            fields += "body"
        }
        // attachmentIds
        if (!uploadedAttachments.isNullOrEmpty()) {
            fields += "attachmentIds"
        }

        /* Custom field items */

        // label
        if (!selectedComposeCategory.label.isNullOrEmpty()) {
            fields += "label"
        }
        // name
        if (!selectedComposeCategory.name.isNullOrEmpty()) {
            fields += "name"
        }
        // text
        if (!selectedComposeCategory.text.isNullOrEmpty()) {
            fields += "text"
        }
        // value
        if (!(if (selectedComposeCategory.text == "Message a provider") composeMessageViewModel.intendedRecipient?.npi else selectedComposeCategory.value).isNullOrEmpty()) {
            // "value" uses the same recipient choice as sendMessage: the provider's npi for the
            // provider category, or the category's value otherwise.
            fields += "value"
        }
        // callbackNumber
        if (binding.callbackNumberEditText.text.toString() != "") {
            fields += "callbackNumber"
        }
        return fields.joinToString(separator = "|") { item ->
            // wrap each word in [] apart from the | operator
            "[$item]"
        }
    }

    /**
     * Builds each error's spoken description from its current text, so it has to run again after
     * isFieldsValid changes those texts.
     */
    private fun initializeAccessibility() {
        binding.apply {
            binding.toErrorTextView.contentDescription =
                context?.getString(
                    R.string.securemessaging_error_enter,
                    getString(R.string.securemessaging_select_recipient),
                )
            subjectErrorTextView.contentDescription =
                context?.getString(
                    R.string.securemessaging_error_enter,
                    binding.subjectErrorTextView.text,
                )
            binding.messageErrorTextView.contentDescription =
                context?.getString(
                    R.string.securemessaging_error_enter,
                    messageErrorTextView.text,
                )
        }
    }

    /**
     * Reports the page name each time the fragment resumes, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        DatadogPredicate.rumView(getPageName())
    }

    /**
     * Logs the page-load event once from onViewCreated, including the subject text as lowercase.
     */
    private fun trackPageState() {
        Analytics.trackState(
            pageName = "zaldatix:myoptum:compose message:blank",
            data = hashMapOf(
                AdobeVariables.RelatedSiteSectionL1 to "secure messaging",
                AdobeVariables.SiteSectionL1 to "secure messaging",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.TargetUrl to "",
                AdobeVariables.MessageSubject to binding.subjectEditText.text.toString().lowercase(Locale.getDefault()),
                AdobeVariables.PageName to "compose message",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
            ),
        )
    }

    /**
     * The recipient comes from the view model and the attachments from this fragment;
     * retrieveBundle reads both back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(SAVESTATEKEY_INTENDED_RECIPIENT, composeMessageViewModel.intendedRecipient)
        outState.putParcelableArrayList(SAVESTATEKEY_ATTACHMENT_IDS, uploadedAttachments)
    }

    companion object {
        /**
         * Key under which newInstance stores the category and retrieveBundle reads it.
         */
        const val BUNDLEKEY_SELECTED_COMPOSE_CATEGORY = "selectedComposeCategory"
        const val SAVESTATEKEY_INTENDED_RECIPIENT = "intendedRecipient"
        const val SAVESTATEKEY_ATTACHMENT_IDS = "attachmentIds"
        /**
         * Request codes are kept distinct so onActivityResult and onRequestPermissionsResult can
         * tell the picker, the camera and the permission request apart.
         */
        const val REQUESTCODE_PICK_FILE = 21
        const val REQUESTCODE_IMAGE_CAPTURE = 22
        const val REQUESTCODE_CAMERA_PERMISSION = 20

        /**
         * Passed to showBottomSheetSelectProviderDialog to choose which panel of the sheet is
         * visible.
         */
        const val DIALOGSTATE_ERROR = "dialogstate_error"
        const val DIALOGSTATE_SUCCESS = "dialogstate_success"
        const val DIALOGSTATE_NO_PROVIDERS = "dialogstate_no_providers"

        /**
         * Page key sent to fetchAEMContent to load the texts for the provider sheet.
         */
        const val KEY_PAGE_NAME = "secure-messaging-provider-mobile"

        /**
         * Required way to build this fragment: it puts the category into the arguments that
         * retrieveBundle casts back to a non-null SecureMessagingGroup.
         */
        fun newInstance(
            selectedComposeCategory: SecureMessagingGroup,
        ): ComposeMessageFragment {
            return ComposeMessageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        BUNDLEKEY_SELECTED_COMPOSE_CATEGORY,
                        selectedComposeCategory,
                    )
                }
            }
        }
    }
}
