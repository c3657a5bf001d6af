/*
 * Shows the current member's or delegate's referrals in two tabs, with a help line whose tappable
 * link opens a contact dialog, and a button that starts a new referral request. The ViewModel is
 * scoped to the activity and exposes three LiveData streams: the referrals list, page content
 * keyed by category name, and the provider list. Each stream has an observer that switches between
 * the loading, error and success layouts or opens a dialog. onCreate must inject dependencies
 * before it builds the ViewModel. onViewCreated registers the observers and then asks for the page
 * content. Choosing another delegate in the bottom sheet updates the repository first and then
 * fetches the referrals again for that delegate.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayoutMediator
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.utils.DatadogPredicate
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.accessibilityFocus
import com.zaldatix.mobile.myoptummobile.core.utils.callPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setColor
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.data.model.AemCategory
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CustomAlertDialogBinding
import com.zaldatix.mobile.myoptummobile.databinding.FragmentAllReferralsBinding
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeActivity
import com.zaldatix.mobile.myoptummobile.presentation.activity.LimitedAccessInfoFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.BaseFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModel
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.BaseTabsFragmentManager
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.DelegatesListBottomSheetFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState

import javax.inject.Inject

class AllReferralsFragment : NavigationBarFragment() {

    /**
     * Source of feature flags, the selected delegate and the delegate list. The code reads it each
     * time it needs a value instead of caching it, so later reads see a delegate chosen in the
     * bottom sheet.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var referralsViewModelFactory: ReferralsViewModelFactory
    /**
     * Built with requireActivity() as the owner, so other fragments of the same activity that ask
     * for ReferralsViewModel get this same instance and its LiveData values. Assigned in onCreate;
     * any read before that throws.
     */
    private lateinit var referralsViewModel: ReferralsViewModel

    /**
     * Assigned in onCreateView, so every method that touches it may run only after the view is
     * inflated.
     */
    lateinit var binding: FragmentAllReferralsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next statement, because referralsViewModelFactory is a lateinit
        // field filled by this injection and reading it earlier throws
        // UninitializedPropertyAccessException.
        getComponent(NavigationBarComponent::class.java).inject(this)

        referralsViewModel =
            ViewModelProvider(requireActivity(), referralsViewModelFactory)[ReferralsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAllReferralsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start button and the support text share the REFERRALRequest flag, so they appear or
        // hide together.
        binding.startReferralRequestButton.visibleOrGone {
            configRepository.hasFeature(ConfigFeature.REFERRALRequest)
        }
        binding.patientSupportTextView.visibleOrGone {
            configRepository.hasFeature(ConfigFeature.REFERRALRequest)
        }
        // Observers are registered before the fetch below. LiveData also replays its latest value
        // to a newly active observer, so a result already held by the shared ViewModel is drawn at
        // once.
        configureClickListeners()
        configureObservers()
        // A missing delegate gives a null accessType, which is not equal to "LIMITED", so the card
        // is hidden.
        showLimitedAccessCard(configRepository.getSelectedDelegate()?.accessType == "LIMITED")
        // Only the page content is requested here. The referrals list comes from what the shared
        // ViewModel already holds, or from fetchReferralsRecord in the retry and delegate-change
        // handlers.
        referralsViewModel.fetchReferralsAEMRecord(KEY_PAGE_NAME)
        initializeDelegateManagement()
        initializeOnClickListeners()
        binding.titleTextView.setAsAccessibilityHeading()
        binding.startReferralRequestButton.setAccessibilityRole("button")
    }

    private fun initializeOnClickListeners() {
        // Retry reloads both the referrals and the page content. Here fetchReferralsRecord takes
        // no argument, while the delegate-change path passes the relationshipId.
        binding.reusableErrorLayout.errorButtonTextView.setOnClickListener {
            referralsViewModel.fetchReferralsRecord()
            referralsViewModel.fetchReferralsAEMRecord(KEY_PAGE_NAME)
        }
        binding.startReferralRequestButton.setOnClickListener {
            // The result arrives through referralProvidersResponseLiveData. That observer either
            // opens ReferralRequestFragment or shows one of the provider dialogs. With no delegate
            // selected, the id passed is null.
            referralsViewModel.fetchReferralProvidersRecord(configRepository.getSelectedDelegate()?.relationshipId)
        }
    }

    private fun initializeDelegateManagement() {
        val shouldShowSelector = configRepository.shouldShowDelegateDropdownSelector()

        if (shouldShowSelector) {
            binding.expandLayoutReferrals.visible()

            // With no selected delegate, run is skipped and null goes to parseSenderInitials. For
            // a delegate "Ann Lee", the string passed is "Ann Lee".
            val initials = StringFormattingUtils.parseSenderInitials(
                configRepository.getSelectedDelegate()?.run { "$firstName $lastName" }
            )

            binding.textInitialsReferrals.text = initials
            // Becomes null when no delegate is selected, leaving the layout without a spoken
            // description.
            binding.expandLayoutReferrals.contentDescription = configRepository.getSelectedDelegate()?.run {
                getString(R.string.delegate_initials, this.firstName, this.lastName)
            }

            binding.expandLayoutReferrals.setOnClickListener { expandDelegatesDropdown() }
        } else {
            binding.expandLayoutReferrals.gone()
        }

    }

    private fun expandDelegatesDropdown() {
        // The sheet opens with the current list and the current selection, so that delegate is
        // shown as preselected.
        DelegatesListBottomSheetFragment.newInstance(
            delegatesList = configRepository.getDelegatesList(),
            initialSelectedDelegate = configRepository.getSelectedDelegate()
        ).apply {
            // The repository is updated first so that the fetch at the end of this block reads the
            // new delegate's relationshipId. It also means later reads anywhere else in this
            // fragment see the new choice.
            setOnResultReceivedListener { delegate ->
                configRepository.setSelectedDelegate(delegate)

                binding.textInitialsReferrals.text = StringFormattingUtils.parseSenderInitials("${delegate.firstName} ${delegate.lastName}")
                // Qualified with the fragment because, inside apply, a bare getString would
                // resolve to the bottom sheet fragment.
                binding.expandLayoutReferrals.contentDescription = this@AllReferralsFragment.getString(R.string.delegate_initials, delegate.firstName, delegate.lastName)

                // The card follows the new delegate's access type, not the one read in
                // onViewCreated.
                showLimitedAccessCard(delegate.accessType == "LIMITED")

                referralsViewModel.fetchReferralsRecord(configRepository.getSelectedDelegate()?.relationshipId)
            }
        }.let { it.show(childFragmentManager, it.javaClass.name) }
    }

    private fun configureClickListeners() {
        updateToolbarListener.updateToolbar(
            true,
            binding.allReferralsToolbar,
            true,
            true
        )

        // Sets the back arrow explicitly on the toolbar after updateToolbar has run.
        binding.allReferralsToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        binding.allReferralsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.allReferralsToolbar.navigationContentDescription =
            getString(R.string.global_navigate_up)
    }

    /**
     * Each call that shows the card sets a new learn-more listener, replacing the earlier one.
     * Hiding the card leaves the old listener in place on the hidden button.
     */
    private fun showLimitedAccessCard(isAccessTypeLimited: Boolean) {
        if (isAccessTypeLimited) {
            binding.limitedAccessCardViewReferrals.limitedAccessCardView.visible()
            binding.limitedAccessCardViewReferrals.learnMoreButton.setOnClickListener {
                // The Intent's component is the LimitedAccessInfoFragment class, started as an
                // activity.
                startActivity(
                    Intent(
                        activity,
                        LimitedAccessInfoFragment::class.java
                    )
                )
            }
        } else {
            binding.limitedAccessCardViewReferrals.limitedAccessCardView.gone()
        }

    }

    private fun configureObservers() {
        // A SUCCESS with null referrals changes nothing, so whichever layout was last shown, such
        // as loading, stays visible.
        referralsViewModel.referralsResponseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        if (it.data?.referrals != null) {
                            showData(it.data)
                        }
                    }
                    DataState.Status.ERROR -> showError()
                    else -> {}
                }
            }
        }

        // LOADING is ignored here, so the help line keeps its previous text while content loads.
        // Null or empty categories and ERROR both fall back to resource strings with an empty
        // category list.
        referralsViewModel.referralsAEMLiveData.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> {}
                    DataState.Status.SUCCESS -> {
                        val data = it.data?.categories
                        if (data != null && data.isNotEmpty()) {
                            showAEMContent(data)
                        } else {
                            // The empty category list means the link can only open the
                            // get-in-touch dialog.
                            spannableLink(
                                text = getString(R.string.referrals_placeholder_text),
                                patientSupportTextView = binding.patientSupportTextView,
                                spannableText = getString(R.string.billpay_get_in_touch),
                                aemCategory = emptyList(),
                                phoneNumber = getString(R.string.referrals_phone_no),
                            )
                        }
                    }
                    DataState.Status.ERROR -> {
                        spannableLink(
                            text = getString(R.string.referrals_placeholder_text),
                            patientSupportTextView = binding.patientSupportTextView,
                            spannableText = getString(R.string.billpay_get_in_touch),
                            aemCategory = emptyList(),
                            phoneNumber = getString(R.string.referrals_phone_no),
                        )
                    }
                }
            }
        }

        // LOADING reuses the full-screen loading layout and hides the success layout. A SUCCESS
        // with null providers is treated like ERROR. An empty list shows the no-providers dialog
        // with the number from resources. A non-empty list pushes ReferralRequestFragment onto the
        // back stack.
        referralsViewModel.referralProvidersResponseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    DataState.Status.LOADING -> showLoading()
                    DataState.Status.SUCCESS -> {
                        if (it.data?.providers != null) {
                            if (it.data.providers?.isEmpty() == true) {
                                showProvidersAlertDialog(getString(R.string.referrals_provider_phone_number))
                            } else {
                                // tabSelected is never reassigned in this class, so this always
                                // passes "active referrals".
                                getUpdateBaseFragmentListener().addBaseFragment(
                                    ReferralRequestFragment.newInstance(
                                        it.data,
                                        tabSelected
                                    ),
                                    true
                                )
                            }
                        } else {
                            showProvidersApiError()
                        }
                    }
                     DataState.Status.ERROR -> showProvidersApiError()
                }
            }
        }
    }

    /**
     * Restores the success layout and hides loading and error first, which undoes the loading
     * layout shown while providers were requested.
     */
    private fun showProvidersApiError() {
        binding.successConstraintLayout.visible()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()

        val title = getString(R.string.global_service_error_header)
        val subTitle = getString(R.string.global_service_error_subtext)
        val ok = getString(R.string.ok)

        val dialog = createAlertDialog(
            title = title,
            message = subTitle,
            positiveButtonText = ok,
            positiveClickListener = { dialog, _ -> dialog.dismiss() }
        )
        dialog.show()
    }

    /**
     * Builds a dialog from referrals_dialog_layout with its send-message button hidden. Cancel
     * returns accessibility focus to the start button, which opened this flow.
     */
    private fun showProvidersAlertDialog(phoneNumber: String) {
        binding.successConstraintLayout.visible()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
        val builder = AlertDialog.Builder(requireContext())

        val inflater = requireActivity().getLayoutInflater()
        // Inflated with a null root, so layout parameters on the XML root are not applied. The
        // builder hosts the view.
        val view = inflater.inflate(R.layout.referrals_dialog_layout, null)

        builder.setView(view)
            .setTitle(getString(R.string.referrals_request_unavailable))
            .setMessage(getString(R.string.referrals_no_providers))
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                binding.startReferralRequestButton.accessibilityFocus()
            }

        // The dialog is created before the button listeners are wired, so the call button can
        // dismiss this exact instance.
        val dialog = builder.create()

        val callButton: Button = view.findViewById(R.id.call_button)
        val sendMessageButton: Button = view.findViewById(R.id.sendMessage_button)

        callButton.text = getString(R.string.call_us, phoneNumber)

        callButton.setOnClickListener {
            dialog.dismiss()

            callPhoneNumber(
                phone = phoneNumber
            )
        }
        sendMessageButton.gone()
        dialog.show()
    }

    /**
     * Bolds, colors and links linkText within text, then installs the result on the given
     * TextView. When spannableText is empty, linkText falls back to billpay_get_in_touch. The
     * phone number is only used if the link opens showAlertDialog.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun spannableLink(
        text: String,
        patientSupportTextView: TextView,
        spannableText: String = "",
        aemCategory: List<AemCategory>,
        phoneNumber:String,
    ) {
        val linkText = spannableText.ifEmpty { getString(R.string.billpay_get_in_touch) }
        val spannableString = SpannableString(text)
        spannableString.bold(linkText, false)
        spannableString.setColor(
            target = linkText,
            color = ContextCompat.getColor(requireContext(), R.color.interaction_blue)
        )
        // If a referralsSheet category exists, tapping the link opens showAlertDialog. Otherwise
        // the tap opens showGetInTouchDialog.
        spannableString.link(linkText, false) {
               // The lookup runs at tap time over the list captured when the link was built. The
               // AEM observer's fallback calls pass an empty list, so their links always take the
               // get-in-touch branch.
               val selectedCategory = aemCategory.firstOrNull { it.category == KEY_REFERRALS_SHEET }
                if (selectedCategory != null) {
                    showAlertDialog(selectedCategory,phoneNumber)
                } else {
                    showGetInTouchDialog()
                }
        }
        patientSupportTextView.text = spannableString
        // LinkMovementMethod makes the TextView pass taps to the clickable span. The transparent
        // highlight hides the press highlight.
        patientSupportTextView.movementMethod = LinkMovementMethod.getInstance()
        patientSupportTextView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Shows a custom dialog offering a call, a secure message or cancel. Its title and text come
     * from the limited-access strings, and the number comes from appointments_phone_no.
     */
    internal fun showGetInTouchDialog() {
        val alertDialog =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create()
        // This local binding shadows the fragment's binding, so every binding reference below in
        // this method points at the dialog's views.
        val binding = CustomAlertDialogBinding.inflate(layoutInflater)
        alertDialog.setView(binding.root)
        alertDialog.setCancelable(true)
        ViewCompat.setAccessibilityHeading(binding.title, true)
        binding.title.text = getString(R.string.limited_access_title)
        binding.subTitle.text = getString(R.string.limited_access_sub_title)
        binding.positiveButton.text = getString(
            R.string.call_us,
            getString(R.string.appointments_phone_no)
        )
        binding.neutralButton.text = getString(R.string.myhealth_send_a_message)
        binding.negativeButton.text = getString(R.string.cancel)
        binding.title.setAccessibilityRole(role = "Heading")
        binding.neutralButton.setAccessibilityRole()
        binding.negativeButton.setAccessibilityRole()
        binding.positiveButton.setAccessibilityRole()
        binding.negativeButton.setOnClickListener {
            alertDialog.dismiss()
        }
        binding.positiveButton.setOnClickListener {
            // The dialed number is taken from the button label: every occurrence of the call_only
            // string is removed and the result is trimmed. So it depends on how call_us and
            // call_only are worded.
            callPhoneNumber(
                phone = binding.positiveButton.text.toString().replace(
                    oldValue = getString(R.string.call_only),
                    newValue = "",
                ).trim(),
            )
            alertDialog.dismiss()

        }
        binding.neutralButton.setOnClickListener {
            // Opens the messaging compose screen, then closes the dialog.
            ComposeActivity.start(requireContext())
            alertDialog.dismiss()
        }
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
    }
    /**
     * Rewrites the help line once for each category named referralsPage, so if there are several,
     * the last one wins. If none match, the TextView keeps its layout text and gets no link. The
     * full list is passed on so the link can find a referralsSheet category later.
     */
    private fun showAEMContent(
        aemCategory: List<AemCategory>
    ) {
        for (category in aemCategory) {
            if (category.category == KEY_REFERRALS_PAGE) {
                // first throws NoSuchElementException when the key is missing, and runCatching
                // turns that, or any other exception, into the resource fallback. For example,
                // properties without "referralsPhone" give referrals_phone_no.
                val phoneNumber = category.properties.runCatching {
                    this.first { it.key == "referralsPhone" }.value
                }.getOrElse { getString(R.string.referrals_phone_no) }

                val helpText = category.properties.runCatching {
                    this.first { it.key == "referralsHelpText" }.value
                }.getOrElse { getString(R.string.referrals_placeholder_text) }

                val spannableText = category.properties.runCatching {
                    this.first { it.key == "referralsHelpButton" }.value
                }.getOrElse { getString(R.string.billpay_get_in_touch) }

                spannableLink(
                    text = helpText,
                    patientSupportTextView = binding.patientSupportTextView,
                    spannableText = spannableText,
                    aemCategory = aemCategory,
                    phoneNumber = phoneNumber
                )
            }
        }
    }
    /**
     * Like the no-providers dialog, but the title and subtitle come from the category. An empty
     * value for either falls back to the limited-access strings.
     */
    internal fun showAlertDialog(aemCategory: AemCategory, phoneNumber: String) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().getLayoutInflater()
        val view = inflater.inflate(R.layout.referrals_dialog_layout, null)
        val title =
            aemCategory.getValue("referralsSheetTitle").ifEmpty { getString(R.string.limited_access_title)}
        val message =
            aemCategory.getValue("referralsSheetSubtitle").ifEmpty { getString(R.string.limited_access_sub_title)}
        // Set up the builder
        builder.setView(view)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        val dialog = builder.create()

        val callButton: Button = view.findViewById(R.id.call_button)
        val sendMessageButton: Button = view.findViewById(R.id.sendMessage_button)
        callButton.text = getString(R.string.call_us, phoneNumber)

        callButton.setOnClickListener {
            dialog.dismiss()  // Dismiss the dialog
            callPhoneNumber(phoneNumber)
        }
        // Send-message is offered only when secure messaging is enabled. Otherwise the button is
        // removed from the layout.
        if (configRepository.hasFeature(ConfigFeature.SECURE_MESSAGING)) {
            sendMessageButton.setOnClickListener {
                dialog.dismiss()  // Dismiss the dialog before launching messaging
                ComposeActivity.start(requireContext())
            }
        } else {
            sendMessageButton.gone()
        }
        dialog.show()
    }

    /**
     * Rebuilds the tabs on every successful referrals emission, then shows the success layout.
     */
    private fun showData(data: ReferralsResponse?) {
        updateViewPager(data)

        binding.successConstraintLayout.visible()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
    }

    /**
     * Showing the loading layout hides both the success and error layouts, so only one of the
     * three is visible at a time.
     */
    private fun showLoading() {
        binding.successConstraintLayout.gone()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.visible()
        binding.reusableErrorLayout.errorContainerConstraintLayout.gone()
    }

    private fun showError() {
        binding.successConstraintLayout.gone()
        binding.reusableLoadingLayout.loadingContainerConstraintLayout.gone()
        binding.reusableErrorLayout.errorContainerConstraintLayout.visible()
    }

    /**
     * Both tabs get the same response, and each tab filters it by its pageType. Each call sets a
     * new adapter and attaches a new TabLayoutMediator to the same tab layout.
     */
    private fun updateViewPager(data: ReferralsResponse?) {
        val fragmentList = ArrayList<BaseFragment>().apply {
            add(
                createTabFragment(
                    data = data,
                    pageType = "approved"
                )
            )
            add(
                createTabFragment(
                    data = data,
                    pageType = "denied"
                )
            )
        }
        binding.contentViewPager.adapter = BaseTabsFragmentManager(this, fragmentList)
        // Asks the freshly set adapter to redraw all pages right away.
        binding.contentViewPager.adapter?.notifyDataSetChanged()

        TabLayoutMediator(
            binding.contentTabLayout,
            binding.contentViewPager
        ) { tab, pos ->
            when (pos) {
                // Position 0, the "approved" fragment, is labelled with the active template. Every
                // other position gets the denied label.
                0 -> tab.text = getString(R.string.referrals_active_template)
                else -> tab.text = getString(R.string.referrals_denied_template)
            }
        }.attach()
    }

    /**
     * The pageName given to each tab matches the value returned by getPageName.
     */
    private fun createTabFragment(data: ReferralsResponse?, pageType: String): AllReferralsTabFragment {
        return AllReferralsTabFragment.newInstance(
            referralsResponse = data,
            referralType = pageType,
            pageName = "All Referrals"
        )
    }

    override fun onResume() {
        super.onResume()
        // Reports the page view to Datadog RUM on every resume, including returns from dialogs and
        // pushed screens.
        DatadogPredicate.rumView(pageName)
    }

    override fun getToolbar(): Toolbar? {
        return binding.allReferralsToolbar
    }

    override fun getNavigationFeature(): NavigationFeature {
        return NavigationFeature.CARE
    }

    override fun getPageName(): String {
        return "All Referrals"
    }

    override fun shouldShowHomeAsUp(): Boolean {
        return true
    }

    override fun shouldShowHomeButton(): Boolean {
        return true
    }

    override fun shouldShowToolbar(): Boolean {
        return true
    }

    /**
     * Passed to ReferralRequestFragment. No code in this class changes it.
     */
    private var tabSelected = "active referrals"
    companion object {
        /**
         * Category name matched in showAEMContent to find the help-line properties.
         */
        const val KEY_REFERRALS_PAGE = "referralsPage"
        /**
         * Category name looked up when the help link is tapped, to choose between the two dialogs.
         */
        const val KEY_REFERRALS_SHEET = "referralsSheet"
        /**
         * Page key passed to fetchReferralsAEMRecord on first display and on retry.
         */
        const val KEY_PAGE_NAME = "referrals-mobile"
    }
}
