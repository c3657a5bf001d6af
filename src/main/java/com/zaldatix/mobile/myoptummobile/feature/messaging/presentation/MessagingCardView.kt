/*
 * A home-screen card that, when tapped, highlights itself, sends an analytics click event and
 * then, after a 200 ms delay, asks the navigation listener to open the messaging inbox. The
 * four-argument constructor must be used, because it fills the lateinit activity, listener and
 * repository before inflating, and the click handler reads all three. When the card is built only
 * through the JvmOverloads constructors, it inflates no layout and gets no click handler.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CardMessagingBinding
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox.MessagingInboxFragment
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment
import java.util.Timer
import java.util.TimerTask

class MessagingCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: CardMessagingBinding
    private lateinit var activity: FragmentActivity
    private lateinit var navigationBarListener: NavigationBarFragment.NavigationBarListener
    private lateinit var configRepository: ConfigRepository

    /**
     * Calls the one-argument overload first, then stores the dependencies, and only after that
     * calls initializeView, whose click listener captures them.
     */
    constructor(
        context: Context,
        activity: FragmentActivity,
        navigationBarListener: NavigationBarFragment.NavigationBarListener,
        configRepository: ConfigRepository
    ) : this(
        context
    ) {
        this.activity = activity
        this.navigationBarListener = navigationBarListener
        this.configRepository = configRepository
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout to the card and returns the card itself,
        // so bind finds the child views inside it.
        binding = CardMessagingBinding.bind(inflater.inflate(R.layout.card_messaging, this))
        setAccessibilityRole(binding.messagingCardView, "button")
        binding.messagingCardView.setOnClickListener {

            UIUtils.selectedRowBackgroundColor(
                activity,
                binding.messagingCardView,
                binding.messagingTitleTextView,
                binding.arrowImageView
            )

            //Adobe Analytics: Messaging on Home Screen
            Analytics.trackAction(
                actionName = "home clicks",
                data = hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "home clicks",
                    AdobeVariables.RelatedSiteSectionL1 to "home",
                    AdobeVariables.LinkName to "messages",
                    AdobeVariables.LinkRegion to "",
                    AdobeVariables.TargetUrl to "messages",
                    AdobeVariables.CareRecipientMrn to getUserMRN()
                )
            )

            // Runs after the highlight and tracking calls; the fragment change itself is delayed
            // by the timer.
            redirectToMessageInbox()
        }
    }

    private fun redirectToMessageInbox() {
        // The task runs once, 200 ms later, on the Timer's own non-daemon background thread rather
        // than on the main thread.
        Timer("SettingUp", false).schedule(object : TimerTask() {
            override fun run() {
                navigationBarListener.addNavigationBarFragment(MessagingInboxFragment(), false)
            }
        }, 200)
    }

    /**
     * Gives "" for self access and also when there is no delegate (a null accessType falls to the
     * else branch, then a null mrn becomes ""); otherwise it gives the delegate's MRN, for example
     * mrn "123" with any accessType other than "SELF" gives "123".
     */
    private fun getUserMRN(): String =
        if (configRepository.selectedDelegate?.accessType == "SELF") {
            ""
        } else {
            configRepository.selectedDelegate?.mrn ?: ""
        }

}
