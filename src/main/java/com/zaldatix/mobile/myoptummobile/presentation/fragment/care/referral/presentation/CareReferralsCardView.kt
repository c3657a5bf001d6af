/*
 * Shows a care-tab card with the user's first referral, or a loading, empty or error state, plus
 * buttons that open the full list, a new referral request or one referral's details. The
 * five-argument constructor stores its collaborators and then calls initializeView. That method
 * inflates the layout, injects the view model factory, gets the shared ReferralsViewModel, wires
 * the buttons, starts the fetch and observes the result. Each DataState update goes to one of four
 * show methods, which toggle the same set of views. Every button click navigates and then sends an
 * analytics action through adobeClickAnalytics.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.AppUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.core.utils.visibleOrGone
import com.zaldatix.mobile.myoptummobile.data.model.ConfigFeature
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CardReferralsBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.more.utility.Utils
import com.zaldatix.mobile.myoptummobile.presentation.activity.NavigationBarActivity
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.Referral
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.model.ReferralsResponse
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals.AllReferralsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails.ReferralDetailsFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest.ReferralRequestFragment
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import java.util.Locale
import javax.inject.Inject

class CareReferralsCardView : ConstraintLayout, LifecycleObserver {
    /**
     * Only the five-argument constructor assigns these lateinit fields, and it does so before
     * initializeView reads them. The other constructors leave them unset and never inflate the
     * layout.
     */
    private lateinit var binding: CardReferralsBinding
    private lateinit var navigationBarComponent: NavigationBarComponent
    private lateinit var addFragmentListener: AddFragmentListener

    private lateinit var viewLifecycleOwner: LifecycleOwner

    private lateinit var activity: FragmentActivity

    private lateinit var referralsViewModel: ReferralsViewModel

    /**
     * Filled by navigationBarComponent.inject(this) in initializeView, which must run before the
     * ViewModelProvider call that uses this factory.
     */
    @Inject
    lateinit var referralsViewModelFactory: ReferralsViewModelFactory

    private lateinit var configRepository: ConfigRepository

    /**
     * Builds the card in a fixed order: inflate, inject, get the view model, then wire clicks,
     * fetch and observe, since each step relies on fields set by the one before it.
     */
    private fun initializeView(context: Context) {
        binding =
            CardReferralsBinding.bind(
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.card_referrals,
                    this,
                ),
            )
        // Casts the application context to App to reach its applicationComponent, so the view can
        // only be built inside that application.
        navigationBarComponent =
            DaggerNavigationBarComponent
                .builder()
                .applicationComponent((context.applicationContext as App).applicationComponent)
                .build()
        navigationBarComponent.inject(this)
        viewLifecycleOwner.lifecycle.addObserver(this)
        // Keying the provider on the activity means every card in the same activity shares one
        // ReferralsViewModel and its LiveData.
        referralsViewModel =
            ViewModelProvider(activity, referralsViewModelFactory)[ReferralsViewModel::class.java]
        // The request button's visibility follows the ConfigFeature.REFERRALRequest check in
        // configRepository.
        binding.referralsRequestButton.visibleOrGone {
            configRepository.hasFeature(ConfigFeature.REFERRALRequest)
        }
        initializeOnClickListeners()
        // Fetching before observing loses nothing, because a LiveData observer is handed the
        // latest value set so far when it subscribes.
        fetchReferralsData()
        initializeObserver()
        binding.errorLayout.errorHeaderTextView.text = context.getString(R.string.referrals)
        binding.referralsTitle.setAsAccessibilityHeading()
    }

    private fun initializeObserver() {
        // Bound to viewLifecycleOwner, so updates stop once that owner's lifecycle is destroyed.
        referralsViewModel.referralsResponseLiveData.observe(
            viewLifecycleOwner,
            Observer { it ->
                if (it == null) {
                    showError()
                    return@Observer
                }
                when (it.status) {
                    DataState.Status.LOADING -> {
                        showLoading()
                    }

                    DataState.Status.SUCCESS -> {
                        // A null data or null referrals list falls through to showEmpty. Null
                        // entries are dropped first, so [null, A] shows A and [null] counts as
                        // empty.
                        val referrals = it.data?.referrals
                        referrals?.let {
                            val referralsNonNullList = referrals.filterNotNull()
                            if (referralsNonNullList.isNotEmpty()) {
                                showSuccess(referralsNonNullList)
                            } else {
                                showEmpty()
                            }
                        } ?: showEmpty()
                    }

                    DataState.Status.ERROR -> {
                        showError()
                    }

                    else -> {}
                }
            },
        )
    }

    /**
     * The view-all button stays visible while loading, so the user can still open the full list.
     */
    private fun showLoading() {
        binding.referralsCardView.visible()
        binding.textProviderName.gone()
        binding.textReferralId.gone()
        binding.reviewDetailsButton.gone()
        binding.loadingLayout.loadingContainerConstraintLayout.visible()
        binding.errorLayout.careErrorContainerConstraintLayout.gone()
        binding.appointmentsSubTitle.gone()
        binding.viewAllReferralsButton.visible()
        binding.noReferrals.gone()
    }

    /**
     * Only the first referral is drawn on the card. The subtitle counts the rest: with 3 referrals
     * it gets additionalRecords = 2. The observer never passes an empty list, so every call lands
     * in one of the two branches.
     */
    private fun showSuccess(referrals: List<Referral>) {
        binding.noReferrals.gone()
        binding.referralsCardView.visible()
        binding.textProviderName.visible()
        binding.textReferralId.visible()
        binding.reviewDetailsButton.visible()
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.careErrorContainerConstraintLayout.gone()
        binding.appointmentsSubTitle.visible()
        if (referrals.size > 1) {
            showReferral(referrals[0])
            val additionalRecords = referrals.size - 1
            binding.appointmentsSubTitle.text =
                context.getString(R.string.caretab_additional_referrals_template, additionalRecords)
            binding.viewAllReferralsButton.visible()
        } else if (referrals.size == 1) {
            showReferral(referrals[0])
            // A single referral uses the caretab_no_referrals_template string, meaning there are
            // no additional referrals beyond the one shown.
            binding.appointmentsSubTitle.text = context.getString(R.string.caretab_no_referrals_template)
            binding.viewAllReferralsButton.visible()
        }
    }

    /**
     * Used both for a null referrals list and for a list that is empty after filtering. It swaps
     * the detail rows for the "no recent referrals" text.
     */
    private fun showEmpty() {
        binding.referralsCardView.visible()
        binding.textProviderName.gone()
        binding.textReferralId.gone()
        binding.reviewDetailsButton.gone()
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.careErrorContainerConstraintLayout.gone()
        binding.appointmentsSubTitle.gone()
        binding.noReferrals.visible()
        binding.noReferrals.text = context.getString(R.string.caretab_you_have_no_recent_referrals)
        binding.viewAllReferralsButton.visible()
    }

    /**
     * Keeps the view-all button visible so the full list stays reachable after a failed fetch.
     */
    private fun showError() {
        binding.referralsCardView.visible()
        binding.textProviderName.gone()
        binding.textReferralId.gone()
        binding.reviewDetailsButton.gone()
        binding.loadingLayout.loadingContainerConstraintLayout.gone()
        binding.errorLayout.careErrorContainerConstraintLayout.visible()
        binding.appointmentsSubTitle.gone()
        binding.viewAllReferralsButton.visible()
        binding.noReferrals.gone()
    }

    private fun initializeOnClickListeners() {
        binding.viewAllReferralsButton.setAccessibilityRole("button")
        binding.viewAllReferralsButton.setOnClickListener {
            // Navigation runs before the analytics call. The tracked link name is the button's
            // localized string resource.
            addFragmentListener.addFragment(AllReferralsFragment(), true)
            context.getString(R.string.caretab_view_all_referrals).also { adobeClickAnalytics(it) }
        }
        binding.referralsRequestButton.setAccessibilityRole("button")
        binding.referralsRequestButton.setOnClickListener {
            addFragmentListener.addFragment(ReferralRequestFragment(), true)
            context.getString(R.string.referrals_start_referral_request).also { adobeClickAnalytics(it) }
        }
    }

    /**
     * The review-details listener is replaced on each successful update, so it always captures the
     * referral that is currently shown.
     */
    private fun showReferral(referral: Referral) {
        binding.textProviderName.text = Utils.capitalizeFullNameCharEachWord(referral.referredFrom)
        binding.textReferralId.text = AppUtils.capitalizeFirstCharEachWord(referral.specialty)
        binding.reviewDetailsButton.setOnClickListener {
            // Opens the details only when the view's context is a NavigationBarActivity. The
            // analytics action below is sent either way.
            if (context is NavigationBarActivity) {
                (context as NavigationBarActivity).addNavigationBarFragment(ReferralDetailsFragment.newInstance(referral), true)
            }
            context.getString(R.string.caretab_review_referrals).also { adobeClickAnalytics(it) }
        }
    }

    private fun fetchReferralsData() {
        // Requests referrals for the selected delegate's relationshipId, or passes null when no
        // delegate is selected.
        referralsViewModel.fetchReferralsRecord(configRepository.getSelectedDelegate()?.relationshipId)
    }

    /**
     * This constructor and the attrs-based ones below only call super, so a card created through
     * them is never inflated or bound to data.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Assigns all four collaborators before initializeView, which reads every one of them.
     */
    constructor(context: Context, addFragmentListener: AddFragmentListener, viewLifecycleOwner: LifecycleOwner, activity: FragmentActivity, configRepository: ConfigRepository) : this(
        context,
    ) {
        this.addFragmentListener = addFragmentListener
        this.viewLifecycleOwner = viewLifecycleOwner
        this.activity = activity
        this.configRepository = configRepository
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Sends one click event with fixed care-section values. The link name is lowercased with
     * Locale.ROOT, so device-locale case rules cannot change the tracked value.
     */
    fun adobeClickAnalytics(linkName: String) {
        Analytics.trackAction(
            "care clicks",
            hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "care clicks",
                AdobeVariables.RelatedSiteSectionL1 to "care",
                AdobeVariables.LinkRegion to "",
                AdobeVariables.LinkName to linkName.lowercase(Locale.ROOT),
            ),
        )
    }
}
