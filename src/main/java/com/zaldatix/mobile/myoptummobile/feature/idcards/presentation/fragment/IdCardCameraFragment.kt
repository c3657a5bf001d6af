/*
 * Shows a live rear-camera preview on a TextureView, lets the user capture a frame cropped to the
 * on-screen card frame, and hands that bitmap to a shared view model to be resized and compressed.
 * The camera path runs in this order: onResume starts a background handler thread, setUpCamera
 * picks a lens and preview size, openCamera checks the permission and opens the device, and
 * stateCallback then builds a repeating preview session. capturePhoto grabs the TextureView's
 * current frame into picture. The use-photo button pushes a ResizeAndCompress action through
 * idCardActionStream to the view model, whose states drive the loading dialog and navigation
 * through the host listener. onPause releases the session, the device and the thread, in that
 * order.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.checkPermission
import com.zaldatix.mobile.myoptummobile.core.utils.createLoadingDialog
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCameraCardsBinding
import com.zaldatix.mobile.myoptummobile.feature.idcards.di.IdCardComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardAction
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardState
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModel
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModelFactory
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.CardSide
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment

import com.jakewharton.rxrelay2.PublishRelay
import androidx.lifecycle.ViewModelProviders

import kotlin.NoWhenBranchMatchedException

import javax.inject.Inject

class IdCardCameraFragment : ToolbarFragment() {
    /**
     * Assigned in onCreateView, so any view access before that throws.
     */
    private lateinit var binding: FragmentCameraCardsBinding

    @Inject
    lateinit var viewModelFactory: AddIdCardViewModelFactory

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * Scoped to the host activity, so other fragments that ask the same activity with the same
     * factory get this same instance and its state.
     */
    private lateinit var addIdCardViewModel: AddIdCardViewModel
    /**
     * lateinit and created in onViewCreated; handleIdCardStates uses it, so it must exist before
     * any state is handled.
     */
    private lateinit var compressionLoadingDialog: AlertDialog

    /**
     * Set in onAttach from the host, which must implement IdCardFragmentListener or attaching
     * throws IllegalStateException.
     */
    private lateinit var idCardFragmentListener: IdCardFragmentListener

    /**
     * IdCardCompressSuccess dismisses the dialog and moves on to the add-card screen.
     * IdCardCompressError only dismisses it. Loading and Error show it. The other states change nothing.
     */
    private fun handleIdCardStates(idCardState: AddIdCardState) {
        when (idCardState) {
            AddIdCardState.Loading -> {
                compressionLoadingDialog.show()
            }
            AddIdCardState.Error -> {
                compressionLoadingDialog.show()
            }
            is AddIdCardState.IdCards -> {
            }
            AddIdCardState.IdCardSaved -> {
            }
            AddIdCardState.IdCardSaveError -> {
            }
            AddIdCardState.IdCardCompressSuccess -> {
                compressionLoadingDialog.dismiss()
                idCardFragmentListener.showAddIdCardFragment()
            }
            AddIdCardState.IdCardCompressError -> {

                compressionLoadingDialog.dismiss()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must come first because the next statement reads the injected
        // viewModelFactory.
        getComponent(IdCardComponent::class.java).inject(this)

        addIdCardViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(AddIdCardViewModel::class.java)

        binding = FragmentCameraCardsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing is left to the host activity; this fragment does not remove itself.
        binding.cameraInsuranceClose.setOnClickListener {
            idCardFragmentListener.closeCamera()
        }
        binding.cameraInsuranceFab.setOnClickListener {
            capturePhoto()
        }

        // When arguments is non-null, getBoolean always returns a non-null Boolean, so this test
        // only checks that arguments exist. A missing bundle or a missing key both give true
        // (front side). For example, newInstance(false) makes the header read the back-of-card
        // text.
        isTakingFront = if (arguments != null && arguments?.getBoolean(IS_FRONT, true) != null) {
            requireArguments().getBoolean(IS_FRONT, true)
        } else {
            true
        }
        if (isTakingFront) {
            binding.cameraInsuranceHeader.text = getString(R.string.front_of_card)
        } else {
            binding.cameraInsuranceHeader.text = getString(R.string.back_of_card)
        }

        // Built from the header text set just above, with ", heading" appended for accessibility
        // services.
        binding.cameraInsuranceHeader.contentDescription = binding.cameraInsuranceHeader.text.toString() + ", heading"

        binding.cameraInsuranceHeader.text = if (isTakingFront) {
            getString(R.string.front_of_card)
        } else {
            getString(R.string.back_of_card)
        }

        // Retake only resets the overlay. The preview session is still running because
        // capturePhoto's unlock restarted the repeating request, so the camera is not reopened.
        binding.cameraInsuranceRetakePhoto.setOnClickListener {
            updateCameraOverlay(false)

            val linkName = if (isTakingFront) {
                "id cards front card retake photo"
            } else {
                "id cards back card retake photo"
            }
            // The single pair becomes the only entry of the analytics map passed to trackAction.
            val variables = AdobeVariables.LinkCategory to "id cards"

            val map = hashMapOf(variables)
            Analytics.trackAction(linkName, map)
        }

        // The relay is handed to the view model here, before the use-photo button can emit. A
        // PublishRelay passes a value only to subscribers present at the moment it is accepted.
        addIdCardViewModel.attach(idCardActionStream)
        // A null state is ignored; every non-null state goes through handleIdCardStates.
        addIdCardViewModel.idCards.observe(viewLifecycleOwner, { state ->
            state?.let { handleIdCardStates(it) }
        })

        compressionLoadingDialog = createLoadingDialog(getString(R.string.processing_image))
        binding.cameraInsuranceUsePhoto.setOnClickListener {

            val linkName = if (isTakingFront) {
                "idcard - front card added"
            } else {
                "id card - back card added"
            }
            val variables = AdobeVariables.LinkCategory to "id cards"
            val map = hashMapOf(variables)
            Analytics.trackAction(linkName, map)

            // picture is lateinit and is set only by capture(). The use-photo button becomes
            // visible only after updateCameraOverlay(true), which runs after capture.
            val side = if (isTakingFront) CardSide.FRONT else CardSide.BACK
            // The result comes back later as an IdCardCompressSuccess or IdCardCompressError state
            // through the observer above.
            idCardActionStream.accept(AddIdCardAction.ResizeAndCompress(side, picture))
        }

        view.requestFocus()

        // Frame description for screen readers, combining a fixed phrase with the current
        // instruction text.
        binding.accessibilityOnlyView.contentDescription =
            "Id card capture frame. ${binding.cameraInsuranceInstructionText.text}"
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onViewCreated
     * attaches it to the view model.
     */
    private val idCardActionStream = PublishRelay.create<AddIdCardAction>()

    private fun errorClose() {
        // context can be null once the fragment is detached; the toast is then skipped, but the
        // host is still told to close the camera.
        if (context != null) Toast.makeText(context, R.string.there_was_an_error_accessing_your_camera, Toast.LENGTH_SHORT).show()
        idCardFragmentListener.closeCamera()
    }

    /**
     * The thread starts before the camera opens because openCamera and the session callbacks use
     * backgroundHandler. If the texture is not ready yet, setup waits for surfaceTextureListener.
     */
    override fun onResume() {
        super.onResume()
        openBackgroundThread()
        if (binding.cameraTextureView.isAvailable) {
            setUpCamera()
            openCamera()
        } else {
            binding.cameraTextureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * The session and device are closed before the thread quits, so the camera objects are
     * released while their handler still exists.
     */
    override fun onPause() {
        super.onPause()
        closeCamera()
        closeBackgroundThread()
    }

    /**
     * Both onAttach overloads assign the same listener; whichever the platform calls enforces the
     * same interface rule.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        idCardFragmentListener = when (context) {
            is IdCardFragmentListener -> context
            else -> throw IllegalStateException("Calling activity must implement IdCardFragmentListener")
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        idCardFragmentListener = when (activity) {
            is IdCardFragmentListener -> activity
            else -> throw IllegalStateException("Calling activity must implement IdCardFragmentListener")
        }
    }

    /**
     * Only rear-facing lenses are considered in setUpCamera.
     */
    private val cameraFacing = CameraCharacteristics.LENS_FACING_BACK

    private var isTakingFront = true

    /**
     * Assigned only when setUpCamera finds a lens facing cameraFacing; openCamera reads it.
     */
    private lateinit var cameraId: String

    private var cameraDevice: CameraDevice? = null
    /**
     * Its callbacks run on backgroundHandler, because that handler is passed to openCamera.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            // If onPause already cleared the handler before the open finished, the device is
            // released instead of being kept.
            if (backgroundHandler == null) {
                camera.close()
                return
            }
            cameraDevice = camera
            createPreviewSession()
        }

        override fun onDisconnected(camera: CameraDevice) {
            // Closing and clearing here means closeCamera later finds null and does not touch the
            // released device.
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
        }
    }

    private fun setUpCamera() {
        // With no activity, errorClose runs and setup stops.
        val cameraManager: CameraManager =
            (activity ?: return errorClose()).getSystemService(Context.CAMERA_SERVICE) as CameraManager

        // The last camera facing the wanted direction is used
        for (cameraId in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val cameraDirection = characteristics[CameraCharacteristics.LENS_FACING]
            if (cameraDirection != null && cameraDirection == cameraFacing) {
                // Takes the first size the stream configuration map reports for SurfaceTexture
                // output. If the map is absent, previewSize stays null and createPreviewSession
                // later calls errorClose. If ids "0" and "2" both face back, both are visited and
                // "2" wins.
                previewSize = characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]?.getOutputSizes(
                    SurfaceTexture::class.java
                )?.get(0)
                this.cameraId = cameraId
            }
        }
    }

    private fun openCamera() {
        // Without a context or activity the camera cannot be opened, so the screen closes with an
        // error toast.
        if (context == null || activity == null) {
            return errorClose()
        }

        if (checkPermission(Manifest.permission.CAMERA)) {

            // Opening is asynchronous; success or failure arrives on stateCallback through
            // backgroundHandler.
            val cameraManager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager?
            cameraManager!!.openCamera(cameraId, stateCallback, backgroundHandler)
        } else {

            // Without the permission, a consent dialog appears first. Agree leads to
            // requestCameraPermission; Decline finishes the host activity.
            val dialog = createMaterialAlertDialog(
                getString(R.string.camera_consent),
                getString(R.string.camera_consent_idcard_description),
                getString(R.string.global_agree),
                {
                        // Every branch ends in requestCameraPermission; the branches differ only
                        // in whether the never-ask flag is set to true first. For example, with a
                        // denied count of 0, no rationale and the flag false, the flag is set and
                        // the permission is then requested.
                        dialogInterface: DialogInterface, _: Int ->
                    when {
                        !this.shouldShowRequestPermissionRationale(
                            Manifest.permission.CAMERA
                        ) && this.sharedPreferenceDataStore.getCameraPermissionDeniedCount() > 1 -> {
                            requestCameraPermission(this.requireActivity())
                        }
                        this.sharedPreferenceDataStore.getCameraPermissionDeniedCount() > 0 -> {
                            if (!this.shouldShowRequestPermissionRationale(
                                    Manifest.permission.CAMERA)
                                    && this.sharedPreferenceDataStore.isCameraPermissionDeniedAndNotAskAgain()) {
                                requestCameraPermission(this.requireActivity())
                            } else {
                                this.sharedPreferenceDataStore.setCameraPermissionDeniedAndNotAskAgain(true)
                                requestCameraPermission(this.requireActivity())
                            }
                        }
                        else -> {
                            if (!this.shouldShowRequestPermissionRationale(
                                    Manifest.permission.CAMERA)
                                    && this.sharedPreferenceDataStore.isCameraPermissionDeniedAndNotAskAgain()) {
                                requestCameraPermission(this.requireActivity())
                            } else {
                                this.sharedPreferenceDataStore.setCameraPermissionDeniedAndNotAskAgain(true)
                                requestCameraPermission(this.requireActivity())
                            }
                        }
                    }
                    dialogInterface.dismiss()
                },
                getString(R.string.global_decline),
                { it: DialogInterface, _: Int ->
                    it.dismiss()
                    // finish() ends the whole host activity, not just this fragment.
                    this.requireActivity().finish()
                }
            )
            dialog.show()
        }
    }

    private fun requestCameraPermission(activity: Activity) {
        // When a rationale is due, the user is sent to this app's system settings page; otherwise
        // the system permission prompt is shown.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            val openSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI built from this app's package name targets the app-details settings
            // screen for this app.
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            openSettingsIntent.data = uri
            val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
            dialogBuilder.setTitle(R.string.this_feature_requires_camera_permission)
            dialogBuilder.setMessage(R.string.turn_of_camera_in_settings)
            dialogBuilder.setPositiveButton(
                R.string.open_settings
            ) { _: DialogInterface?, _: Int ->
                requireActivity().startActivityForResult(
                    openSettingsIntent, 0
                )
            }
            dialogBuilder.setNegativeButton(R.string.not_now) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Not now also finishes the host activity.
                requireActivity().finish()
            }
            val dialog = dialogBuilder.create()
            dialog.show()
        } else {
            // The request is made on the activity, so the result is delivered to the activity's
            // callback with REQUEST_CAMERA_PERMISSION.
            requireActivity().requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    private var backgroundThread: HandlerThread? = null

    private var backgroundHandler: Handler? = null

    /**
     * Runs on every onResume, creating a fresh thread each time; closeBackgroundThread drops the
     * previous one on pause.
     */
    private fun openBackgroundThread() {
        backgroundThread = HandlerThread("camera_background_thread")
        backgroundThread?.start()
        // The handler is bound to the new thread's looper, so posted camera work runs off the main
        // thread.
        backgroundHandler = Handler(backgroundThread?.looper)
    }

    private fun closeCamera() {
        cameraCaptureSession?.close()
        cameraCaptureSession = null
        cameraDevice?.close()
        cameraDevice = null
    }

    private fun closeBackgroundThread() {
        // The null check makes a second close without a reopen a no-op.
        if (backgroundHandler != null) {
            backgroundThread?.quitSafely()
            backgroundThread = null
            backgroundHandler = null
        }
    }

    private var previewSize: Size? = null

    /**
     * Used only when the texture was not yet available in onResume; it then runs the same setup
     * and open sequence.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            setUpCamera()
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    private var captureRequestBuilder: CaptureRequest.Builder? = null

    private fun createPreviewSession() {
        // A missing preview size (no matching lens or no output sizes) ends the screen with an
        // error.
        previewSize ?: return errorClose()

        val surfaceTexture = binding.cameraTextureView.surfaceTexture
        // The buffer is sized to the chosen preview size; the TextureView scales it to its own
        // bounds.
        surfaceTexture?.setDefaultBufferSize(previewSize!!.width, previewSize!!.height)
        val previewSurface = Surface(surfaceTexture)

        // The builder is kept in a field so that lock and unlock can rebuild the same preview
        // request.
        captureRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        captureRequestBuilder?.addTarget(previewSurface)

        @Suppress("DEPRECATION")
        cameraDevice?.createCaptureSession(
            listOf(previewSurface),
            object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // The device may have been closed by onPause or a disconnect before
                    // configuration finished; the session is then left unused.
                    cameraDevice ?: return

                    val captureRequest = captureRequestBuilder?.build()
                    this@IdCardCameraFragment.cameraCaptureSession = session
                    // The repeating request keeps preview frames streaming until the session is
                    // closed or replaced.
                    cameraCaptureSession?.setRepeatingRequest(captureRequest!!, null, backgroundHandler)
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                }
            }, backgroundHandler
        )
    }

    private var cameraCaptureSession: CameraCaptureSession? = null
    /**
     * lock sends one capture with the preview settings; unlock restarts the repeating request.
     * Both do nothing when no session exists.
     */
    private fun lock() {
        cameraCaptureSession?.let { session ->
            val captureRequest = captureRequestBuilder?.build()
            session.capture(captureRequest!!, null, backgroundHandler)
        }
    }

    private fun unlock() {
        cameraCaptureSession?.let { session ->
            val captureRequest = captureRequestBuilder?.build()
            session.setRepeatingRequest(captureRequest!!, null, backgroundHandler)
        }
    }

    /**
     * Steps run in order on the main thread: pause the stream, flash the shutter, copy the frame,
     * resume the stream, then show the review overlay. Camera2 session calls throw
     * IllegalStateException when the session is no longer active; that case closes the camera
     * screen.
     */
    private fun capturePhoto() {
        try {
            lock()
            shutter()
            capture()
            unlock()
            // Runs after capture so picture is assigned before setImageBitmap reads it.
            updateCameraOverlay(true)
        } catch (exception: IllegalStateException) {
            Toast.makeText(
                context,
                getString(R.string.there_was_an_error_accessing_your_camera),
                Toast.LENGTH_SHORT
            ).show()
            idCardFragmentListener.closeCamera()
        }
    }

    /**
     * Holds the cropped frame from the latest capture; each retake-and-capture replaces it.
     */
    private lateinit var picture: Bitmap

    /**
     * true switches to review mode (retake and use buttons, captured image); false returns to
     * capture mode with the shutter button and an empty image holder.
     */
    private fun updateCameraOverlay(hasTakenPhoto: Boolean) {
        if (hasTakenPhoto) {

            binding.cameraInsuranceInstructionText.visibility = View.GONE
            binding.cameraInsuranceFab.visibility = View.GONE
            binding.cameraInsuranceTakingBottomBlackBar.visibility = View.GONE
            binding.cameraInsuranceRetakePhoto.visibility = View.VISIBLE
            binding.cameraInsuranceUsePhoto.visibility = View.VISIBLE
            binding.cameraInsuranceConfirmBottomBlackBar.visibility = View.VISIBLE

            binding.cardImageHolder.setImageBitmap(picture)

            binding.accessibilityOnlyView.contentDescription =
                getString(R.string.id_card_captured_image)
            // Notifies accessibility services after the description changes, so the new text is
            // announced.
            binding.accessibilityOnlyView.sendAccessibilityEvent(8)

            binding.scrollView.gone()
        } else {

            binding.cameraInsuranceInstructionText.visibility = View.VISIBLE
            binding.cameraInsuranceFab.visibility = View.VISIBLE
            binding.cameraInsuranceTakingBottomBlackBar.visibility = View.VISIBLE
            binding.cameraInsuranceRetakePhoto.visibility = View.GONE
            binding.cameraInsuranceUsePhoto.visibility = View.GONE
            binding.cameraInsuranceConfirmBottomBlackBar.visibility = View.GONE

            binding.cardImageHolder.setImageBitmap(null)

            // Rebuilds the capture-frame description from the current instruction text, as
            // onViewCreated does.
            binding.accessibilityOnlyView.contentDescription =
                getString(R.string.id_card_capture_frame) + binding.cameraInsuranceInstructionText.text
            binding.accessibilityOnlyView.sendAccessibilityEvent(8)

            binding.scrollView.visible()
        }
    }

    private fun shutter() {
        // The shutter overlay shows for 50 milliseconds. Handler() binds to the calling thread's
        // looper, which here is the main thread of the click listener.
        binding.shutterView.visibility = View.VISIBLE
        Handler().postDelayed(
            { binding.shutterView.visibility = View.GONE },
            50
        )
    }

    private fun capture() {
        // getBitmap returns the frame currently shown, at the TextureView's size; the cast throws
        // if it returns null.
        val fullSizeBitmap = binding.cameraTextureView.bitmap as Bitmap
        // frameContainer's x and y are relative to its parent, so the crop matches the frame only
        // when that parent's origin lines up with the texture view. For example, a frame at x=40,
        // y=300 sized 1000×630 keeps pixels 40–1040 horizontally and 300–930 vertically.
        // createBitmap throws IllegalArgumentException if the rectangle goes past the bitmap.
        val x = binding.frameContainer.x.toInt()
        val y = binding.frameContainer.y.toInt()
        val width = binding.frameContainer.width
        picture = Bitmap.createBitmap(
            fullSizeBitmap,
            x,
            y,
            width,
            binding.frameContainer.height
        )
    }

    override fun getPageName(): String? = "Id Camera"
    /**
     * Full-screen camera: the toolbar, home button and up arrow are all turned off.
     */
    override fun shouldShowToolbar(): Boolean = false
    override fun shouldShowHomeButton(): Boolean = false
    override fun shouldShowHomeAsUp(): Boolean = false
    override fun getToolbar(): Toolbar? = null

    companion object {
        /**
         * The argument key read in onViewCreated; newInstance writes the same text as a literal,
         * so the two must stay equal.
         */
        const val IS_FRONT = "IS_FRONT"

        /**
         * Request code sent with the system permission request in requestCameraPermission.
         */
        const val REQUEST_CAMERA_PERMISSION = 1

        @JvmStatic
        fun newInstance(isFront: Boolean): IdCardCameraFragment {
            val idCardCameraFragment = IdCardCameraFragment()
            val arguments = Bundle()
            arguments.putBoolean("IS_FRONT", isFront)
            idCardCameraFragment.setArguments(arguments)

            return idCardCameraFragment
        }
    }
}
