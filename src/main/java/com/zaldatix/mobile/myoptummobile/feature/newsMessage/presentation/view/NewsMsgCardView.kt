/*
 * A custom RelativeLayout that shows a dismissible news banner whose text, link and visibility
 * come from a news-message view model. Each constructor records a lifecycle owner and a fragment
 * or activity host, then initializeView inflates the layout, injects the factory through a Dagger
 * component, scopes the view model to that host, registers the view as a lifecycle observer and
 * observes the news data. A successful result with no error goes to populateAppMessages, which
 * fills the views from category/key pairs and wires the link and close buttons. Loading, error or
 * a null state hides the card. Each resume asks the view model to fetch again, and a link tap
 * records a banner analytics action before opening the URL.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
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
import com.zaldatix.mobile.myoptummobile.core.utils.getTranslationLanguage
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CardNewsBannerBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.model.NewsMessage
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel.NewsMsgViewModel
import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel.NewsMsgViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.OnItemClickListener
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class NewsMsgCardView : RelativeLayout, LifecycleObserver {

    /**
     * Filled by navigationComponent.inject(this) in initializeView, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: NewsMsgViewModelFactory

    /**
     * Scoped to the fragment when one was given, otherwise to the activity, so cards sharing a
     * host share one view model instance.
     */
    lateinit var viewModel: NewsMsgViewModel
    private lateinit var navigationComponent: NavigationBarComponent
    private lateinit var binding: CardNewsBannerBinding
    private lateinit var lifeCycleOwner: LifecycleOwner
    private var activity: AppCompatActivity? = null
    /**
     * Called by the close button with the listener and the card details; the view never hides
     * itself on close, so the receiver decides what happens.
     */
    var onItemClickListener: OnItemClickListener<Pair<ConfigRepository.ApiListener, NewsMsgCardView.MessageCardDetails>>? =
        null
    var onCardViewVisible: OnItemClickListener<Pair<ConfigRepository.ApiListener, NewsMsgCardView.MessageCardDetails>>? =
        null

    private var fragment: Fragment? = null
    /**
     * Set only by the fragment constructor; with the other constructors it stays uninitialized,
     * and the isInitialized checks then skip both callbacks.
     */
    private lateinit var listener: ConfigRepository.ApiListener


    /**
     * The only constructor that sets listener, so only cards built here can report close taps or
     * visibility.
     */
    constructor(context: Context, lifeCycleOwner: LifecycleOwner,  fragment: Fragment,
                listener: ConfigRepository.ApiListener) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.fragment = fragment
        this.listener = listener
        initializeView(context)
    }

    constructor(context: Context, lifeCycleOwner: LifecycleOwner, activity: AppCompatActivity) : super(
        context
    ) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        initializeView(context)
    }

    /**
     * Used for XML inflation; the context must be an AppCompatActivity, or the cast throws
     * ClassCastException before anything is inflated.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context as AppCompatActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context as AppCompatActivity).let { activity = it; lifeCycleOwner = it }
        initializeView(context)
    }

    private fun initializeView(context: Context){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.card_news_banner,this)
        binding = CardNewsBannerBinding.bind(view)
            navigationComponent = DaggerNavigationBarComponent
            .builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()
        navigationComponent.inject(this)
        // The fragment is checked first, so it wins over the activity; if neither is set, no
        // branch runs and viewModel stays uninitialized.
        when {
            fragment != null -> {
                viewModel = ViewModelProviders.of(fragment!!, viewModelFactory)[NewsMsgViewModel::class.java]
            }
            activity != null -> {
                viewModel = ViewModelProviders.of(activity!!, viewModelFactory)[NewsMsgViewModel::class.java]
            }
        }
        // An owner already resumed calls reloadNewsMessages at once, so the view model comes first.
        lifeCycleOwner.lifecycle.addObserver(this)
        // LiveData delivers only while lifeCycleOwner is at least STARTED and drops the observer
        // on destroy, so the card follows the host's lifecycle without manual cleanup.
        viewModel.getNewsMessage(context.getTranslationLanguage(), resources.getString(R.string.news_pagename))
            .observe(lifeCycleOwner, Observer {
                it?.let {
                    when (it.status) {
                        DataState.Status.SUCCESS -> {
                            val res = it.data
                            // A null data also passes this check, because res?.error is null;
                            // populateAppMessages then finds no showBanner of "true" and hides the
                            // card.
                            if (res?.error.isNullOrEmpty()) {
                                // Shown before population, which may still hide it again when the
                                // banner flag is off.
                                visible()
                                populateAppMessages(it.data)
                            } else {
                                gone()
                            }
                        }
                        DataState.Status.LOADING -> {
                            gone()
                        }
                        DataState.Status.ERROR -> {
                            gone()
                        }
                    }
                } ?: run {
                        gone()
                }
            })
    }

    /**
     * Results arrive through the LiveData observed in initializeView, not through a return value,
     * so this call only triggers the refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reloadNewsMessages() {
        viewModel.fetchNewsMessage(context.getTranslationLanguage(), resources.getString(R.string.news_pagename))
    }

    fun populateAppMessages(dataList: NewsMessage?){
        try {
            // Each value takes the first category with that name, then its first property with
            // that key; any missing level gives null rather than an exception.
            val title = dataList?.data?.categories?.find { it?.category == "title" }?.properties?.find { it?.key == "text" }?.value
            val message = dataList?.data?.categories?.find { it?.category == "message" }?.properties?.find { it?.key == "text" }?.value
            val linkText = dataList?.data?.categories?.find { it?.category == "button" }?.properties?.find { it?.key == "text" }?.value
            val linkUrl = dataList?.data?.categories?.find { it?.category == "button" }?.properties?.find { it?.key == "url" }?.value
            val showBanner = dataList?.data?.categories?.find { it?.category == "banner" }?.properties?.find { it?.key == "showBanner" }?.value
            // The fallback keeps campaignId a non-null String for MessageCardDetails and
            // bannerAdobeTrackAction.
            val campaignId = dataList?.data?.categories?.find { it?.category == "campaign" }?.properties?.find { it?.key == "ID" }?.value
                ?: "not specified"
            // Only the exact string "true" shows the banner; "True", "1" or a missing value hides
            // it.
            if (showBanner == "true") {
                visible()
                binding.newsTitle.text = title
                binding.newsMessage.text = message
                binding.newsLink.text = linkText
                binding.newsTitle.setAccessibilityRole("title")
                binding.newsMessage.setAccessibilityRole("body")
                binding.newsLink.contentDescription = resources.getString(R.string.global_link, linkText)

                // Prepend the URL prefix when the link doesn't already start with it
                var url = linkUrl
                // With a prefix P, a link "x" becomes P + "x", while P + "x" stays as is; a null
                // link stays null, and tapping then does nothing.
                if (url != null && !url.startsWith(resources.getString(R.string.url_prefix))) {
                    url = resources.getString(R.string.url_prefix) + url
                }

                // Each population replaces this listener, so a tap always uses the url from the
                // latest data.
                binding.newsLink.setOnClickListener {
                    if (!url.isNullOrEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        // Names come from the displayed text, lowercased; a null title shows as
                        // empty text, so the name becomes "".
                        val camapaign = binding.newsTitle.text.toString().lowercase()
                        val link = binding.newsLink.text.toString().lowercase()
                        // Recorded before the browser intent is started, so the action is tracked
                        // even when the app leaves the foreground.
                        bannerAdobeTrackAction(camapaign,link,campaignId)
                        context.startActivity(intent)
                    }
                }

                // Details are read from the views at tap time, so they match the last population,
                // not the one that set this listener.
                binding.closeButton.setOnClickListener {
                    onItemClickListener?.takeIf { ::listener.isInitialized }?.onItemClicked(
                            Pair(
                                    listener, NewsMsgCardView.MessageCardDetails(
                                            binding.newsTitle.text.toString().lowercase(),
                                            campaignId,
                                            binding.newsLink.text.toString().lowercase())))
                }
                // When a listener is set, fires on every successful population with showBanner
                // "true", including each reload after resume, not only the first time.
                onCardViewVisible?.takeIf { ::listener.isInitialized }?.onItemClicked(
                        Pair(
                                listener, NewsMsgCardView.MessageCardDetails(
                                        binding.newsTitle.text.toString().lowercase(),
                                        campaignId,
                                        binding.newsLink.text.toString().lowercase())))

            } else {
                gone()
            }
        }catch (e :NoSuchElementException){
            gone()
        }


    }

    /**
     * campaignName and linkText hold the lowercased title and link text, and campaignId may be
     * "not specified".
     */
    data class MessageCardDetails(
            val campaignName: String,
            val campaignId: String,
            val linkText: String
    )

    private fun adobeClickAnalytics(eventStateAction: String? = null, linkName: String? = null){

        val eventData = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "home clicks",
                AdobeVariables.RelatedSiteSectionL1 to "learn more",
                AdobeVariables.LinkName to "$eventStateAction",
                AdobeVariables.LinkRegion to "learn more",
                AdobeVariables.TargetUrl to eventStateAction.toString()
        )
        Analytics.trackAction("new message clicks",eventData)
    }
    /**
     * For title "Flu Shots" and link "Learn More", the caller passes "flu shots" and "learn more",
     * giving LinkName "flu shots:learn more", TargetUrl "flu shots:learn more clicks" and
     * CampaignName "dismissible banner:flu shots".
     */
    fun bannerAdobeTrackAction(campaignName: String, linkText: String, campaignId: String){
        val eventData = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventName to "banner clicks",
                AdobeVariables.EventAction to "track",
                AdobeVariables.RelatedSiteSectionL1 to "home",
                AdobeVariables.LinkName to "$campaignName:$linkText",
                AdobeVariables.LinkRegion to "dismissible banner",
                AdobeVariables.TargetUrl to "$campaignName:$linkText clicks",
                AdobeVariables.CampaignId to campaignId,
                AdobeVariables.CampaignName to "dismissible banner:"+campaignName,
                AdobeVariables.CampaignType to "internal")

        Analytics.trackAction("banner clicks",eventData)
    }

}
