/*
 * Builds the home tab. It fills several containers with feature cards chosen by the config
 * repository's feature flags, shows a delegate picker and a limited-access banner, and sends a
 * page-load analytics event. The selected delegate held in ConfigRepository is the shared state
 * behind most decisions: its access type ("SELF", "LIMITED" or another value) decides which cards
 * fetch data, whether the bill to-do card shows, and which MRN is reported. onResume,
 * pull-to-refresh and picking a new delegate in the bottom sheet each re-run some of the same
 * refresh steps in place, without rebuilding the cards. Camera and location permission results
 * come back through one shared launcher and are routed to the ID card or to provider search.
 * Permission-denial counters that the cards report are stored in SharedPreferenceDataStore, and
 * the next card build reads them back.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.model.adobe.DismissibleCampaignPlacement
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentProfileBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.accountsNonPatient.AccountsNonPatientCardView
import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.view.AppMessageCardView
import com.zaldatix.mobile.myoptummobile.feature.medications.MedicationsCardView
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view.MedicineCabinetCardView
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.view.MentalHealthClaimsCardView
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.MessagingCardView
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.view.NewsMsgCardView
import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.PluProviderSearchActivity
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.UpcomingAppointmentsCardView
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.component.CustomScrollView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults.LabResultsCardView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.BillPayTodoCardView
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.ProviderSearchCardView
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view.IdCardView
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The fragment passes itself as a listener to most of the cards it creates. Through these
 * interfaces it receives scroll changes, provider-search and camera permission bookkeeping, camera
 * permission requests, and config API results.
 */
