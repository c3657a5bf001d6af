/*
 * Builds the Care tab as a vertical stack of card views, each gated by a config feature, and
 * rebuilds the stack whenever the selected delegate changes or the user pulls to refresh.
 * Dependencies, including the activity-scoped scheduling view model, are injected in onCreate,
 * before any view exists. onViewCreated then runs setup in order: load the cards, register the
 * observer, set up the delegate toolbar and limited-access banner, attach click listeners and send
 * analytics. Provider content fetched through the shared view model reaches the team and
 * scheduling cards through a LiveData observer. Location permission results return through a
 * launcher that opens provider search with either device location or a derived postal code.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentCareBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.PluProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.CareReferralsCardView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.BillPayTodoCardView
import javax.inject.Inject

/**
 * Also acts as the team card's listener, so the card's location-dialog and denial callbacks are
 * stored in SharedPreferenceDataStore.
 */
class CareFragment : NavigationBarFragment(), CareTeamCardView.CareTeamCardViewListener {

    private lateinit var binding: FragmentCareBinding
    /**
     * Nullable because this card exists only when SCHEDULE_APPTS is enabled; the observer reaches
     * it with a safe call.
     */
    private var careSchedulingCardView: CareSchedulingCardView? = null
    /**
     * Assigned only when VIEW_APPTS is enabled, so it can stay uninitialized for the fragment's
     * whole life.
     */
    private lateinit var careAppointmentsCardView: CareAppointmentsCardView
    private lateinit var careReferralsCardView: CareReferralsCardView
    /**
     * Assigned on every loadCardViews call; the observer uses it without a null check, so cards
     * must be loaded before observers are registered.
     */
    private lateinit var careTeamCardView: CareTeamCardView
    /**
     * Nullable so a previous instance can be found and replaced on reload.
     */
    private var billPayTodoCardView: BillPayTodoCardView? = null
    /**
     * Scoped to the host activity, so fetched content outlives card reloads and is shared with
     * other fragments of that activity.
     */
    private val careSchedulingViewModel: CareSchedulingViewModel by activityViewModels()

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    /**
     * Set in loadCardViews and read later by the permission callback when location access is not
     * fully granted.
     */
    private var postalCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.firsttime_user_bg)
        )
        // The view model is injected here as well, and that must happen before loadCardViews calls
        // fetchAvailableProvidersContent on it.
        val component = getComponent(NavigationBarComponent::class.java)
        component.inject(this)
        component.inject(careSchedulingViewModel)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. The result map is ignored: both permissions are re-checked, and
     * provider search uses location only when coarse and fine are both granted.
     */
    var requestMultiplePermissions: ActivityResultLauncher<Array<String>> = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PluProviderSearchActivity.startWithLocationData(requireActivity())
        } else {
            PluProviderSearchActivity.startWithPostalCodeData(requireActivity(), postalCode)
        }
    }

    override fun getNavigationFeature() = NavigationFeature.CARE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_care, container, false)
        // binding is lateinit and every later setup step uses it, so it must be assigned before
        // onViewCreated runs.
        binding = FragmentCareBinding.bind(layout)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initializeObservers, because the observer touches careTeamCardView,
        // which only this call initializes.
        loadCardViews()
        initializeObservers()
        initializeDelegateManagement()
        // With no selected delegate the comparison is false and the banner stays hidden.
        showLimitedAccessCard(configRepository.selectedDelegate?.accessType == "LIMITED")
        initializeOnClickListeners()
        adobeStateAnalytics()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initializeDelegateManagement() {
        binding.toolbarHeader.toolbarTitle.text = context?.getString(R.string.caretab_care)
        binding.toolbarHeader.expandLayoutToolbar.visibleOrGone { configRepository.shouldShowDelegateDropdownSelector() }
        val fullName =
            configRepository.selectedDelegate?.let { "${it.firstName} ${it.lastName}" }
        // fullName is null when no delegate is selected, and it is passed on as null.
        val initialText = StringFormattingUtils.parseSenderInitials(fullName)
        binding.toolbarHeader.textInitials.text = initialText
        // Left null when no delegate is selected, so no spoken label is set.
        binding.toolbarHeader.expandLayoutToolbar.contentDescription =
            configRepository.selectedDelegate?.let {
                getString(
                    R.string.delegate_initials, it.firstName, it.lastName
                )
            }
        binding.toolbarHeader.expandLayoutToolbar.setOnClickListener {
            expandDelegatesDropdown()
        }
    }

    private fun expandDelegatesDropdown() {
        val fragment = DelegatesListBottomSheetFragment.newInstance(
            configRepository.delegatesList,
            configRepository.selectedDelegate
        )
        // The new delegate is written to the repository first, because loadCardViews reads the
        // selection from there when it rebuilds the cards.
        fragment.setOnResultReceivedListener { delegate ->
            configRepository.selectedDelegate = delegate
            val fullName = delegate.firstName + " " + delegate.lastName
            val initialText = StringFormattingUtils.parseSenderInitials(fullName)
            binding.toolbarHeader.textInitials.text = initialText
            binding.toolbarHeader.expandLayoutToolbar.contentDescription =
                getString(
                    R.string.delegate_initials,
                    delegate.firstName,
                    delegate.lastName
                )
            showLimitedAccessCard(delegate.accessType == "LIMITED")
            loadCardViews()
        }
        fragment.show(childFragmentManager, fragment.javaClass.name)
    }

    private fun loadCardViews() {
        // Clearing the container first keeps repeated loads (refresh, delegate change) from
        // stacking duplicate cards.
        binding.contentLinearLayout.removeAllViews()
        val selectedProfile = configRepository.selectedDelegate
        // Fetches asynchronously for the selected relationship (null when none); results arrive
        // through the observer, not through this call.
        careSchedulingViewModel.fetchAvailableProvidersContent(selectedProfile?.relationshipId)
        // Cards are added in a fixed order: scheduling, appointments, referrals, bill pay, and the
        // care team card last.
        if (configRepository.hasFeature(ConfigFeature.SCHEDULE_APPTS)) {
            careSchedulingCardView = CareSchedulingCardView(
                context = requireActivity(),
                activity = requireActivity()
            )
            binding.contentLinearLayout.addView(careSchedulingCardView)
        }
        if (configRepository.hasFeature(ConfigFeature.VIEW_APPTS)) {
            careAppointmentsCardView = CareAppointmentsCardView(
                context = requireActivity(),
                addFragmentListener = requireActivity() as AddFragmentListener,
                viewLifecycleOwner = viewLifecycleOwner,
                activity = requireActivity(),
                configRepository = configRepository
            )
            binding.contentLinearLayout.addView(careAppointmentsCardView)
        }
        if (configRepository.hasFeature(ConfigFeature.REFERRALS)) {
            careReferralsCardView = CareReferralsCardView(
                context = requireActivity(),
                addFragmentListener = requireActivity() as AddFragmentListener,
                viewLifecycleOwner = viewLifecycleOwner,
                activity = requireActivity(),
                configRepository = configRepository
            )
            binding.contentLinearLayout.addView(careReferralsCardView)
        }
        if (configRepository.hasFeature(ConfigFeature.BILL_PAY)) {
            billPayTodoCardView?.let { binding.contentLinearLayout.removeView(it) }
            // The toolbar title view is handed to the card as its to-do list text target.
            billPayTodoCardView = BillPayTodoCardView(
                context = requireContext(),
                activity = requireActivity(),
                viewLifecycleOwner = viewLifecycleOwner,
                addFragmentListener = requireActivity() as AddFragmentListener,
                configRepository = configRepository,
                pageName = "care",
                yourToDoListText = binding.toolbarHeader.toolbarTitle
            )
            binding.contentLinearLayout.addView(billPayTodoCardView)
        }

        // Built unconditionally with the permission launcher and the stored denial state, so the
        // card can decide whether to ask for location again.
        careTeamCardView = CareTeamCardView(
            context = requireActivity(),
            updateBaseFragmentListener = updateBaseFragmentListener,
            permissionRequestListener = requestMultiplePermissions,
            activity = requireActivity(),
            locationPermissionDeniedCount = sharedPreferenceDataStore.locationPermissionDeniedCount,
            listener = this,
            locationDeniedDontAskAgain = sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain
        )
        // Example: zip "902451234" gives "90245", while "123" or a missing zip falls back to
        // "90245".
        val profile = configRepository.getPatientProfile()
        val zip = profile?.zip
        // Falls back to a default postal code when the profile has no usable zip
        postalCode = if (zip == null || zip.length < 5) {
            "90245"
        } else {
            zip.take(5)
        }
        // The card gets the raw profile zip, not the trimmed postalCode.
        careTeamCardView.setZipCode(profile?.zip)
        binding.contentLinearLayout.addView(careTeamCardView)
    }

    private fun initializeOnClickListeners() {
        // The spinner is cleared right away; the provider fetch started by loadCardViews completes
        // later through the observer.
        binding.contentSwipeRefreshLayout.setOnRefreshListener {
            loadCardViews()
            binding.contentSwipeRefreshLayout.isRefreshing = false
        }

        with(binding.limitedAccessCardViewCare) {
            learnMoreButton.setOnClickListener {
                // Launches LimitedAccessInfoFragment through an explicit Intent on the host
                // activity.
                startActivity(
                    Intent(
                        activity,
                        LimitedAccessInfoFragment::class.java
                    )
                )
            }
        }
    }

    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        // Only the inner container is toggled, so the card's own root view keeps its visibility.
        if (isAccessTypeLimited) binding.limitedAccessCardViewCare.loadingContainerConstraintLayout.visible() else
            binding.limitedAccessCardViewCare.loadingContainerConstraintLayout.gone()
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; null
        // emissions are ignored.
        careSchedulingViewModel.availableProvidersContent.observe(viewLifecycleOwner) { availableProvidersContent ->
            availableProvidersContent?.let {
                careTeamCardView.handleLiveDateChange(availableProvidersContent)
                careSchedulingCardView?.handleLiveDataChange(availableProvidersContent)
            }
        }
    }

    override fun getPageName(): String {
        return "Care"
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return false
    }

    /**
     * Tag the navigation base uses to identify this fragment's back stack.
     */
    override fun getBackStackTag(): String {
        return "base_backstack"
    }

    /**
     * Stores the count reported by the team card so the next card instance is built with it.
     */
    override fun isGoogleLocationProminentDialog(isProminentDialogShownCount: Int) {
        sharedPreferenceDataStore.locationPermissionDeniedCount = isProminentDialogShownCount
    }

    /**
     * Persisted so a later team card knows not to prompt again.
     */
    override fun isLocationPermissionDeniedAndDontAskAgain(isPermissionDenied: Boolean) {
        sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain = isPermissionDenied
    }

    private fun adobeStateAnalytics() {
        // Any access type other than "SELF", including a missing delegate, is reported as a care
        // recipient.
        val patientType = if (configRepository.selectedDelegate?.accessType != "SELF") {
            "care-recipient"
        } else "self"
        // Sent once per view creation; delegate switches and refreshes do not send it again.
        Analytics.trackState(
            "care",
            hashMapOf(
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PageName to "care",
                AdobeVariables.RelatedSiteSectionL1 to "care",
                AdobeVariables.SiteSectionL1 to "others",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.CareRecipientMrn to getUserMRN()
            )
        )
    }

    /**
     * Returns an empty string for SELF access; otherwise the delegate's MRN. Example: with no
     * delegate, accessType is null, which is not "SELF", and the null MRN falls back to "".
     */
    fun getUserMRN(): String {
        return if (configRepository.selectedDelegate?.accessType == "SELF") {
            ""
        } else {
            configRepository.selectedDelegate?.mrn ?: ""
        }
    }
}
