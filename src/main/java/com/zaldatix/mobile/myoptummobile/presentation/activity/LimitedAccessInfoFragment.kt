/*
 * Shows a limited-access notice whose question text contains a fixed phone number. It builds and
 * injects a LoginComponent, then wires the buttons and the phone text. A tap on the text dials the
 * number and sends an Adobe click event. The okay button closes the screen and sends a click
 * event, while the close button only closes it. Every click event goes through
 * adobeClickAnalytics, which fixes every field but the link name.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat

import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.bold
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.databinding.FragmentLimitedAccessInfoBinding
import com.zaldatix.mobile.myoptummobile.di.HasComponent
import com.zaldatix.mobile.myoptummobile.di.component.DaggerLoginComponent
import com.zaldatix.mobile.myoptummobile.di.component.LoginComponent
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivity

class LimitedAccessInfoFragment : BaseActivity(), HasComponent<LoginComponent> {
    private lateinit var binding: FragmentLimitedAccessInfoBinding
    private lateinit var loginComponent: LoginComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentLimitedAccessInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.window.statusBarColor = ContextCompat.getColor(this, R.color.white)

        loginComponent = DaggerLoginComponent.builder()
            .applicationComponent(applicationComponent)
            .build()

        loginComponent.inject(this)

        initializeListeners()
        // The phone number in the text is bolded and linked, and a tap dials it.
        spannablePhoneText(getString(R.string.limited_access_have_questions))

    }

    private fun spannablePhoneText(text: String) {
        var spannableString = SpannableString(text)
        spannableString.bold("1-800-555-0100", true)
        // The link callback does nothing, so the actual dialing comes from the click listener set
        // on the whole TextView below.
        spannableString.link("1-800-555-0100", false) {}

        binding.haveQuestionsText.setText(spannableString)
        // The listener covers the whole TextView, so a tap anywhere on the text, not only on the
        // number, dials and is tracked.
        binding.haveQuestionsText.setOnClickListener({
            this.dialPhoneNumber("1-800-555-0100")
            // The link name becomes the limited-access label, a colon and the number, for example
            // "<label>:1-800-555-0100".
            adobeClickAnalytics(getString(R.string.hometab_delegate_limited_access) + ":" + "1-800-555-0100")
        })
        binding.haveQuestionsText.setLinkTextColor(resources.getColor(R.color.login_text_blue));
        // Without LinkMovementMethod the link span would not react to taps. The transparent
        // highlight then stops the tapped span from being tinted.
        binding.haveQuestionsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.haveQuestionsText.setHighlightColor(Color.TRANSPARENT);
    }

    private fun initializeListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.okayButton.setOnClickListener {
            finish()
            // finish only schedules teardown, so this tracking call still runs after it.
            adobeClickAnalytics(getString(R.string.hometab_delegate_limited_access) + ":" + getString(R.string.limited_access_ok_button))
        }
    }

    override fun getComponent() = loginComponent

    //Adobe tracking
    private fun adobeClickAnalytics(action: String) {
        // Each event goes out under the action "my profile clicks" with event name "home clicks"
        // and an empty link region; only LinkName differs between calls.
        Analytics.trackAction(
            "my profile clicks", hashMapOf(
                AdobeVariables.EventType to "click", AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "home clicks", AdobeVariables.RelatedSiteSectionL1 to "home",
                AdobeVariables.LinkRegion to "", AdobeVariables.LinkName to action
            )
        )
    }
}