class ProfileFragment : NavigationBarFragment(),
    CustomScrollView.CustomScrollListener,
    ProviderSearchCardView.ProviderSearchCardViewListener,
    IdCardView.IdCardViewPermissionListener,
    ConfigRepository.ApiListener {
    /**
     * These lateinit cards are assigned only inside loadCardViews, and only when their feature
     * flag is on. Reading one whose flag was off would throw UninitializedPropertyAccessException.
     */
    private lateinit var mentalHealthClaimsCardView : MentalHealthClaimsCardView
    private lateinit var medicineCabinetView : MedicineCabinetCardView
    private lateinit var medicationCardView: MedicationsCardView
    private lateinit var accountsNonPatientCardView: AccountsNonPatientCardView
    private lateinit var appMessageCard: AppMessageCardView
    /**
     * Nullable so that the refresh helpers can test for null when the VIEW_APPTS feature is off
     * and skip the fetch.
     */
    private var upcomingAppointmentsCardView: UpcomingAppointmentsCardView? = null
    private var scheduleAppointmentHomeCardView: ScheduleAppointmentHomeCardView? = null
    private lateinit var newsMsgCardView: NewsMsgCardView
    private lateinit var billPayCard: BillPayCardView
    private lateinit var rxRenewalsCardView: RxRenewalsCardView
    /**
     * Created only when BILL_PAY is on and the delegate's access type was "SELF" at build time.
     * Otherwise it stays null and showUpcomingBillsCard skips it.
     */
    private var billPayTodoCardView: BillPayTodoCardView? = null
    /**
     * Null when ID_CARDS is off. The camera-permission result handler uses safe calls on it, so in
     * that case the result is ignored.
     */
    private var idCardView: IdCardView? = null
    /**
     * Assigned in onCreateView. Every binding access in this class must happen after that point.
     */
    private lateinit var binding: FragmentProfileBinding

    /**
     * Injected in onCreate through NavigationBarComponent. It must not be touched before that
     * call.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    @Inject
    lateinit var cacheStorage: CacheStorage
    /**
     * Companion members are static, so they outlive a single fragment instance and are shared by
     * all of them.
     */
    companion object {
        const val CAMERA_REQUEST = 1
        /**
         * In-memory dismissal marker for the news card. It hides the card for the rest of the
         * process even if the stored config has not yet reflected the dismissal.
         */
        private var isHcpNewsDismissed: Boolean = false
        var shouldShowTodoListTextAppt = false
        var shouldShowTodoListTextBill = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView and onViewCreated, because onViewCreated reads
        // configRepository right away. Moving it later would hit an uninitialized lateinit.
        getComponent(NavigationBarComponent::class.java).inject(this)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
    }

    /**
     * Tells the navigation-bar base class which tab this screen represents.
     */
    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.PROFILE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // The binding is bound to the inflated view rather than created by inflating through the
        // binding class. The same view is returned to the framework.
        binding = FragmentProfileBinding.bind(view)
        return view
    }


    /**
     * The steps run in this order: register the scroll listener, set the limited-access banner,
     * build the cards, set up the delegate picker, then send the page-load event. The cards have
     * to exist before onResume and the refresh handler try to fetch data for them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scrollView.setListener(this)
        val selectedDelegate = configRepository.selectedDelegate
        // A null delegate compares as not "LIMITED", so the banner is hidden.
        showLimitedAccessCard(selectedDelegate?.accessType == "LIMITED")
        loadCardViews()
        initializeDelegateManagement()
        getPatientType()

        // The spinner is stopped at once. The refresh work is then posted to the view's queue so
        // it runs after the current frame. Refresh does not call loadCardViews, so a feature
        // turned on since the last build does not get a card here.
        binding.swiperefresh.setOnRefreshListener {
            binding.swiperefresh.isRefreshing = false

            binding.swiperefresh.post {
                showUpcomingAppointmentCard()
                showUpcomingBillsCard()
                getUserMRN()
            }
        }

        // Reports this screen to the monitoring library under the view name "Home".
        DatadogPredicate.rumView("Home")
    }

    /**
     * Shows the initials pill for the selected delegate only when the repository says the dropdown
     * should be offered. Tapping the pill opens the delegate bottom sheet.
     */
    private fun initializeDelegateManagement() {
        val shouldShowDelegateDropdownSelector = configRepository.shouldShowDelegateDropdownSelector()
        if (shouldShowDelegateDropdownSelector) {
            binding.expandLayout.visible()
            val initials = StringFormattingUtils.parseSenderInitials(configRepository.selectedDelegate?.let { e -> "${e.firstName} ${e.lastName}" })
            binding.textInitials.text = initials
            // With no selected delegate, the let call yields null and the pill gets no content
            // description.
            binding.expandLayout.contentDescription = configRepository.selectedDelegate?.let {getString(R.string.delegate_initials, it.firstName, it.lastName)}
            binding.expandLayout.setOnClickListener {
                expandDelegatesDropdown()
            }
        } else {
            binding.expandLayout.gone()
        }
    }

    /**
     * Refreshes the greeting and switches between the patient and non-patient layouts. It is
     * called from onResume and after a delegate change.
     */
    private fun setUpDailyVisual() {
        val userConfig = configRepository.userConfig
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (userConfig == null) AppUtils.restartApp(requireActivity())

        // The first name is lowercased with Kotlin's locale-independent lowercase, then its first
        // character is title-cased. For example, "SAM" becomes "sam" and then "Sam". A null
        // delegate or null name gives an empty string, so only the greeting text is shown.
        var firstName = configRepository.selectedDelegate?.firstName.orEmpty().lowercase()

        if (firstName.isNotEmpty()) {
            firstName = firstName.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        }

        // The resource string and the name are joined with no separator. Any space between them
        // has to come from the resource itself.
        binding.welcomeMessageTextView.text = "${getString(R.string.hello_message)}"+firstName
        // The text is copied into the content description so screen readers announce the same
        // greeting.
        binding.welcomeMessageTextView.contentDescription = binding.welcomeMessageTextView.text.toString()
        val config = configRepository.userConfig
        val patientType = config?.userType
        // Only an explicit false counts as non-patient; a null config, userType or patient value
        // keeps the patient layout. The non-patient layout hides the patient card containers, the
        // toolbar and the greeting, and switches the background and status bar colours.
        if (patientType?.patient == false) {
            binding.nonPatientLayout.visible()
            binding.cardLayout.gone()
            binding.cardLayoutTwo.gone()
            binding.toolbar.gone()
            binding.welcomeMessageTextView.gone()
            binding.relLayout.setBackgroundColor(resources.getColor(R.color.switch_thumb_white))
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.login_bg_color)

        } else binding.nonPatientLayout.gone()
    }

    /**
     * Opens a bottom sheet with the delegate list and the current selection. The result handler
     * runs once the user picks a delegate.
     */
    private fun expandDelegatesDropdown() {
        val fragment =
            DelegatesListBottomSheetFragment.newInstance(configRepository.delegatesList, configRepository.getSelectedDelegate())
        fragment.setOnResultReceivedListener { delegateInfo ->
            configRepository.selectedDelegate = delegateInfo
            val initials =
                StringFormattingUtils.parseSenderInitials("${delegateInfo.firstName} ${delegateInfo.lastName}")
            binding.textInitials.text = initials
            binding.expandLayout.contentDescription = getString(R.string.delegate_initials, delegateInfo.firstName, delegateInfo.lastName)
            showLimitedAccessCard(delegateInfo.accessType == "LIMITED")
            setUpDailyVisual()
            // Data refetches here are gated by feature flags, but the card set itself stays as
            // loadCardViews built it for the earlier delegate.
            if (configRepository.hasFeature(ConfigFeature.VIEW_APPTS)) {
                showUpcomingAppointmentCard()
            }
            if (configRepository.hasFeature(ConfigFeature.BILL_PAY)) {
                showUpcomingBillsCard()
            }
        }
        // Uses the sheet's class name as its fragment tag.
        fragment.show(childFragmentManager, fragment.javaClass.name)
    }

    /**
     * Shows or hides the limited-access banner. When the banner is shown, the click listener is
     * set again on every call, and each new listener replaces the previous one.
     */
    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        if (isAccessTypeLimited) {
            binding.limitedAccessCardViewHome.loadingContainerConstraintLayout.visible()
            // Marks the learn-more view as a button so accessibility services announce it as one.
            setAccessibilityRole(binding.limitedAccessCardViewHome.learnMoreButton,
                role = "button"
            )
            binding.limitedAccessCardViewHome.learnMoreButton.setOnClickListener {
                // Starts LimitedAccessInfoFragment as an Activity through an explicit Intent, then
                // records the click.
                startActivity(Intent(activity, LimitedAccessInfoFragment::class.java))
                var campaignName =getString(R.string.hometab_delegate_limited_access)
                var linktext =getString(R.string.myhealth_documents_learn_more)
                // This banner has no campaign id, so the click event carries an empty string for
                // it.
                var campaignId = ""
                bannerAdobeTrackAction(campaignName,linktext,campaignId)

            }
        } else {
            binding.limitedAccessCardViewHome.loadingContainerConstraintLayout.gone()
        }
    }

    /**
     * The white status bar is set again on each resume, since the non-patient path in
     * setUpDailyVisual sets another colour. Appointments and bills are refetched every time the
     * fragment resumes, including the first resume right after onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.white)
        setUpDailyVisual()
        showUpcomingAppointmentCard()
        showUpcomingBillsCard()
        unselelectedRowBGColor()
    }

    private fun unselelectedRowBGColor() {
    }

    override fun getPageName(): String = "Profile"
    /**
     * The scroll callback registered in onViewCreated does nothing here.
     */
    override fun scrollChanged(yPosition: Int, xPosition: Int) {}
    override fun shouldShowToolbar(): Boolean = true

    override fun shouldShowHomeButton(): Boolean = false

    /**
     * Config API calls made with this fragment as the listener succeed or fail silently from the
     * fragment's point of view.
     */
    override fun onApiSuccess() {}

    override fun onApiFailure(e: Throwable) {}

    /**
     * Sends the page-load event once per view creation, called from getPatientType. The MRN field
     * is empty for "SELF" and holds the care recipient's MRN otherwise.
     */
    fun adobeTrackState(patientType: String) {
        Analytics.trackState(
            "home", hashMapOf(
                AdobeVariables.PageName to "homepage",
                AdobeVariables.SiteSectionL1 to "home",
                AdobeVariables.SiteSectionL2 to "",
                AdobeVariables.SiteSectionL3 to "",
                AdobeVariables.RelatedSiteSectionL1 to "home",
                AdobeVariables.PatientType to patientType,
                AdobeVariables.PreviousPageName to "home:un-auth:home",
                AdobeVariables.EventType to "pageload",
                AdobeVariables.EventName to "pageload",
                AdobeVariables.EventAction to "track",
                AdobeVariables.CareRecipientMrn to getUserMRN()
            )
        )
    }
    /**
     * Records a banner click. For a campaign "X" with link text "Learn more", the link name
     * becomes "X:close", the target becomes "X:Learn more clicks" and the campaign name becomes
     * "dismissible banner:X". Both the news dismissal and the limited-access learn-more use it.
     */
    fun bannerAdobeTrackAction(campaignName: String, linkText: String, campaignId: String) {
        val map = HashMap<AdobeVariables,String>().apply {
            put(AdobeVariables.EventType,"click")
            put(AdobeVariables.EventName,"banner clicks")
            put(AdobeVariables.EventAction,"track")
            put(AdobeVariables.RelatedSiteSectionL1,"home")
            put(AdobeVariables.LinkName,"$campaignName:close")
            put(AdobeVariables.LinkRegion,"dismissible banner")
            put(AdobeVariables.TargetUrl,"$campaignName:$linkText clicks")
            put(AdobeVariables.CampaignId, campaignId)
            put(AdobeVariables.CampaignName, "dismissible banner:$campaignName")
            put(AdobeVariables.CampaignType, "internal")

        }

        Analytics.trackAction("banner clicks",map)
    }


    /**
     * Records a banner impression. It is called only when the news card is about to be shown.
     */
    fun bannerAdobeTrackActionBanner(campaignName: String, campaignId: String) {
        val map = HashMap<AdobeVariables, String>().apply {
            put(AdobeVariables.EventType, "impression")
            put(AdobeVariables.EventName, "banner impression")
            put(AdobeVariables.EventAction, "track")
            put(AdobeVariables.RelatedSiteSectionL1, "home")
            put(AdobeVariables.CampaignId, campaignId)
            put(AdobeVariables.CampaignName, "dismissible banner:$campaignName")
            put(AdobeVariables.CampaignType, "internal")

        }

        Analytics.trackAction("banner impression", map)
    }

    /**
     * The Elvis operator applies to the whole else branch. "SELF" gives "". Any other access type
     * gives the delegate's MRN, or "" when the delegate or its MRN is null.
     */
    fun getUserMRN(): String {
        return if (configRepository.selectedDelegate?.accessType == "SELF") "" else configRepository.selectedDelegate?.mrn
            ?: ""
    }

    /**
     * Any access type other than "SELF" is reported as "care-recipient", and so is a null
     * delegate.
     */
    private fun getPatientType() {
        if (configRepository.selectedDelegate?.accessType == "SELF") {
            adobeTrackState("self")
        } else adobeTrackState("care-recipient")
    }

    /**
     * Fetches only when the card was built and a delegate is selected. The card does its own
     * loading and display.
     */
    private fun showUpcomingAppointmentCard() {
        if (upcomingAppointmentsCardView != null && configRepository.selectedDelegate != null) {
            upcomingAppointmentsCardView!!.fetchUpcomingAppointments()
        }
    }

    /**
     * There are three cases. A built card with a "SELF" delegate fetches invoices. A built card
     * with any other delegate is hidden. With no card, the safe call does nothing.
     */
    private fun showUpcomingBillsCard() {
        if (billPayTodoCardView != null && configRepository.selectedDelegate?.accessType == "SELF") {
            billPayTodoCardView!!.fetchBillingInvoices()
        } else billPayTodoCardView?.gone()
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. ProviderSearchCardView and requestCameraPermissions
     * share it. Each returned entry is handled on its own, and the current grant state is read
     * again with checkSelfPermission instead of trusting the map value.
     */
    var requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
    { permissions ->
        // Handle Permission granted/rejected
        permissions.entries.forEach {
            // Only the coarse-location entry starts provider search. If it is granted, the search
            // uses device location. If it is denied, the search uses the patient's postal code
            // from getPatientZipcode. Entries for other permissions are ignored.
            if (it.key == Manifest.permission.ACCESS_COARSE_LOCATION) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    PluProviderSearchActivity.startWithLocationData(requireActivity())
                } else {
                    // Permissions are denied
                    PluProviderSearchActivity.startWithPostalCodeData(requireActivity(),getPatientZipcode())
                }
            } else if (it.key == Manifest.permission.CAMERA) {
                // Camera permission denied
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                    // The ID card is told the outcome so it can continue or show its denied state.
                    // When ID_CARDS is off the outcome is dropped.
                    idCardView?.permissionRejected()
                } else idCardView?.permissionGranted()
            }
        }
    }

    override fun requestCameraPermissions() {
        // Only CAMERA is requested, so the result reaches the camera branch of the handler.
        requestMultiplePermissions.launch(arrayOf((Manifest.permission.CAMERA)))
    }

    /**
     * Offers to open this app's system details page so the user can enable the camera there. The
     * positive button casts the context to AppCompatActivity, so the host must be one. The dialog
     * is the value returned by create(), the last expression in the with block.
     */
    override fun showPermissionOptionForSettings(){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        val dialog = with(AlertDialog.Builder(requireContext())){
            setTitle(R.string.this_feature_requires_camera_permission)
            setMessage(R.string.turn_of_camera_in_settings)
            setPositiveButton(R.string.open_settings) {dialogInterface, i ->
                (this@ProfileFragment.context as AppCompatActivity).startActivityForResult(intent, 0)
            }
            setNegativeButton(R.string.not_now) {dialogInterface, i ->
                dialogInterface.dismiss()
            }
            create()
        }
        dialog.show()
    }

    private fun adobeDismissibleCampaignTarget() {
        // Requests a placement decision for the news banner. The callback parses the returned JSON
        // into DismissibleCampaignPlacement.
        Analytics.adobeTarget("zaldatix:myoptum:home", "{\"aboveCTA\":\"true\"}") {
            val result = Gson().fromJson(it, DismissibleCampaignPlacement::class.java)
            // Unless aboveCTA parses as true, the vertical order is rewired. The news card moves
            // below the explore-now cards, the limited-access banner sits directly under the
            // greeting, and the to-do header moves below the news card.
            if (!result.aboveCTA.toBoolean()) {
                (binding.newsLayout.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.exploreNowLayout.id
                (binding.limitedAccessCardViewHome.loadingContainerConstraintLayout.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.welcomeMessageTextView.id
                (binding.yourToDoListText.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.newsLayout.id
            }
        }
    }

    /**
     * Builds every card from the feature flags. Only these three containers are cleared first; the
     * news, non-patient and to-do containers are added to as they are.
     */
    private fun loadCardViews() {
        binding.cardLayout.removeAllViews()
        binding.cardLayoutTwo.removeAllViews()
        binding.exploreNowLayout.removeAllViews()
        if (configRepository.hasFeature(ConfigFeature.NEWS)) {
            adobeDismissibleCampaignTarget()
            newsMsgCardView = NewsMsgCardView(requireActivity(), this, this, this)
            // Dismissing the news card removes and hides it, records the click, and stores the
            // dismissal in the config. It also sets the static flag so later visibility checks
            // hide the card even before the stored config changes.
            newsMsgCardView.onItemClickListener = object :OnItemClickListener<Pair<ConfigRepository.ApiListener, NewsMsgCardView.MessageCardDetails>>{
                override fun onItemClicked(item: Pair<ConfigRepository.ApiListener, NewsMsgCardView.MessageCardDetails>) {
                    binding.newsLayout.removeAllViews()
                    bannerAdobeTrackAction(item.second.campaignName,item.second.linkText,item.second.campaignId)
                    configRepository.updateConfig(item.first, hcpNewsDismissed = true)
                    binding.newsLayout.gone()
                    isHcpNewsDismissed = true
                }
            }
            newsMsgCardView.onCardViewVisible = object :OnItemClickListener<Pair<ConfigRepository.ApiListener, NewsMsgCardView.MessageCardDetails>>{
                override fun onItemClicked(item: Pair<ConfigRepository.ApiListener, NewsMsgCardView.MessageCardDetails>){
                      // The stored dismissal is checked first and the in-memory flag second. Only
                      // when neither is set is the impression logged and the card shown.
                      if (configRepository.userConfig?.isHcpNewsDismissed() == true) {
                          binding.newsLayout.gone()
                      }else if (isHcpNewsDismissed){
                          binding.newsLayout.gone()
                      } else {
                          bannerAdobeTrackActionBanner(item.second.campaignName,item.second.campaignId)
                          binding.newsLayout.visible()
                      }
                }
            }
            binding.newsLayout.addView(newsMsgCardView)
        }
        // Non-patient users get the medications and accounts cards in their own container. Every
        // other case, including a missing config, takes the patient branch.
        if (configRepository.userConfig?.userType?.patient == false) {
            if (configRepository.hasFeature(ConfigFeature.PRESCRIPTIONS)) {
                medicationCardView = MedicationsCardView(requireActivity(), this, this)
                binding.nonPatientViewLayout.addView(medicationCardView)
            }
            if (configRepository.hasFeature(ConfigFeature.BANK_BALANCES)) {
                accountsNonPatientCardView = AccountsNonPatientCardView(requireActivity(), this, this)
                binding.nonPatientViewLayout.addView(accountsNonPatientCardView)
            }
        } else {
            // The explore-now group is built only when at least one of these five flags is on.
            // Inside the group, each card has its own flag, but the Rx renewals card is always
            // added. For example, with only BILL_PAY on, the group holds the bill pay card and the
            // Rx renewals card. With only SCHEDULE_APPTS on, nothing is added.
            if (configRepository.hasFeature(ConfigFeature.MEDICATIONS)
                || configRepository.hasFeature(ConfigFeature.APPOINTMENTS)
                || configRepository.hasFeature(ConfigFeature.LAWW_SEARCH)
                || configRepository.hasFeature(ConfigFeature.PROVIDER_SEARCH)
                || configRepository.hasFeature(ConfigFeature.BILL_PAY)){
                if (configRepository.hasFeature(ConfigFeature.SCHEDULE_APPTS)) {
                    binding.exploreNowLayout.addView(ScheduleAppointmentHomeCardView(requireContext(), requireActivity()))
                }
                if (configRepository.hasFeature(ConfigFeature.LAB_RESULTS)) {
                    binding.exploreNowLayout.addView(LabResultsCardView(
                            requireContext(),
                            requireActivity(),
                            getNavigationBarListener(),
                            configRepository
                        )
                    )
                }
                if (configRepository.hasFeature(ConfigFeature.SECURE_MESSAGING)) {
                    binding.exploreNowLayout.addView(MessagingCardView(
                            requireContext(),
                            requireActivity(),
                            getNavigationBarListener(),
                            configRepository
                        )
                    )
                }
                if (configRepository.hasFeature(ConfigFeature.PROVIDER_SEARCH)
                    || configRepository.hasFeature(ConfigFeature.LAWW_SEARCH)) {
                    // The card receives the shared permission launcher, both search flags, and the
                    // stored denial count and don't-ask-again flag. It then gets the patient's zip
                    // code.
                    binding.exploreNowLayout.addView(ProviderSearchCardView(
                            requireContext(),
                            requireActivity(),
                            getUpdateBaseFragmentListener(),
                            requestMultiplePermissions,
                            configRepository.hasFeature(ConfigFeature.PROVIDER_SEARCH),
                            configRepository.hasFeature(ConfigFeature.LAWW_SEARCH),
                            true,
                            sharedPreferenceDataStore.locationPermissionDeniedCount,
                            this,
                            sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain
                        ).apply { setZipCode(getPatientZipcode()) }
                    )
                }
                if (configRepository.hasFeature(ConfigFeature.BILL_PAY)) {
                    // The host activity must implement AddFragmentListener, or the cast throws.
                    // Credentials are read from cacheStorage each time a card is built.
                    billPayCard =
                        BillPayCardView(
                            requireContext(),
                            requireActivity(),
                            this,
                            Credentials.fromStorage(cacheStorage),
                            requireActivity() as AddFragmentListener
                        )
                    binding.exploreNowLayout.addView(billPayCard)
                }
                rxRenewalsCardView =
                    RxRenewalsCardView(
                        requireContext(),
                        requireActivity(),
                        this,
                        Credentials.fromStorage(cacheStorage),
                        requireActivity() as AddFragmentListener
                    )
                binding.exploreNowLayout.addView(rxRenewalsCardView)
            }
            homeCardViewsDividerVisibility()
        }

        // The appointments card and the bill to-do card both receive the same to-do header view.
        if (configRepository.hasFeature(ConfigFeature.VIEW_APPTS)) {
            upcomingAppointmentsCardView = UpcomingAppointmentsCardView(
                requireActivity(),
                requireActivity() as AddFragmentListener,
                this,
                requireActivity(),
                configRepository,
                binding.yourToDoListText
            )
            binding.todolistLayout.addView(upcomingAppointmentsCardView)
        }
        // Depends on the delegate's access type at build time, unlike the later refreshes, which
        // check it again.
        if (configRepository.hasFeature(ConfigFeature.BILL_PAY)) {
            if (configRepository.selectedDelegate?.accessType == "SELF") {
                billPayTodoCardView = BillPayTodoCardView(
                    requireContext(),
                    requireActivity(),
                    viewLifecycleOwner,
                    requireActivity() as AddFragmentListener,
                    configRepository,
                    "home",
                    binding.yourToDoListText
                )
                binding.todolistLayout.addView(billPayTodoCardView)
            }
        }

        // cardLayout and cardLayoutTwo hold these remaining cards. For non-patients,
        // setUpDailyVisual hides both containers.
        if (configRepository.hasFeature(ConfigFeature.APPMESSAGE)) {
            appMessageCard = AppMessageCardView(requireActivity(), this, this)
            binding.cardLayout.addView(appMessageCard)
        }
        if (configRepository.hasFeature(ConfigFeature.ID_CARDS)) {
            idCardView = IdCardView(
                requireContext(),
                requireActivity(),
                viewLifecycleOwner,
                this,
                this,
                sharedPreferenceDataStore.cameraPermissionDeniedCount,
                sharedPreferenceDataStore.isCameraPermissionDeniedAndNotAskAgain
            )
            binding.cardLayout.addView(idCardView)
        }
        if (configRepository.hasFeature(ConfigFeature.PRESCRIPTIONS)) {
            medicineCabinetView = MedicineCabinetCardView(requireActivity(), this, this)
            binding.cardLayoutTwo.addView(medicineCabinetView)
        }
        if (configRepository.hasFeature(ConfigFeature.LAWW_CLAIMS)) {
            mentalHealthClaimsCardView = MentalHealthClaimsCardView(requireActivity(), this, this)
            binding.cardLayoutTwo.addView(mentalHealthClaimsCardView)
        }

    }

    /**
     * Returns the first five characters when the stored zip has at least five. For example,
     * "123456789" gives "12345". A null zip, or one shorter than five characters such as "1234",
     * gives the fixed fallback.
     */
    private fun getPatientZipcode(): String {
        val patientProfile = configRepository.getPatientProfile()
        return if (patientProfile?.zip != null && patientProfile.zip?.length!! >= 5)
            patientProfile.zip.toString().take(5)
        else "90245"
    }

    /**
     * Provides the toolbar from the binding to the base class, which calls shouldShowToolbar to
     * decide whether to show it.
     */
    override fun getToolbar(): Toolbar {
       return binding.toolbar
    }

    private fun homeCardViewsDividerVisibility() {
    }
    /**
     * Uses the same back stack tag that the base navigation code uses.
     */
    override  fun getBackStackTag(): String  = "base_backstack"

    /**
     * The cards report these counters and flags. They are persisted so that the next loadCardViews
     * passes them back into new card instances.
     */
    override fun isGoogleLocationProminentDialog(DialogShowedCount: Int) {
        sharedPreferenceDataStore.locationPermissionDeniedCount = DialogShowedCount
    }
    override fun isLocationPermissionDeniedAndDontAskAgain(isPermissionDenied:Boolean){
        sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain = isPermissionDenied
    }
    override fun isGoogleCameraProminentDialog(dialogShowedCount: Int) {
        sharedPreferenceDataStore.cameraPermissionDeniedCount = dialogShowedCount
    }
    override fun isCameraPermissionDeniedAndDontAskAgain(denied: Boolean) {
        sharedPreferenceDataStore.isCameraPermissionDeniedAndNotAskAgain = denied
    }
}
