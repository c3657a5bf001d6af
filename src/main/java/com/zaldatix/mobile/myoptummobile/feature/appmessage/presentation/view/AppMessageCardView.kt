/*
 * Shows a banner card for the first message in the view model's app message list, and hides itself
 * when there is nothing enabled to show. Each constructor records a lifecycle owner and a fragment
 * or activity, then initializeView inflates the layout, injects the factory, builds the view model
 * and registers the card as a lifecycle observer. Updates from appMessages flow through
 * handleDataState, which switches visibility and calls populateAppMessages to bind the text, link
 * and image. Each ON_RESUME of the owner triggers a fresh fetch, so the card refreshes whenever
 * the screen comes back.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.view

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.databinding.CardBannerBinding
import com.zaldatix.mobile.myoptummobile.di.component.DaggerNavigationBarComponent
import com.zaldatix.mobile.myoptummobile.di.component.NavigationBarComponent
import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.model.AppMessage
import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel.AppMessageViewModel
import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel.AppMessageViewModelFactory
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class AppMessageCardView: RelativeLayout, LifecycleObserver {

    private lateinit var binding: CardBannerBinding

    /**
     * Scoped to the fragment when one was given, otherwise to the activity, so cards sharing that
     * scope get the same view model instance.
     */
    lateinit var viewModel: AppMessageViewModel
    /**
     * Filled by navigationComponent.inject in initializeView and read right after that to create
     * the view model.
     */
    @Inject
    lateinit var viewModelFactory: AppMessageViewModelFactory
    private lateinit var navigationComponent: NavigationBarComponent

    private lateinit var lifeCycleOwner: LifecycleOwner

    /**
     * The programmatic constructors set one of these two; the XML constructors set activity only
     * when the context chain holds an AppCompatActivity.
     */
    private var activity: AppCompatActivity? = null
    private var fragment: Fragment? = null

    /**
     * The fields are assigned before initializeView because it reads fragment, activity and
     * lifeCycleOwner.
     */
    constructor(context: Context,lifeCycleOwner: LifecycleOwner ,  fragment: Fragment) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.fragment = fragment
        initializeView(context)
    }
    constructor(context: Context,lifeCycleOwner: LifecycleOwner ,  activity: AppCompatActivity) : super(context) {
        this.lifeCycleOwner = lifeCycleOwner
        this.activity = activity
        initializeView(context)
    }
    /**
     * When inflated from XML, the activity found behind the context serves as both the lifecycle
     * owner and the view model scope.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        findActivity(context)?.let { this.activity = it; this.lifeCycleOwner = it }
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        findActivity(context)?.let { this.activity = it; this.lifeCycleOwner = it }
        initializeView(context)
    }

    /**
     * Follows baseContext links, so an activity wrapped in, for example, a ContextThemeWrapper is
     * still found; returns null once a context is not a ContextWrapper.
     */
    private fun findActivity(context: Context): AppCompatActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is AppCompatActivity) return current
            current = current.baseContext
        }
        return null
    }

    private fun initializeView(context: Context) {

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.card_banner, this)
        binding = CardBannerBinding.bind(view)

        // Builds the component on top of the App's application component, so the application
        // context must be an App for the cast to succeed.
        navigationComponent =
            DaggerNavigationBarComponent.builder()
                .applicationComponent((context.applicationContext as App).applicationComponent).build()

        navigationComponent.inject(this)

        // Registering here makes reloadAppMessages run on each ON_RESUME of the owner.
        lifeCycleOwner.lifecycle.addObserver(this)

        // The fragment takes precedence when it is set, and viewModelFactory must already be
        // injected at this point.
        fragment?.let {
            viewModel =
                ViewModelProviders.of(fragment!!, viewModelFactory)
                    .get(AppMessageViewModel::class.java)
        } ?: run {
            activity?.let {
                viewModel =
                    androidx.lifecycle.ViewModelProviders.of(
                        activity as FragmentActivity,
                        viewModelFactory
                    )
                        .get(AppMessageViewModel::class.java)
            }
        }

        // Observation is tied to the owner, so updates stop once it is destroyed; null states are
        // ignored.
        viewModel.appMessages.observe(lifeCycleOwner, Observer {
            it?.let {
                handleDataState(it.status, it.data, it.message)
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reloadAppMessages()
    {
        viewModel.fetchAppMessages()
    }

    /**
     * Only SUCCESS can show the card. LOADING and ERROR hide it, so if a refetch on resume emits
     * LOADING, a card that is already visible disappears until the next SUCCESS.
     */
    private fun handleDataState(
        viewStateTypes: DataState.Status,
        data: List<AppMessage>?,
        message: String?
    ) {
        when (viewStateTypes) {
            DataState.Status.SUCCESS -> {
                if (data.isNullOrEmpty())
                   gone()
                else {
                    //only enable the first message in the array
                       if(data!![0].disabled)
                            // Only index 0 is checked. For a list of [disabled, enabled], the card
                            // stays hidden even though the second message is enabled.
                            gone()
                        else
                        {
                            visible()
                            populateAppMessages(data)
                        }
                }
            }
            DataState.Status.LOADING -> {
                 gone()
            }
            DataState.Status.ERROR -> {
                gone()
            }
        }
    }

    /**
     * Expects a non-empty list and binds only its first element.
     */
    fun populateAppMessages(messages: List<AppMessage>) {
        val message = messages[0]

        // Empty text leaves whatever the layout or an earlier bind put in the banner. The content
        // description wraps the text in the global_heading format.
        if(message.text.length > 0) {
            binding.bannerMessage.text = message.text
            binding.bannerMessage.contentDescription = context.getString(R.string.global_heading, message.text)
        }

        if(message.hyperlinkText.length > 0) {
            binding.bannerLink.text = message.hyperlinkText
            // A click opens the hyperlink with ACTION_VIEW and records an analytics action before
            // starting the activity.
            binding.bannerLink.setOnClickListener(OnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(message.hyperlink)
                Analytics.trackAction(
                    "learn about COVID-19",
                    hashMapOf(
                        AdobeVariables.SiteSectionL1 to "home",
                        AdobeVariables.LinkCategory to "link learn about available resources"
                    )
                )
                context.startActivity(intent)
            })
        }

        //only load the image if the image url string is not null or empty
        message.imageUrl?.let {
            // Null and empty URLs both skip the Glide request, which leaves the image view as it
            // was.
            if (it.isNotEmpty()) {
                Glide.with(context).load(it)
                    .into(binding.bannerImage)
                    .onLoadFailed(
                        context.getDrawable(R.drawable.corona_illustration)
                    )
            }
        }
    }
}
