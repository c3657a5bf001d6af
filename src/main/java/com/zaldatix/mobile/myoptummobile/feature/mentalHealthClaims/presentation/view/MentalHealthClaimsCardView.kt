/*
 * Shows a card listing up to three mental health claims, which it fetches through a view model and
 * redraws as loading, success or error states. Construction inflates the card layout and injects
 * the view model factory through a Dagger component built from the App's application component. If
 * a lifecycle owner was passed, construction also registers the view as an observer, so every
 * resume starts a fetch. The view model comes from the fragment's store when a fragment was given,
 * otherwise from the activity's. Each fetch returns LiveData whose updates go to handleDataState,
 * which switches the progress, error and list sections and fills rows from non-empty data.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.StringFormattingUtils
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.CardMentalHealthClaimsBinding
import com.zaldatix.mobile.myoptummobile.databinding.RowMentalHealthClaimBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.MentalHealthClaimsListActivity
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.model.ClaimsResponse
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModel
import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

/**
 * reloadMentalHealthClaims reads viewModel and lifeCycleOwner, and only the two constructors that
 * take a lifecycle owner plus a fragment or activity can set both.
 */
class MentalHealthClaimsCardView : RelativeLayout, LifecycleObserver {

    private lateinit var binding: CardMentalHealthClaimsBinding

    /**
     * Assigned in initializeView only when fragment or activity is non-null.
     */
    lateinit var viewModel: MentalHealthClaimsViewModel

    /**
     * Filled by navigationComponent.inject(this), which must run before the view model lookup that
     * passes this factory.
     */
    @Inject
    lateinit var viewModelFactory: MentalHealthClaimsViewModelFactory

    private lateinit var navigationComponent:NavigationBarComponent

    private lateinit var lifeCycleOwner : LifecycleOwner

    private var activity: AppCompatActivity? = null

    private var fragment: Fragment? = null

    constructor(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        fragment: Fragment,
    ) : super(context) {
        // These fields are set before initializeView because it checks lifeCycleOwner, fragment
        // and activity.
        this.lifeCycleOwner = lifeCycleOwner
        this.fragment = fragment
        initializeView(context)
    }

