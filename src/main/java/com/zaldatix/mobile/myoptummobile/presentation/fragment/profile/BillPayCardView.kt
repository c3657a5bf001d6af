/*
 * A card view that inflates the billing card layout into itself; tapping it highlights the row,
 * pushes a BillingFragment through the listener and sends an analytics click event. getDlwsTicket
 * first fetches a ticket string with the stored access token through a Retrofit and RxJava call on
 * the IO scheduler. Back on the main thread, it appends the ticket to a portal URL, lets the
 * Identity SDK add visitor info, and opens the result in an external viewer. If the request fails,
 * an error dialog offers a retry that starts the whole call again. The lateinit fields are set
 * only by the secondary constructor, so a card made through the primary constructor alone has no
 * binding, credentials or listener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.adobe.marketing.mobile.Identity
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.createAlertDialog
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.data.api.SSOApi
import com.zaldatix.mobile.myoptummobile.databinding.CardBillingBinding
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment.BillingFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class BillPayCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in initializeView; the other three lateinit fields come only from the secondary
     * constructor, and reading any unset one throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CardBillingBinding
    private lateinit var lifeCycleOwner: LifecycleOwner
    private lateinit var credentials: Credentials
    private lateinit var addFragmentListener: AddFragmentListener

    /**
     * The fields are stored before initializeView runs, so the click listener it installs can read
     * addFragmentListener.
     */
    constructor(context: Context, activity: FragmentActivity, lifeCycleOwner: LifecycleOwner, credentials: Credentials, addFragmentListener: AddFragmentListener): this(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.credentials = credentials
        this.addFragmentListener = addFragmentListener
        initializeView(context, activity)
    }

    private fun initializeView(context: Context, activity: FragmentActivity) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout and returns this view, so bind
        // finds the card's child views inside it.
        binding = CardBillingBinding.bind(inflater.inflate(R.layout.card_billing, this))
        // Tells accessibility services to announce the card as a button.
        setAccessibilityRole(binding.billingCardView, "button")
        binding.billingCardView.setOnClickListener{
            // Marks the row as selected before the billing screen is pushed.
            UIUtils.selectedRowBackgroundColor(activity, binding.billingCardView, binding.payABillTitle, binding.arrowImageView)
            addFragmentListener.addFragment(BillingFragment(), true)
            val contextDataMap: HashMap<AdobeVariables, String> = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "home clicks",
                AdobeVariables.RelatedSiteSectionL1 to "home",
                AdobeVariables.LinkName to "pay bills",
                AdobeVariables.LinkRegion to ""
            )
            // The action name matches the EventName entry in the context data.
            Analytics.trackAction(
                actionName = "home clicks",
                data = contextDataMap
            )
        }
    }

    /**
     * Reads credentials, so it works only on a card built with the secondary constructor; each
     * call builds a new Retrofit client, and the scalars converter delivers the response body as a
     * plain String ticket.
     */
    fun getDlwsTicket(context: Context, activity: FragmentActivity) {
        // Initialize a retrofit instance with the base URL
        val retrofitInstance: Retrofit = Retrofit.Builder()
            .baseUrl("https://sso-auth.example/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Create an instance of our API interface
        val api: SSOApi =
            retrofitInstance.create(SSOApi::class.java)
        // Create a very simple RxJava chain
        val disposable = CompositeDisposable()
        // The request runs on an IO thread and the result is observed on the main thread, because
        // both handlers start an activity or show a dialog.
        disposable.add(
            api.getDlwsTicket(credentials.accessToken)
                .subscribeOn((Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ticket ->
                        var url = "https://patient-portal.example/api/lcpAuth?purpose=authenticate&language=en&state=billing&DLWSTICKET=" + ticket
                        // The Identity SDK appends visitor identifiers asynchronously and hands
                        // the signed URL to this callback, which opens it with ACTION_VIEW.
                        Identity.appendVisitorInfoForURL(url){signedUrl ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(signedUrl)))
                        }
                        // The CompositeDisposable is local to this call, so it is disposed here
                        // after the single result arrives.
                        disposable.dispose()
                    }) {
                    // Retry calls getDlwsTicket again, which makes a fresh client and disposable,
                    // and then dismisses the dialog.
                    activity.createAlertDialog(
                        title = context.getString(R.string.error),
                        message = context.getString(R.string.there_was_a_problem_completing_request),
                        positiveButtonText = context.getString(R.string.try_again),
                        positiveClickListener = { dialog, _ ->
                            getDlwsTicket(context, activity)
                            dialog.dismiss()
                        },
                        negativeButtonText = context.getString(R.string.global_cancel),
                        negativeClickListener = { dialog, _ ->
                            dialog.dismiss()
                        })
                        .show()
                    // Error during network request.
                    disposable.dispose()
                }
        )
    }
}
