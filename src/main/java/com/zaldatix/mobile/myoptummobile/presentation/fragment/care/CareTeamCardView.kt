/*
 * Shows a care team card whose contents follow a scheduling data state, and offers a find-care
 * button that is shown only when a config feature is on and that depends on location permission.
 * The secondary constructor stores the host activity, the permission launcher, the listener and
 * the two denial values, then inflates and wires the view. The host then passes each DataState to
 * handleLiveDateChange, which switches among loading, success, empty and error layouts and builds
 * the list adapter on success. Tapping a provider row comes back through onCareTeamProviderClick
 * and pushes a details fragment, and the postal code used by the decline path is held in the
 * companion object.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.DividerItemDecorator
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CardCareTeamBinding
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.PluProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AvailableProvider
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAEMResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject
import kotlin.properties.Delegates

class CareTeamCardView : ConstraintLayout, CareTeamCardViewAdapter.CareTeamListener {

    private lateinit var binding: CardCareTeamBinding

    /**
     * The adapter calls this for a tapped row; the provider's npi becomes the fragment's
     * identifierType. updateBaseFragmentListener is lateinit, so this throws
     * UninitializedPropertyAccessException if the view came from the plain constructor.
     */
    override fun onCareTeamProviderClick(availableProvider: AvailableProvider) {
        updateBaseFragmentListener.addBaseFragment(
            CareTeamPluProviderDetailsFragment.newInstance(identifierType = availableProvider.npi),
            true
        )
    }

    private lateinit var careSchedulingComponent: CareSchedulingComponent

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Delegates.notNull throws IllegalStateException on a read before the first write, and only
     * the secondary constructor writes these two values.
     */
    private var locationPermissionDeniedCount: Int by Delegates.notNull()
    private var locationDeniedDontAskAgain: Boolean by Delegates.notNull()
    private lateinit var updateBaseFragmentListener: BaseFragment.UpdateBaseFragmentListener
    /**
     * When this is null, a tap on Agree with no rationale to show goes straight to
     * context.launchPermission instead of a runtime permission request.
     */
    private var requestMultiplePermissions: ActivityResultLauncher<Array<String>>? = null
    private lateinit var activity: FragmentActivity

    private lateinit var listener: CareTeamCardViewListener

    /**
     * Only the secondary constructor calls initializeView, so a view built here has no binding or
     * injected fields, and handleLiveDateChange would fail on the lateinit binding.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    constructor(
        context: Context,
        updateBaseFragmentListener: BaseFragment.UpdateBaseFragmentListener,
        permissionRequestListener: ActivityResultLauncher<Array<String>>? = null,
        activity: FragmentActivity,
        locationPermissionDeniedCount: Int,
        listener: CareTeamCardViewListener,
        locationDeniedDontAskAgain: Boolean
    ) : this(context) {

        this.updateBaseFragmentListener = updateBaseFragmentListener
        this.requestMultiplePermissions = permissionRequestListener
        this.activity = activity
        this.locationPermissionDeniedCount = locationPermissionDeniedCount
        this.listener = listener
        this.locationDeniedDontAskAgain = locationDeniedDontAskAgain
        // The fields must be set before this call, because initializeView reads activity for the
        // view model and the listener and denial values for the click handler.
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        // The viewModels delegate is lazy and scoped to the activity, so the model is created or
        // fetched when it is first read by the inject call below.
        val careSchedulingViewModel: CareSchedulingViewModel by activity.viewModels()

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(R.layout.card_care_team, this)

        binding = CardCareTeamBinding.bind(view)
        // The application context must be App, or the cast throws ClassCastException. inject(this)
        // fills configRepository, so it has to run before the feature check that follows.
        careSchedulingComponent = DaggerCareSchedulingComponent.builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()
            .also {
                it.inject(this)
                it.inject(careSchedulingViewModel)
            }

        val enablePLUProvidersSearch =
            configRepository.hasFeature(ConfigFeature.PROVIDER_SEARCH)
        configRepository.hasFeature(ConfigFeature.LAWW_SEARCH)

        if (enablePLUProvidersSearch) {
            visible(binding.findCareButton)

            binding.findCareButton.setOnClickListener {
                if (enablePLUProvidersSearch) {
                    // Both fine and coarse location must be granted to skip the consent dialog and
                    // open search with location data.
                    if (ActivityCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        PluProviderSearchActivity.startWithLocationData(
                            activity
                        )

                    } else {
                        context.createMaterialAlertDialog(
                            context.getString(R.string.location_consent),
                            context.getString(R.string.location_consent_care_description),
                            context.getString(R.string.global_agree),
                            { dialog, which ->
                                val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                                )
                                // Worked case with a launcher present and no rationale to show: a
                                // count of 0 or 1 fails this test and moves to the else branch,
                                // while a count of 2 or more calls launchPermission.
                                if (!shouldProvideRationale && (requestMultiplePermissions == null || locationPermissionDeniedCount > 1)) {
                                    context.launchPermission()
                                } else {

                                    // Reports the count plus one but leaves the field unchanged,
                                    // so a higher count reaches this view only when the host
                                    // builds a new instance with it.
                                    listener.isGoogleLocationProminentDialog(locationPermissionDeniedCount + 1)

                                    // The first pass through this branch, with the flag false,
                                    // sets the flag and requests permissions. A second tap on the
                                    // same instance while no rationale is shown finds the flag
                                    // true and calls launchPermission instead.
                                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                            activity,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) && locationDeniedDontAskAgain
                                    ) {
                                        context.launchPermission()
                                    } else {
                                        locationDeniedDontAskAgain = true

                                        listener.isLocationPermissionDeniedAndDontAskAgain(
                                            locationDeniedDontAskAgain
                                        )

                                        // With a null launcher the ?. call requests nothing, yet
                                        // the flag has already been set and reported.
                                        requestMultiplePermissions?.launch(
                                            arrayOf(
                                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                                            )
                                        )
                                    }
                                }
                                // The dialog is dismissed after whichever branch runs.
                                dialog.dismiss()
                            },
                            context.getString(R.string.global_decline),
                            { dialog, which ->
                                dialog.dismiss()

                                // Declining opens search by postal code, using the shared
                                // companion value: the last setZipCode result, or the default if
                                // it was never called.
                                PluProviderSearchActivity.startWithPostalCodeData(
                                    activity, zipCode = postalCode
                                )
                            }).show()
                    }
                }

                // The click is tracked on every tap, whether search opens directly or the dialog
                // is shown.
                adobeClickAnalytics(linkName = context.getString(R.string.caretab_find_care))
            }
        } else {
            gone(binding.findCareButton)
        }

        // Set Care Team Header Title
        binding.errorLayout.errorHeaderTextView.text =
            context.getString(R.string.caretab_care_team)
        ViewCompat.setAccessibilityHeading(binding.careTeamTitleTextView, true)
    }

    /**
     * Keeps the first five characters when there are at least five. For example "123456789" gives
     * "12345", while "1234", "" or null restore the default. Because postalCode is in the
     * companion object, this also changes what every other instance uses.
     */
    fun setZipCode(zipCode: String?) {
        postalCode = if (!zipCode.isNullOrEmpty() && zipCode.length >= 5) {
            zipCode.slice(0..4)
        } else {
            "90245"
        }
    }

    /**
     * Every state first makes the card visible. Statuses other than the three handled ones leave
     * the current layout unchanged.
     */
    fun handleLiveDateChange(dataState: DataState<CareSchedulingAEMResponse>) {
        visible(binding.careTeamCard)
        when (dataState.status) {
            DataState.Status.LOADING -> {
                showLoading()
            }
            DataState.Status.SUCCESS -> {
                // A non-empty error string takes priority, so a response with both an error and
                // providers still shows the error layout.
                if (dataState.data == null || dataState.data?.error.isNullOrEmpty().not()) {
                    showError()
                } else if (dataState.data?.data?.providers?.filterNotNull().isNullOrEmpty().not()) {
                    showSuccess()
                    dataState.data?.data?.providers?.filterNotNull()?.let { applyAdapter(it) }
                } else {
                    showEmpty()
                }
            }
            DataState.Status.ERROR -> {
                showError()
            }
            else -> {}
        }
    }

    /**
     * The divider is added only if the drawable resolves. Each call installs a new layout manager
     * and adapter, replacing any earlier list.
     */
    private fun applyAdapter(listProviderAvailability: List<AvailableProvider>) {
        // Applying divider for the Care Team recycler view
        val dividerItem = ContextCompat.getDrawable(
            context, R.drawable.divider
        )?.let { DividerItemDecorator(it) }
        dividerItem?.let {
            binding.careTeamRecyclerView.addItemDecoration(
                it
            )
        }
        binding.careTeamRecyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = CareTeamCardViewAdapter(context, listProviderAvailability, this)
        binding.careTeamRecyclerView.adapter = adapter
    }

    /**
     * The four show methods set the same six views, keeping the title visible and exactly one of
     * loading, error, list or subtitle showing. The loadingOrErrorCardView is visible only for
     * loading and error.
     */
    private fun showLoading() {
        visible(binding.careTeamTitleTextView)
        visible(binding.loadingOrErrorCardView)
        gone(binding.errorLayout.careErrorContainerConstraintLayout)
        visible(binding.loadingLayout.loadingContainerConstraintLayout)
        gone(binding.careTeamRecyclerView)
        gone(binding.careTeamSubTitleTextView)
    }

    private fun showSuccess() {
        visible(binding.careTeamTitleTextView)
        gone(binding.loadingOrErrorCardView)
        gone(binding.errorLayout.careErrorContainerConstraintLayout)
        gone(binding.loadingLayout.loadingContainerConstraintLayout)
        visible(binding.careTeamRecyclerView)
        gone(binding.careTeamSubTitleTextView)
    }

    private fun showEmpty() {
        visible(binding.careTeamTitleTextView)
        gone(binding.loadingOrErrorCardView)
        gone(binding.errorLayout.careErrorContainerConstraintLayout)
        gone(binding.loadingLayout.loadingContainerConstraintLayout)
        gone(binding.careTeamRecyclerView)
        visible(binding.careTeamSubTitleTextView)
    }

    private fun showError() {
        visible(binding.careTeamTitleTextView)
        visible(binding.loadingOrErrorCardView)
        visible(binding.errorLayout.careErrorContainerConstraintLayout)
        gone(binding.loadingLayout.loadingContainerConstraintLayout)
        gone(binding.careTeamRecyclerView)
        gone(binding.careTeamSubTitleTextView)
    }

    companion object {
        /**
         * A single value shared by all instances for the life of the process, used until
         * setZipCode replaces it.
         */
        private var postalCode = "90245"
    }

    /**
     * The host receives the next denial count and the don't-ask-again flag through this listener,
     * and can pass them back into a new instance.
     */
    interface CareTeamCardViewListener {
        fun isGoogleLocationProminentDialog(googleLocationDialogShowed: Int)

        fun isLocationPermissionDeniedAndDontAskAgain(permissionDeniedAndDontAskAgain: Boolean)
    }

    /**
     * The link name is lowercased before tracking, and the link region is always sent as an empty
     * string.
     */
    fun adobeClickAnalytics(linkName: String) {

        val params = hashMapOf(
            AdobeVariables.EventType to "click",
            AdobeVariables.EventAction to "track",
            AdobeVariables.EventName to "care clicks",
            AdobeVariables.RelatedSiteSectionL1 to "care",
            AdobeVariables.LinkRegion to "",
            AdobeVariables.LinkName to linkName.lowercase()
        )
        Analytics.trackAction("care clicks", params)
    }
}