    constructor(
        context: Context,
        lifeCycleOwner: LifecycleOwner,
        activity: AppCompatActivity,
    ) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        initializeView(context)
    }

    constructor(context: Context) : super(context){
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initializeView(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initializeView(context)
    }

    private fun initializeView(context:Context){

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.card_mental_health_claims,this)
        binding = CardMentalHealthClaimsBinding.bind(view)

        // The application context must be an App instance, or this cast throws.
        navigationComponent = DaggerNavigationBarComponent.builder().applicationComponent((context.applicationContext as App).applicationComponent).build()
        navigationComponent.inject(this)

        // The XML and context-only constructors never set lifeCycleOwner, so for them no observer
        // is added and nothing loads on resume.
        if (::lifeCycleOwner.isInitialized) {
            lifeCycleOwner.lifecycle.addObserver(this)
        }

        // The view model is scoped to the fragment if one was given, otherwise to the activity
        fragment?.run {
            // run returns Unit here, which is non-null, so the elvis branch for the activity runs
            // only when fragment is null.
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(MentalHealthClaimsViewModel::class.java)
        }?:activity?.run {
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(MentalHealthClaimsViewModel::class.java)
        }

        // Records the analytics action first, then opens the claims list with no claim extra.
        binding.viewAllClaimsLayout.setOnClickListener {
            Analytics.trackAction("view all mental health claims", hashMapOf(
                AdobeVariables.PageName to "zaldatix:myoptum:home:mental health claim details",
                AdobeVariables.SiteSectionL1 to "home",
                AdobeVariables.LinkCategory to "mental health clicks",
                AdobeVariables.ReferringPageSection to "homepage"));

            context.startActivity(Intent(context,MentalHealthClaimsListActivity::class.java))
        }

        // Retry goes through the same fetch and observe path as a resume.
        binding.tryAgainTextView.setOnClickListener {
            reloadMentalHealthClaims()
        }
    }

    /**
     * Runs on every ON_RESUME of the registered owner. Each call attaches an observer, bound to
     * lifeCycleOwner, to the LiveData the fetch returns.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reloadMentalHealthClaims(){
        val dataStateLiveData = viewModel.fetchMentalHealthClaims()
        dataStateLiveData.observe(lifeCycleOwner, Observer {
            handleDataState(it.status, it.data, it.message)
        })
    }

    /**
     * Only LOADING, SUCCESS and ERROR change the views; any other status leaves them as they are.
     */
    private fun handleDataState(viewStateTypes: DataState.Status, data: ClaimsResponse?, message: String?) {
        when(viewStateTypes){
            DataState.Status.LOADING -> {
                binding.errorLayout.gone()
                binding.viewAllClaimsLayout.gone()
                binding.mentalHealthClaimsProgressBar.visible()
            }
            DataState.Status.SUCCESS -> {
                binding.mentalHealthClaimsProgressBar.gone()
                binding.viewAllClaimsLayout.visible()
                // If claims is null or empty, the card shows the no-data message and hides retry
                // and the view-all text, while viewAllClaimsLayout stays visible from the line
                // above.
                if(data?.claims != null && data.claims.isNotEmpty()) {
                    populateMentalHealthClaims(data)
                } else {
                    binding.errorLayout.visible()
                    binding.errorTextView.visible()
                    binding.errorTextView.text = resources.getString(R.string.no_data_mental_health_claims)
                    binding.tryAgainTextView.gone()
                    binding.viewAllClaimsTextView.gone()
                }
            }
            // Unlike an empty success, an error hides the view-all section and offers retry.
            DataState.Status.ERROR -> {
                binding.mentalHealthClaimsProgressBar.visibility = View.GONE
                binding.viewAllClaimsLayout.gone()
                binding.errorLayout.visible()
                binding.errorTextView.visible()
                binding.errorTextView.text = resources.getString(R.string.api_error_mental_health_claims)
                binding.tryAgainTextView.visible()
            }
            else -> {}
        }
    }

    private fun populateMentalHealthClaims(claims: ClaimsResponse?){
        // Clearing first keeps repeated successes, for example one per resume, from stacking
        // duplicate rows.
        binding.mentalHealthClaimsListLinearLayout.removeAllViews()
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Only the first three claims are shown on the card
        claims?.claims?.take(3)?.forEach{ it ->
            val mentalHealthClaimsRowBinding = RowMentalHealthClaimBinding.inflate(layoutInflater)
            // Makes the whole row one accessible element, announced through the contentDescription
            // built below.
            mentalHealthClaimsRowBinding.root.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mentalHealthClaimsRowBinding.mentalHealthClaimProviderName.text = it.provider
            mentalHealthClaimsRowBinding.mentalHealthClaimDate.text = StringFormattingUtils.getDateFormattedString(it.dateOfService)
            mentalHealthClaimsRowBinding.mentalHealthClaimBill.text = StringFormattingUtils.getDollarString(getContext(), it.amountBilled)
            mentalHealthClaimsRowBinding.mentalHealthClaimStatus.text = it.status

            // An exact, case-sensitive match. Rows are inflated fresh on every call, so other
            // statuses just keep the layout's default colour.
            if(it.status == "Complete")
                mentalHealthClaimsRowBinding.mentalHealthClaimStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.light_green))

            // it is the claim captured from forEach, and the click argument is ignored. Because
            // putExtra accepts the claim, its type is Serializable or Parcelable, and the list
            // activity receives it under "CLAIM".
            mentalHealthClaimsRowBinding.root.setOnClickListener{ _ ->
                val viewContext = getContext()
                viewContext.startActivity(Intent(getContext(), MentalHealthClaimsListActivity::class.java).apply {
                    putExtra("CLAIM", it)
                })
            }

            // Reads the fields in the order provider, billed amount, date, status, separated by
            // single spaces, which differs from the on-screen order of date and amount.
            mentalHealthClaimsRowBinding.root.contentDescription = it.provider + " " + StringFormattingUtils.getDollarString(getContext(), it.amountBilled) + " " + StringFormattingUtils.getDateFormattedString(it.dateOfService) + " " + it.status

            // Rows are appended in the order take(3) yields them, so the list shows the response's
            // first three claims.
            binding.mentalHealthClaimsListLinearLayout.addView(mentalHealthClaimsRowBinding.root)
        }
    }
}
