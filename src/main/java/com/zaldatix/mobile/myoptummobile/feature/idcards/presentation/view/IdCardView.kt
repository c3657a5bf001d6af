/*
 * Shows a card that reports how many ID cards are saved and, when tapped, opens the ID cards
 * screen, first asking for camera consent when none are saved. Construction inflates the layout,
 * builds and injects the Dagger component, gets a view model scoped to the fragment or else the
 * activity, hands it the action relay, registers the view as a lifecycle observer and observes
 * card state. Each resume pushes a load action through the relay, and the resulting state picks
 * the loading, add or view layout. The host passes camera permission results back through
 * permissionGranted and permissionRejected and receives permission requests through the listener
 * interface.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxrelay2.PublishRelay
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeUtils
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.checkPermission
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.databinding.CardIdcardsBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard
import com.zaldatix.mobile.myoptummobile.feature.idcards.di.DaggerIdCardComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.di.IdCardComponent
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.IdCardsActivity
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.IdCardAction
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.IdCardState
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.IdCardWidgetViewModel
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.IdCardWidgetViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.App
import javax.inject.Inject
import kotlin.properties.Delegates

class IdCardView : RelativeLayout, HasComponent<IdCardComponent>, LifecycleObserver {

    private lateinit var binding: CardIdcardsBinding

    @Inject
    lateinit var viewModelFactory: IdCardWidgetViewModelFactory

    lateinit var idCardWidgetViewModel: IdCardWidgetViewModel
    private lateinit var idCardComponent: IdCardComponent

    /**
     * Carries actions to the view model; a PublishRelay only delivers to subscribers present at
     * accept time, so attach must run before the first LoadIdCards.
     */
    private val idCardActionStream: PublishRelay<IdCardAction> = PublishRelay.create()

    @Inject
    lateinit var adobe: AdobeUtils

    /**
     * Reading this before it is assigned throws IllegalStateException; only the constructors that
     * take it as a parameter assign it, and the consent dialog's agree button reads it.
     */
    private var cameraPermissionDeniedCount by Delegates.notNull<Int>()
    private var cameraDeniedDontAskAgain by Delegates.notNull<Boolean>()

    /**
     * Count captured at the last tap, reused by permissionGranted to repeat the navigation that
     * was waiting on the permission.
     */
    private var numberOfCards = 0

    private lateinit var fragmentActivity: FragmentActivity
    private lateinit var lifeCycleOwner: LifecycleOwner
    private lateinit var listener: IdCardViewPermissionListener
    /**
     * When set, the view model is scoped to this fragment; otherwise to activity.
     */
    private var fragment: Fragment? = null
    private var activity: AppCompatActivity? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context as AppCompatActivity).let { activity = it; fragmentActivity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context as AppCompatActivity).let { activity = it; fragmentActivity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    constructor(
        context: Context,
        fragmentActivity: FragmentActivity,
        lifeCycleOwner: LifecycleOwner,
        listener: IdCardViewPermissionListener,
        fragment: Fragment,
        cameraPermissionDeniedCount: Int,
        cameraDeniedDontAskAgain: Boolean
    ) : super(context) {
        // Fields must be assigned before initializeView, which reads fragment and lifeCycleOwner;
        // activity stays null, so the fragment scope is used.
        this.fragmentActivity = fragmentActivity
        this.lifeCycleOwner = lifeCycleOwner
        this.listener = listener
        this.fragment = fragment
        this.cameraPermissionDeniedCount = cameraPermissionDeniedCount
        this.cameraDeniedDontAskAgain = cameraDeniedDontAskAgain
        initializeView(context)
    }

    /**
     * The lifecycle owner may differ from the activity, for example a fragment's owner, while the
     * view model is still scoped to the activity.
     */
    constructor(context: Context, lifeCycleOwner: LifecycleOwner, listener: IdCardViewPermissionListener) : super(context) {
        (context as AppCompatActivity).let { activity = it; fragmentActivity = it }
        this.lifeCycleOwner = lifeCycleOwner
        this.listener = listener
        initializeView(context)
    }

    constructor(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        listener: IdCardViewPermissionListener,
        activity: AppCompatActivity,
        cameraPermissionDeniedCount: Int,
        cameraDeniedDontAskAgain: Boolean
    ) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.listener = listener
        this.activity = activity
        this.fragmentActivity = activity
        this.cameraPermissionDeniedCount = cameraPermissionDeniedCount
        this.cameraDeniedDontAskAgain = cameraDeniedDontAskAgain
        initializeView(context)
    }

    override fun getComponent(): IdCardComponent {
        return idCardComponent
    }

    private fun initializeView(context: Context) {
        // Inflating with this as root attaches the layout directly to this RelativeLayout, and
        // bind wraps that same hierarchy.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CardIdcardsBinding.bind(inflater.inflate(R.layout.card_idcards, this))

        // The application context must be App, or this cast throws.
        this.idCardComponent = DaggerIdCardComponent.builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()

        // Injection fills viewModelFactory and adobe, so it must precede the view model lookup
        // below.
        idCardComponent.inject(this)

        // Fragment scope wins; if both fragment and activity are null the view model stays
        // unassigned and the attach call below throws UninitializedPropertyAccessException.
        fragment?.let {
            idCardWidgetViewModel = ViewModelProviders.of(it, viewModelFactory)
                .get(IdCardWidgetViewModel::class.java)
        } ?: run {
            activity?.let {
                idCardWidgetViewModel = ViewModelProviders.of(it, viewModelFactory)
                    .get(IdCardWidgetViewModel::class.java)
            }
        }

        idCardWidgetViewModel.attach(idCardActionStream)
        // Adding an observer to an already resumed lifecycle replays the missed events, so
        // reloadIdCards runs at once as well as on every later resume.
        lifeCycleOwner.lifecycle.addObserver(this)

        // Null state values are skipped, so the view keeps whatever it last displayed.
        idCardWidgetViewModel.idCards.observe(lifeCycleOwner, Observer { idCardState ->
            idCardState?.let {
                handleIdCardState(it)
            }
        })

    }

    /**
     * Each resume requests a fresh load, so cards added on the ID cards screen are counted on
     * return.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reloadIdCards() {
        idCardActionStream.accept(IdCardAction.LoadIdCards)
    }

    /**
     * Clears the stored flag and repeats the tap's navigation; with a count of 0 the camera check
     * now passes and the add screen opens.
     */
    fun permissionGranted() {
        idCardWidgetViewModel.setCameraPermissionDontShowAgain(false)
        navigateToCameraOrListOfIdCards(numberOfCards)
    }

    /**
     * The first rejection only sets the stored flag; a rejection while the flag is already set
     * asks the host to offer the settings option.
     */
    fun permissionRejected() {
        if (idCardWidgetViewModel.isCameraPermissionDontShowAgainSet()) {
            listener.showPermissionOptionForSettings()
        } else {
            idCardWidgetViewModel.setCameraPermissionDontShowAgain(true)
        }
    }

    private fun handleIdCardState(idCardState: IdCardState) {
        when (idCardState) {
            is IdCardState.IdCards -> {
                showIdCardInformation(idCardState.cards)
            }
            IdCardState.Error -> {
                showIdCardError()
            }
            IdCardState.Loading -> {
                showLoading()
            }
        }
    }

    /**
     * The click listener is replaced on every emission, so a tap always acts on the most recent
     * card list.
     */
    private fun showIdCardInformation(idCards: List<IdCard>) {

        if (idCards.isEmpty()) {
            displayAddCardView()
        } else {
            displayViewCardView(idCards)
        }

        setOnClickListener {
            if (idCards.isEmpty()) {
                numberOfCards = 0
                navigateToCameraOrListOfIdCards(0)
            } else {
                numberOfCards = idCards.size
                navigateToCameraOrListOfIdCards(idCards.size)
            }
        }
    }

    /**
     * A positive count opens the list with no camera check; a count of 0 needs camera permission,
     * or the consent dialog when it is missing.
     */
    private fun navigateToCameraOrListOfIdCards(numberOfCards: Int) {
        if (numberOfCards > 0) {
            navigateToAddIdcardActivity(numberOfCards)
        } else {
            // Already granted: the stored flag is cleared and the add screen opens directly.
            if (checkPermission(context, Manifest.permission.CAMERA)) {
                idCardWidgetViewModel.setCameraPermissionDontShowAgain(false)
                navigateToAddIdcardActivity(0)
            } else {
                context.createMaterialAlertDialog(
                    context.getString(R.string.camera_consent),
                    context.getString(R.string.camera_consent_idcard_description),
                    context.getString(R.string.global_agree), DialogInterface.OnClickListener { di, i ->


                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                fragmentActivity,
                                Manifest.permission.CAMERA
                            )
                            && cameraPermissionDeniedCount > 1
                        ) {
                            // shouldShowRequestPermissionRationale is false both before the first
                            // request and after a permanent denial, so the extra check on the
                            // denied count, here more than 1, e.g. 2, picks the permanent case and
                            // hands off to launchPermission instead of requesting again.
                            context.launchPermission()
                        } else {
                            // Reports the incremented count, e.g. 1 becomes 2, so the host can
                            // keep it and pass it back on the next construction.
                            listener.isGoogleCameraProminentDialog(cameraPermissionDeniedCount + 1)

                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    fragmentActivity,
                                    Manifest.permission.CAMERA
                                )
                                && cameraDeniedDontAskAgain
                            ) {
                                context.launchPermission()
                            } else {
                                // The first time through this branch the flag is set and the
                                // system request is made; a later tap with no rationale then takes
                                // the launchPermission path above.
                                cameraDeniedDontAskAgain = true
                                listener.isCameraPermissionDeniedAndDontAskAgain(cameraDeniedDontAskAgain)
                                listener.requestCameraPermissions()
                            }
                        }

                        // Dismissed after whichever branch ran, including after launchPermission.
                        di.dismiss()
                    },
                    context.getString(R.string.global_decline), DialogInterface.OnClickListener { di, i ->
                        di.dismiss()
                        // Declining consent still opens the add screen with a count of 0, just
                        // without camera access.
                        idCardWidgetViewModel.setCameraPermissionDontShowAgain(false)
                        navigateToAddIdcardActivity(0)
                    }).show()
            }
        }
    }

    /**
     * A count of 0 is tracked as adding a card and anything else as viewing; the count goes to
     * IdCardsActivity in the numberOfIdCards extra.
     */
    private fun navigateToAddIdcardActivity(numberOfCards: Int) {
        if (numberOfCards == 0) {
            Analytics.trackAction(
                "add id card",
                hashMapOf(
                    AdobeVariables.LinkCategory to "id cards",
                    AdobeVariables.PageName to "zaldatix:myoptum:add id card"
                )
            )
        } else {
            Analytics.trackAction(
                "view id cards",
                hashMapOf(
                    AdobeVariables.LinkCategory to "id cards",
                    AdobeVariables.PageName to "zaldatix:myoptum:view id cards"
                )
            )
        }
        val intent = Intent(context, IdCardsActivity::class.java)
        intent.putExtra("numberOfIdCards", numberOfCards)
        context.startActivity(intent)
    }

    private fun showIdCardError() {
    }

    private fun showLoading() {
        // INVISIBLE rather than GONE keeps the views' space, so the card's layout stays in place
        // while the spinner shows.
        binding.insuranceCardTitleTextView.visibility = View.INVISIBLE
        binding.numberOfInsuranceCardsSavedTextView.visibility = View.INVISIBLE
        binding.insuranceCardIconImageView.visibility = View.INVISIBLE
        binding.idCardViewProgressSpinner.visibility = View.VISIBLE
    }

    private fun displayAddCardView() {
        binding.idCardViewProgressSpinner.visibility = View.GONE
        binding.insuranceCardTitleTextView.visibility = View.VISIBLE
        binding.insuranceCardIconImageView.visibility = View.VISIBLE
        binding.insuranceCardTitleTextView.text = context.getString(R.string.add_your_health_insurance_cards_here)
        // GONE removes the count line entirely because there is nothing saved to report.
        binding.numberOfInsuranceCardsSavedTextView.visibility = View.GONE
        binding.insuranceCardIconImageView.setImageResource(R.drawable.img_add_cards)
    }

    private fun displayViewCardView(idCards: List<IdCard>) {
        binding.idCardViewProgressSpinner.visibility = View.GONE
        binding.insuranceCardTitleTextView.visibility = View.VISIBLE
        binding.insuranceCardIconImageView.visibility = View.VISIBLE
        binding.insuranceCardIconImageView.visibility = View.VISIBLE
        binding.insuranceCardTitleTextView.text = context.getString(R.string.view_your_health_insurance_cards)
        binding.numberOfInsuranceCardsSavedTextView.visibility = View.VISIBLE
        // The size is both the plural selector and the format argument, e.g. 1 picks the singular
        // form filled with 1.
        binding.numberOfInsuranceCardsSavedTextView.text =
            context.resources.getQuantityString(R.plurals.number_of_id_cards, idCards.size, idCards.size)
        binding.insuranceCardIconImageView.setImageResource(R.drawable.img_cards_added)
    }

    /**
     * Implemented by the host screen, which owns the actual permission request and settings
     * navigation that this view triggers.
     */
    interface IdCardViewPermissionListener {
        fun isCameraPermissionDeniedAndDontAskAgain(denied: Boolean)
        fun isGoogleCameraProminentDialog(dialogShowedCount: Int)
        fun requestCameraPermissions()
        fun showPermissionOptionForSettings()
    }
}
