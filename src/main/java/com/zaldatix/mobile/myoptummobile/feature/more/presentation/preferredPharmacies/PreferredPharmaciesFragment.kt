/*
 * Lets the user pick a preferred retail and mail order pharmacy, save those choices, or start a
 * pharmacy search to add a new one. Preferred pharmacies are fetched through MedicationsViewModel
 * and split by type "R" and "M" into two RecyclerView adapters. The adapters call back into the
 * listener methods here to record a selection or request a search. Done posts the selections, and
 * the observer of the update LiveData then shows a snackbar, an error card or a full error screen
 * for each pharmacy type, using the two failure flags and tryAgainAction as shared state. A search
 * first resolves a location, from the device when both location permissions are granted or from
 * the patient profile otherwise, then opens PharmacySearchActivity and reads its result to refetch
 * the list or to show an error on resume.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.createMaterialAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.launchPermission
import com.zaldatix.mobile.myoptummobile.core.utils.setIcon
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.FragmentPreferredPharmaciesBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.PharmacyIdWithType
import com.zaldatix.mobile.myoptummobile.feature.more.data.model.UpdateMultiPharmacyTypeResponse
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.Address
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.CurrentLocationDetails
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacyFilter
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.PharmacySearchActivity
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.ToolbarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LocationUtilsViewModel
import java.io.Serializable
import javax.inject.Inject

class PreferredPharmaciesFragment : ToolbarFragment(), RetailAdapterListener,
    MailOrderAdapterListener {

    @Inject
    lateinit var medicationsViewModelFactory: MedicationsViewModelFactory
    /**
     * Created in onCreate from the injected factory, so injection must run first. The same
     * instance serves both the list fetch and the update post.
     */
    internal lateinit var medicationsViewModel: MedicationsViewModel
    private lateinit var binding: FragmentPreferredPharmaciesBinding
    /**
     * Chooses how an update failure is shown: false gives the full error screen through
     * showError(true), and true gives the inline error card over the list. The retry actions set
     * it, and so does a search-screen result. While it is false at start, the toolbar title may
     * take accessibility focus.
     */
    internal var isErrorShownFirstTime = false
    /**
     * These two flags record which pharmacy type last failed to update. handlePreferredPage reads
     * them to decide whether the screen may close.
     */
    private var isRetailAPIFailed = false
    private var isMailOrderAPIFailed = false
    /**
     * Set by the adapters through the listener callbacks and read only by
     * updatePreferredPharmacies.
     */
    private var selectedRetailPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo? =
        null
    private var selectedMailOrderPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo? =
        null
    /**
     * Retry handler for the error screen's button, replaced on each failure path. It refetches
     * after a load error, reposts after an update error and is cleared before a search-screen
     * refresh.
     */
    private var tryAgainAction: (() -> Unit)? = null
    /**
     * The pair the adapter passes when it requests a search. First goes to the search activity as
     * "isRetailPharmacySearch" and second as "pharmacyData".
     */
    private var searchNewPharmacy: Pair<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>? =
        null
    /**
     * Set to true only by a search-screen result that carries a pharmacy type. It is cleared when
     * showAdapter or onResume consumes it and before each new search launch, and it is compared
     * with == true because it is nullable.
     */
    private var isUpdatePharmacyFromSearchScreen: Boolean? = false
    private var pharmacyType: String? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationUtilsViewModel: LocationUtilsViewModel

    @Inject
    lateinit var sharedPreferenceDataStore: SharedPreferenceDataStore

    override fun getPageName(): String = "Preferred Pharmacies"

    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * started. The callback ignores the result map and rechecks both coarse and fine permission
     * itself. Only when both are granted does it use the device location; otherwise it falls back
     * to the profile address.
     */
    var requestMultiplePermissions = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fetchLastLocation { location ->
                startPharmacySearchActivity(location, true)
            }
        } else {
            getProfileLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the ViewModelProvider call below, which reads the injected factory.
        getComponent(NavigationBarComponent::class.java).inject(this)
        medicationsViewModel = ViewModelProvider(
            this,
            medicationsViewModelFactory
        )[MedicationsViewModel::class.java]
        val application = requireActivity().application
        // Scoped to this fragment's viewModelStore with the application factory, so it lives as
        // long as the fragment and not the activity.
        locationUtilsViewModel = ViewModelProvider(viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application))[LocationUtilsViewModel::class.java]
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreferredPharmaciesBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the fetch so that the LOADING and result states it posts
        // reach this fragment.
        observerPreferredPharmacies()
        observeUpdateMultiTypePharmacyRequest()
        initAccessibility()
        medicationsViewModel.fetchPreferredPharmacies()
        configureOnClickListeners()
        // A view holds only one click listener, so this replaces the one set in
        // configureOnClickListeners just above. Retry shows the loading state and then runs
        // whatever tryAgainAction the last failure stored; when that is null it does nothing more.
        binding.errorLayout.errorButtonTextView.setOnClickListener {
            showLoading()
            tryAgainAction?.invoke()
        }
    }

    private fun initAccessibility() {
        ViewCompat.setAccessibilityHeading(binding.title, true)
        ViewCompat.setAccessibilityHeading(binding.retailTextView, true)
        ViewCompat.setAccessibilityHeading(binding.mailOrderTextView, true)

        // Move accessibility focus to the toolbar title once it is laid out, unless an error is shown.
        binding.toolbarTitle.post {
            if (!isErrorShownFirstTime) {
                binding.toolbarTitle.accessibilityFocus()
            }
        }
    }

    private fun observerPreferredPharmacies() {
        // LOADING hides everything but the spinner. SUCCESS rebuilds both lists, and ERROR shows
        // the full error screen and arms retry to fetch again. Null states are skipped.
        medicationsViewModel.preferredPharmaciesLiveData.observe(viewLifecycleOwner) { dataState ->
            if (dataState == null) return@observe
            when (dataState.status) {
                DataState.Status.LOADING -> {
                    showLoading()
                }
                DataState.Status.SUCCESS -> {
                    showError(false)
                    showAdapter(
                        dataState.data?.data?.patientPharmaciesInfo
                    )
                }
                DataState.Status.ERROR -> {
                    showError(true)
                    tryAgainAction = { medicationsViewModel.fetchPreferredPharmacies() }
                }
                else -> Unit
            }
        }
    }

    /**
     * Fills preferredPharmacyList with up to three pharmacies of the given type, with the first
     * one flagged "Y" leading and the rest in response order. For example, entries A(N), B(Y),
     * C(N), D(N) give [B, A, C]: B is added first, then A and C until the size check stops at
     * three. Any further "Y" entries are skipped, null entries are dropped, and a null input
     * leaves the list empty.
     */
    private fun getPreferredPharmacyList(
        patientPharmaciesInfo: List<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>?,
        preferredPharmacyList: ArrayList<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo>,
        pharmacyType: String
    ) {
        patientPharmaciesInfo?.filter { it?.pharmacyType == pharmacyType }?.apply {
            val preferredPharmacy = find { it?.ptientPreferredFlag == "Y" }
            preferredPharmacy?.let { preferredPharmacyList.add(it) }
            for (pharmacy in this) {
                // Checked before each add, so the list never grows past three, even when a flagged
                // pharmacy was added first.
                if (preferredPharmacyList.size >= 3) break
                if (pharmacy?.ptientPreferredFlag != "Y") {
                    pharmacy?.let { preferredPharmacyList.add(it) }
                }
            }
        }
    }

    /**
     * Creates fresh adapters on every successful fetch, each with its own list filtered by type
     * and this fragment as listener.
     */
    private fun showAdapter(patientPharmaciesInfo: List<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>?) {
        val preferredRetailPharmacyList =
            ArrayList<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo>()
        val preferredMailOrderPharmacyList =
            ArrayList<PreferredPharmaciesResponse.Data.PatientPharmaciesInfo>()

        getPreferredPharmacyList(patientPharmaciesInfo, preferredRetailPharmacyList, "R")
        getPreferredPharmacyList(patientPharmaciesInfo, preferredMailOrderPharmacyList, "M")

        val retailPharmacyAdapter = PreferredRetailPharmacyAdapter(
            requireContext(),
            preferredRetailPharmacyList,
            this,
        )
        // When a row receives accessibility focus and its tag holds an Int, the list
        // smooth-scrolls to that position to bring the focused row into view. The event is then
        // passed on unchanged.
        binding.retailRecyclerView.setAccessibilityDelegate (object: View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    val tag = child.tag
                    if (tag is Int) {
                        binding.retailRecyclerView.smoothScrollToPosition(tag as? Int ?: 0)
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
        binding.retailRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.retailRecyclerView.adapter = retailPharmacyAdapter


        val mailOrderPharmacyAdapter = PreferredMailOrderPharmacyAdapter(
            requireContext(),
            preferredMailOrderPharmacyList,
            this
        )
        // Same focus-driven scrolling for the mail order list.
        binding.mailOrderRecyclerView.setAccessibilityDelegate (object: View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    val tag = child.tag
                    if (tag is Int) {
                        binding.mailOrderRecyclerView.smoothScrollToPosition(tag as? Int ?: 0)
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
        binding.mailOrderRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mailOrderRecyclerView.adapter = mailOrderPharmacyAdapter

        // A refresh triggered by a successful search-screen result ends here. The flag is cleared
        // so a later refetch shows no snackbar, and pharmacyType picks the message, with any value
        // other than "R" getting the mail order one.
        if (isUpdatePharmacyFromSearchScreen == true) {
            isUpdatePharmacyFromSearchScreen = false
            if (pharmacyType == "R") {
                // LENGTH_INDEFINITE is overridden by setDuration, so the snackbar shows for 8000
                // ms.
                Snackbar.make(
                    requireView(),
                    getString(R.string.pharmacy_retail_success_to_update),
                    Snackbar.LENGTH_INDEFINITE
                ).setIcon(
                    ContextCompat.getDrawable(requireContext(), R.drawable.close),
                    ContextCompat.getColor(requireContext(), R.color.dpl_white)
                ).setDuration(8000).show()
            } else {
                Snackbar.make(
                    requireView(),
                    getString(R.string.pharmacy_mail_order_success_to_update),
                    Snackbar.LENGTH_INDEFINITE
                ).setIcon(
                    ContextCompat.getDrawable(requireContext(), R.drawable.close),
                    ContextCompat.getColor(requireContext(), R.color.dpl_white)
                ).setDuration(8000).show()
            }
        }
    }

    private fun showLoading() {
        // Showing the spinner is posted to the view's message queue, while the other sections are
        // hidden at once.
        binding.progressBar.post {
            binding.progressBar.visible()
            binding.progressBar.announceForAccessibility(getString(R.string.loading))
        }
        binding.errorLayout.root.gone()
        binding.preferredPharmacyLayout.gone()
        binding.footerConstraintLayout.gone()
    }

    /**
     * Toggles between the full error screen and the list with its footer, and hides the spinner
     * either way. Focus moves are posted so that they run after the visibility changes are
     * applied.
     */
    private fun showError(error: Boolean) {
        binding.progressBar.gone()
        if (error) {
            binding.errorLayout.root.visible()
            binding.errorLayout.errorTitleTextView.text =
                getString(R.string.moretab_profile_we_are_having_technical_issues)
            binding.errorLayout.errorSubtitleTextView.text =
                getString(R.string.global_service_error)
            // The scroll view gets a description joining the title, the subtitle and the retry
            // label, so a single focus reads the whole error.
            binding.nestedScrollView.post {
                binding.nestedScrollView.accessibilityFocus()
                val  errorText = "${getString(R.string.moretab_profile_we_are_having_technical_issues)} ${getString(R.string.global_service_error)} ${getString(R.string.try_again)}"
                binding.nestedScrollView.contentDescription = errorText
            }
            binding.preferredPharmacyLayout.gone()
            binding.footerConstraintLayout.gone()
        } else {
            binding.errorLayout.root.gone()
            binding.title.post {
                binding.title.accessibilityFocus()
            }
            binding.preferredPharmacyLayout.visible()
            binding.footerConstraintLayout.visible()
        }
    }

    private fun configureOnClickListeners() {
        binding.cancelButtonTextView.setOnClickListener {
            getUpdateBaseFragmentListener().closeFragment()
        }

        // Done saves the current selections, or just closes when there is nothing valid to save.
        binding.doneButtonTextView.setOnClickListener { updatePreferredPharmacies() }

        binding.errorLayout.errorButtonTextView.setOnClickListener {
            medicationsViewModel.fetchPreferredPharmacies()
        }
    }

    /**
     * Builds at most two entries, one per selected type, and skips a selection whose ID or type is
     * null or empty, so the "" fallbacks are never used. With nothing valid selected the screen
     * closes without a network call; otherwise the result arrives through
     * observeUpdateMultiTypePharmacyRequest.
     */
    internal fun updatePreferredPharmacies() {
        val preferredPharmacies = ArrayList<PharmacyIdWithType>()
        selectedRetailPharmacy?.takeIf {
            it.pharmacyID.isNullOrEmpty().not() && it.pharmacyType.isNullOrEmpty()
                .not()
        }?.let { preferredPharmacies.add(PharmacyIdWithType(it.pharmacyID ?: "", it.pharmacyType ?: "")) }
        selectedMailOrderPharmacy?.takeIf {
            it.pharmacyID.isNullOrEmpty().not() && it.pharmacyType.isNullOrEmpty()
                .not()
        }?.let { preferredPharmacies.add(PharmacyIdWithType(it.pharmacyID ?: "", it.pharmacyType ?: "")) }
        if (preferredPharmacies.isEmpty()) {
            // No pharmacies to update, close the screen
            getUpdateBaseFragmentListener().closeFragment()
        } else {
            medicationsViewModel.postPreferredPharmacies(preferredPharmacies)
        }
    }

    /**
     * While isErrorShownFirstTime is false, an update failure gets the full error screen and the
     * card stays hidden. Once it is true, the list stays visible and the inline card shows the
     * message, takes focus and announces it.
     */
    private fun showErrorCard(errorMessage: String) {
        if (isErrorShownFirstTime) {
            showError(false)
            binding.errorCardView.visible()
            binding.errorCardView.post {
                binding.errorCardView.accessibilityFocus()
                binding.errorCardView.announceForAccessibility(errorMessage)
                binding.errorCardView.contentDescription = errorMessage
            }
            binding.errorText.text = errorMessage
        } else {
            showError(true)
            binding.errorCardView.gone()
        }
    }

    /**
     * Decides whether to leave the screen after a success for one type. After a search-screen
     * update it refetches instead. With two results it closes only if neither type failed; with
     * one result it closes unless both flags are true. For example, count 2 with retail failed and
     * mail order succeeded keeps the screen open, so the retail error card stays visible.
     */
    private fun handlePreferredPage(count: Int?) {
        if (isUpdatePharmacyFromSearchScreen == true) {
            tryAgainAction = null
            medicationsViewModel.fetchPreferredPharmacies()
        } else if ((count == 2 && !(isRetailAPIFailed || isMailOrderAPIFailed)) || (count == 1 && (!isRetailAPIFailed || !isMailOrderAPIFailed))) {
            getUpdateBaseFragmentListener().closeFragment()
        }
    }

    /**
     * Called when every result has data. Both failure flags are reset, the first result's type and
     * the count choose the message, and the screen closes. With count 2, or with an empty list,
     * the generic message is shown.
     */
    private fun handleRetailAndMailOrderSuccess(
        dataState: DataState<out List<UpdateMultiPharmacyTypeResponse>>,
        count: Int?
    ) {
        isRetailAPIFailed = false
        isMailOrderAPIFailed = false
        val type = dataState.data?.getOrNull(0)?.pharmacyType
        when {
            type == "R" && count == 1 -> {
                Snackbar.make(
                    requireView(),
                    getString(R.string.pharmacy_retail_success_to_update),
                    Snackbar.LENGTH_INDEFINITE
                ).setIcon(
                    ContextCompat.getDrawable(requireContext(), R.drawable.close),
                    ContextCompat.getColor(requireContext(), R.color.dpl_white)
                ).setDuration(8000).show()
            }
            type == "M" && count == 1 -> {
                Snackbar.make(
                    requireView(),
                    getString(R.string.pharmacy_mail_order_success_to_update),
                    Snackbar.LENGTH_INDEFINITE
                ).setIcon(
                    ContextCompat.getDrawable(requireContext(), R.drawable.close),
                    ContextCompat.getColor(requireContext(), R.color.dpl_white)
                ).setDuration(8000).show()
            }
            else -> {
                Snackbar.make(
                    requireView(),
                    getString(R.string.pharmacy_success_to_update),
                    Snackbar.LENGTH_INDEFINITE
                ).setIcon(
                    ContextCompat.getDrawable(requireContext(), R.drawable.close),
                    ContextCompat.getColor(requireContext(), R.color.dpl_white)
                ).setDuration(8000).show()
            }
        }
        getUpdateBaseFragmentListener().closeFragment()
    }

    /**
     * Marks the failed type and shows its error card. A type other than "R" or "M" sets no flag
     * and shows nothing. The retry action set here switches later failures to the inline card and
     * posts the same selections again.
     */
    private fun handleRetailOrMailOrderFailure(
        updateMultiPharmacyTypeResponse: UpdateMultiPharmacyTypeResponse,
        count: Int?
    ) {
        if (updateMultiPharmacyTypeResponse.pharmacyType == "R") {
            isRetailAPIFailed = true
            val errorString = getString(R.string.pharmacy_retail_order_error)
            showErrorCard(errorString)
        } else if (updateMultiPharmacyTypeResponse.pharmacyType == "M") {
            isMailOrderAPIFailed = true
            val errorString = getString(R.string.pharmacy_mail_order_error)
            showErrorCard(errorString)
        }
        tryAgainAction = {
            isErrorShownFirstTime = true
            updatePreferredPharmacies()
        }
    }

    /**
     * Clears the failure flag of the type that succeeded, shows its snackbar and lets
     * handlePreferredPage decide whether to close. Other types are ignored, and count is passed
     * through unchanged.
     */
    private fun handleRetailOrMailOrderSuccess(
        updateMultiPharmacyTypeResponse: UpdateMultiPharmacyTypeResponse,
        count: Int?
    ) {
        if (updateMultiPharmacyTypeResponse.pharmacyType == "R") {
            isRetailAPIFailed = false
            Snackbar.make(
                requireView(),
                getString(R.string.pharmacy_retail_success_to_update),
                Snackbar.LENGTH_INDEFINITE
            ).setIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.close),
                ContextCompat.getColor(requireContext(), R.color.dpl_white)
            ).setDuration(8000).show()
            handlePreferredPage(count)
        } else if (updateMultiPharmacyTypeResponse.pharmacyType == "M") {
            isMailOrderAPIFailed = false
            Snackbar.make(
                requireView(),
                getString(R.string.pharmacy_mail_order_success_to_update),
                Snackbar.LENGTH_INDEFINITE
            ).setIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.close),
                ContextCompat.getColor(requireContext(), R.color.dpl_white)
            ).setDuration(8000).show()
            handlePreferredPage(count)
        }
    }

    /**
     * SUCCESS carries one result per posted type, each with an updateResponse whose data is null
     * when that type failed. Null data matches neither flag and leads to the else branch, where
     * nothing is processed.
     */
    private fun observeUpdateMultiTypePharmacyRequest() {
        medicationsViewModel.updatePreferredPharmacyMultiTypeLiveData.observe(viewLifecycleOwner) { dataState ->
            when (dataState.status) {
                DataState.Status.LOADING -> {
                    binding.progressBar.visible()
                }
                DataState.Status.SUCCESS -> {
                    binding.progressBar.gone()
                    // all() is true on an empty list, so an empty result makes both values true.
                    // The count is then 0, the first branch fails, and the list is treated as all
                    // valid.
                    val isAllResponseNull =
                        dataState.data?.all { it.updateResponse.data == null }
                    val isAllResponseValid =
                        dataState.data?.all { it.updateResponse.data != null }
                    val count = dataState.data?.size
                    when {
                        // When both types failed, one combined message is shown instead of two
                        // cards.
                        count == 2 && isAllResponseNull == true -> {
                            isRetailAPIFailed = true
                            isMailOrderAPIFailed = true
                            val errorString =
                                getString(R.string.pharmacy_mail_and_retail_order_error)
                            showErrorCard(errorString)
                            tryAgainAction = {
                                isErrorShownFirstTime = true
                                updatePreferredPharmacies()
                            }
                        }
                        isAllResponseValid == true -> {
                            handleRetailAndMailOrderSuccess(dataState, count)
                        }
                        else -> {
                            // sortedBy on a Boolean puts false first, so failures are handled
                            // before successes and the failure flags are set before
                            // handlePreferredPage reads them. With retail failed and mail order
                            // succeeded, the mail order success sees isRetailAPIFailed set to true
                            // and leaves the screen open.
                            dataState.data?.sortedBy { it.updateResponse.data != null }?.forEach { updateMultiPharmacyTypeResponse ->
                                if (updateMultiPharmacyTypeResponse.updateResponse.data == null) {
                                    handleRetailOrMailOrderFailure(
                                        updateMultiPharmacyTypeResponse,
                                        count
                                    )
                                } else {
                                    handleRetailOrMailOrderSuccess(
                                        updateMultiPharmacyTypeResponse,
                                        count
                                    )
                                }
                            }
                        }
                    }
                }

                DataState.Status.ERROR -> {
                    binding.progressBar.gone()
                    dataState.data?.size
                }
                else -> Unit
            }
        }
    }

    /**
     * Entry point for a search from either list. With both permissions granted it uses the device
     * location. Otherwise a consent dialog chooses between asking for permissions and using the
     * profile address.
     */
    private fun getCurrentLocationDetails() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The resolved details are copied field by field into a new CurrentLocationDetails
            // before the search screen is launched.
            fetchLastLocation { location ->
                val currentLocationDetails = CurrentLocationDetails(
                    city = location.city,
                    state = location.state,
                    zip = location.zip,
                    latitude = location.latitude, longitude = location.longitude
                )
                startPharmacySearchActivity(currentLocationDetails, true)
            }
        } else {
            // On Agree, launchPermission is called instead of the system prompt in two cases: the
            // system would show no rationale and the stored denial count is above one, or there is
            // no rationale and the stored denied-and-not-ask-again flag is set. Otherwise the flag
            // is stored as true before the permission request, so a later Agree without a
            // rationale takes the launchPermission path. Decline goes straight to the profile
            // address.
            createMaterialAlertDialog(
                title = getString(R.string.location_consent),
                message = getString(R.string.location_consent_pharmacy_description),
                positiveButtonText = getString(R.string.global_agree),
                positiveClickListener = { dialog, _ ->
                    if ((!shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && sharedPreferenceDataStore.getLocationPermissionDeniedCount() > 1)) {
                        launchPermission()
                    } else {
                        sharedPreferenceDataStore.getLocationPermissionDeniedCount()
                        if (!shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && sharedPreferenceDataStore.isLocationPermissionDeniedAndNotAskAgain()) {
                            launchPermission()
                        } else {
                            sharedPreferenceDataStore.setLocationPermissionDeniedAndNotAskAgain(true)
                            requestMultiplePermissions.launch(
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            )
                        }
                    }
                    dialog.dismiss()
                },
                negativeButtonText = getString(R.string.global_decline),
                negativeClickListener = { dialog, _ ->
                    dialog.dismiss()
                    getProfileLocation()
                }
            ).show()
        }
    }

    /**
     * Uses the fused client's cached last location. A null location or a failed address lookup
     * falls back to the profile address, and only a successful lookup reaches the listener. Each
     * call attaches a new observer to the LiveData returned for that location.
     */
    private fun fetchLastLocation(listener: (CurrentLocationDetails) -> Unit) {
        val task = fusedLocationClient.lastLocation
        task.addOnSuccessListener { location ->
            if (location != null) {
                locationUtilsViewModel.getCurrentLocationDetails(requireContext(), location)
                    .observe(viewLifecycleOwner) { dataState ->
                        when (dataState.status) {
                            DataState.Status.SUCCESS -> dataState.data?.let { listener(it) }
                            DataState.Status.ERROR -> getProfileLocation()
                            else -> Unit
                        }
                    }
            } else {
                getProfileLocation()
            }
        }
    }

    /**
     * Builds the search origin from the patient profile. The city and state text and the zip come
     * from the first insurance entry when present, or else from the profile's own fields.
     */
    internal fun getProfileLocation() {
        val profileInfo = configRepository.getPatientProfile()
        // The text is split on commas. Element 0 always exists after a split, but element 1 may
        // not, so a value without a comma leaves city null.
        val cityState = profileInfo?.patientInsurance?.getOrNull(0)?.companyCityState?.split(",")
            ?: profileInfo?.responsibleCityState?.split(",")
        val zipCode = profileInfo?.patientInsurance?.getOrNull(0)?.policyHolderZip
            ?: profileInfo?.zip
        val state = cityState?.get(0)?.trim()
        val city = cityState?.getOrNull(1)?.trim()
        // The trimmed zip keeps its first five characters, so "12345-6789" becomes "12345".
        val address = Address(
            city = state,
            state = city,
            zip = zipCode?.trim()?.take(5)
        )
        locationUtilsViewModel.getLatLongWithAddress(requireContext(), address)
            .observe(viewLifecycleOwner) { dataState ->
                // Fall back to fixed coordinates when the profile address can't be resolved
                when (dataState.status) {
                    DataState.Status.SUCCESS -> {
                        val location = dataState.data
                        // A SUCCESS without data still launches the search, using the default
                        // coordinates.
                        val latitude = location?.first ?: PharmacyFilter.DEFAULT_LATITUDE
                        val longitude = location?.second ?: PharmacyFilter.DEFAULT_LONGITUDE
                        val currentLocationDetails = CurrentLocationDetails(
                            city = state,
                            state = city,
                            zip = zipCode,
                            latitude = latitude,
                            longitude = longitude
                        )
                        startPharmacySearchActivity(
                            currentLocationDetails,
                            isLocationPermissionAccepted = false
                        )
                    }

                    else -> {
                        val currentLocationDetails = CurrentLocationDetails(
                            city = state,
                            state = city,
                            zip = zipCode,
                            latitude = PharmacyFilter.DEFAULT_LATITUDE, longitude = PharmacyFilter.DEFAULT_LONGITUDE
                        )
                        startPharmacySearchActivity(
                            currentLocationDetails,
                            isLocationPermissionAccepted = false
                        )
                    }
                }

            }
    }

    /**
     * Clears the search-screen flag so that a stale value cannot trigger the snackbar or the error
     * card, then opens the search screen through startActivityWithResult.
     */
    internal fun startPharmacySearchActivity(
        currentLocationDetails: CurrentLocationDetails,
        isLocationPermissionAccepted: Boolean
    ) {
        isUpdatePharmacyFromSearchScreen = false
        val intent = Intent(requireActivity(), PharmacySearchActivity::class.java)
        // These casts pick the Serializable and Parcelable putExtra overloads. A nullable Boolean
        // has no primitive overload, so it goes in as Serializable.
        intent.putExtra("currentLocationDetails", currentLocationDetails)
        intent.putExtra(
            "isLocationPermissionAccepted",
            isLocationPermissionAccepted
        )
        intent.putExtra(
            "isRetailPharmacySearch",
            this.searchNewPharmacy?.first as Serializable?
        )
        intent.putExtra(
            "pharmacyData",
            this.searchNewPharmacy?.second as Parcelable?
        )
        intent.putExtra(
            "fromPreferredPharmacy",
            true
        )
        startActivityWithResult.launch(intent)
    }

    /**
     * A RESULT_OK result carrying a "pharmacyType" extra marks a search-screen update. On success
     * the list is refetched, and showAdapter then shows that type's snackbar. On failure
     * isErrorShownFirstTime is set, so onResume shows the inline error card. Without that extra,
     * or with any other result code, nothing changes.
     */
    val startActivityWithResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    val pharmacySuccess = it.getBooleanExtra("pharmacySuccess", false)
                    it.getStringExtra("pharmacyType")?.let { type ->
                        isUpdatePharmacyFromSearchScreen = true
                        isErrorShownFirstTime = !pharmacySuccess
                        pharmacyType = type
                        if (pharmacySuccess) {
                            medicationsViewModel.fetchPreferredPharmacies()
                        }
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // An error card appears once when the fragment resumes after a failed search-screen update. A
        // pharmacyType other than "R" gets the mail order message.
        if (isUpdatePharmacyFromSearchScreen == true && isErrorShownFirstTime) {
            isUpdatePharmacyFromSearchScreen = false
            val errorString = if (pharmacyType == "R") {
                getString(R.string.pharmacy_retail_order_error)
            } else {
                getString(R.string.pharmacy_mail_order_error)
            }
            showErrorCard(errorString)
        }
        DatadogPredicate.rumView(getPageName())
    }

    override fun callRetailPhoneNumber(phoneNumber: String?) {
        callPhoneNumber(phoneNumber)
    }

    /**
     * Stores the request so startPharmacySearchActivity can forward it once a location is
     * resolved, which may come after a dialog and a permission prompt.
     */
    override fun retailSearchNewPharmacy(searchPharmacy: Pair<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>) {
        this.searchNewPharmacy = searchPharmacy

        getCurrentLocationDetails()
    }

    override fun callMailOrderPharmacy(phoneNumber: String?) {
        callPhoneNumber(phoneNumber)
    }

    /**
     * Same as the retail request: the pair is kept until the search screen is launched.
     */
    override fun mailOrderSearchNewPharmacy(searchPharmacy: Pair<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?>) {
        this.searchNewPharmacy = searchPharmacy
        getCurrentLocationDetails()
    }

    override fun getToolbar(): Toolbar = binding.preferredPharmaciesPageToolbar

    override fun shouldShowToolbar() = true

    override fun shouldShowHomeButton() = true

    override fun shouldShowHomeAsUp() = true

    /**
     * A selection takes effect only when Done calls updatePreferredPharmacies.
     */
    override fun selectedMailOrderPharmacy(selectedPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?) {
        this.selectedMailOrderPharmacy = selectedPharmacy
    }

    override fun selectedRetailPharmacy(selectedPharmacy: PreferredPharmaciesResponse.Data.PatientPharmaciesInfo?) {
        this.selectedRetailPharmacy = selectedPharmacy
    }
}
