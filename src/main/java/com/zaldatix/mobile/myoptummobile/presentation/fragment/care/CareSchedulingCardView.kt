/*
 * A ConstraintLayout card shows the care-scheduling state as one of four presets: loading, error,
 * providers available with a schedule button, or no providers with a tappable phone number. The
 * two-argument constructor stores the activity, inflates the layout and runs Dagger injection for
 * both this view and the activity-scoped view model. Callers then pass DataState values to
 * handleLiveDataChange, which picks a preset and fills the body text from the response's key/value
 * properties. The activity must be set before initializeView runs, because both the view-model
 * delegate and the phone-link click use it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.dialPhoneNumber
import com.zaldatix.mobile.myoptummobile.core.utils.gone
import com.zaldatix.mobile.myoptummobile.core.utils.link
import com.zaldatix.mobile.myoptummobile.core.utils.setAsAccessibilityHeading
import com.zaldatix.mobile.myoptummobile.core.utils.visible
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository
import com.zaldatix.mobile.myoptummobile.databinding.CardScheduleCareBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.CareSchedulingAEMResponse
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.CareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.di.DaggerCareSchedulingComponent
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModel
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.mobile.myoptummobile.presentation.state.DataState
import javax.inject.Inject

class CareSchedulingCardView : ConstraintLayout {

    companion object {
        /**
         * Property keys matched against the response properties; any other key is ignored, and if
         * a key repeats, the last value wins.
         */
        private const val KEY_NO_PROVIDERS = "noProvidersText"
        private const val KEY_AVAILABLE_PROVIDERS = "availableProvidersText"
        private const val KEY_AVAILABLE_PROVIDERS_PHONE = "availableProvidersPhoneNumber"
    }

    /**
     * Filled by careSchedulingComponent.inject in initializeView.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    private lateinit var careSchedulingComponent: CareSchedulingComponent
    private lateinit var binding: CardScheduleCareBinding
    private lateinit var activity: FragmentActivity

    /**
     * These constructors never call initializeView, so binding and activity stay uninitialized;
     * handleLiveDataChange on a view built this way throws UninitializedPropertyAccessException.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr)

    /**
     * The activity is assigned before initializeView because the viewModels delegate there reads
     * it.
     */
    constructor(context: Context, activity: FragmentActivity) : this(context) {
        this.activity = activity
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        // Lazy delegate scoped to the activity, so the instance is shared with that activity and
        // is first created when inject reads it below.
        val careSchedulingViewModel: CareSchedulingViewModel by activity.viewModels()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the layout's children to this card, and bind then
        // resolves the views from it.
        binding = CardScheduleCareBinding.bind(inflater.inflate(R.layout.card_schedule_care, this))

        // A fresh component is built on each init from the App's application component; the cast
        // fails if the application context is not App.
        careSchedulingComponent = DaggerCareSchedulingComponent
            .builder()
            .applicationComponent((context.applicationContext as App).applicationComponent)
            .build()
        with(careSchedulingComponent) {
            inject(this@CareSchedulingCardView)
            inject(careSchedulingViewModel)
        }

        with(binding) {
            careSchedulingTitle.setAsAccessibilityHeading()
            // The error header text is set once here; the presets only toggle its visibility.
            schedulingErrorHeaderTextView.text = context.getString(R.string.caretab_scheduling)
        }
    }

    fun handleLiveDataChange(dataState: DataState<CareSchedulingAEMResponse>) {
        when (dataState.status) {
            DataState.Status.LOADING -> {
                showLoading()
            }
            DataState.Status.SUCCESS -> {
                val response = dataState.data
                val error = response?.error
                val careSchedulingData = response?.data
                // Any of these counts as an error: a null response, a non-empty error string, or
                // missing data, providers or properties. An empty error string with complete data
                // still counts as success.
                if (response == null || (error != null && error.isNotEmpty()) ||
                    careSchedulingData == null || careSchedulingData.providers == null ||
                    careSchedulingData.properties == null
                ) {
                    showError()
                } else {
                    // With at least one provider, the body keeps its layout text unless an
                    // availableProvidersText property supplies a replacement.
                    if (careSchedulingData.providers.isNotEmpty()) {
                        yesProviders()
                        val properties = careSchedulingData.properties
                        for (property in properties) {
                            when (property.key) {
                                KEY_AVAILABLE_PROVIDERS -> binding.careSchedulingBody.text = property.value
                            }
                        }
                    } else {
                        // The two string-resource defaults below stand unless the response
                        // overrides them. For example, properties containing only
                        // availableProvidersPhoneNumber change the number but keep the default
                        // sentence.
                        noProviders()

                        // default value for the provider information
                        var availableProvidersPhoneText = context.getString(R.string.caretab_some_provider_are_not_offering_scheduling)

                        // default value for the provider phone number
                        var availableProvidersPhoneNumber = context.getString(R.string.appointments_phone_no)
                        val properties = careSchedulingData.properties
                        for (property in properties) {
                            when (property.key) {
                                KEY_NO_PROVIDERS -> availableProvidersPhoneText = property.value
                                KEY_AVAILABLE_PROVIDERS_PHONE -> availableProvidersPhoneNumber = property.value
                            }
                        }
                        // Runs after the loop so that both the text and the number reflect any
                        // overrides.
                        spannablePhoneText(availableProvidersPhoneText, availableProvidersPhoneNumber)
                    }
                }
            }
            DataState.Status.ERROR -> {
                showError()
            }
        }
    }

    /**
     * Each preset sets all six views explicitly, so nothing from the previous state stays visible.
     */
    private fun showLoading() {
        with(binding) {
            loadingLayout.loadingContainerConstraintLayout.visible()
            errorLayout.careErrorContainerConstraintLayout.gone()
            careSchedulingTitle.gone()
            careSchedulingBody.gone()
            scheduleAppointmentButton.gone()
            schedulingErrorHeaderTextView.gone()
        }
    }

    private fun showError() {
        with(binding) {
            loadingLayout.loadingContainerConstraintLayout.gone()
            errorLayout.careErrorContainerConstraintLayout.visible()
            careSchedulingTitle.gone()
            careSchedulingBody.gone()
            scheduleAppointmentButton.gone()
            schedulingErrorHeaderTextView.visible()
        }
    }

    private fun noProviders() {
        with(binding) {
            loadingLayout.loadingContainerConstraintLayout.gone()
            errorLayout.careErrorContainerConstraintLayout.gone()
            careSchedulingTitle.visible()
            careSchedulingBody.visible()
            scheduleAppointmentButton.gone()
            schedulingErrorHeaderTextView.gone()
        }
    }

    private fun yesProviders() {
        with(binding) {
            loadingLayout.loadingContainerConstraintLayout.gone()
            errorLayout.careErrorContainerConstraintLayout.gone()
            careSchedulingTitle.visible()
            careSchedulingBody.visible()
            scheduleAppointmentButton.visible()
            schedulingErrorHeaderTextView.gone()

            // The listener is replaced on every providers-available success. A tap logs the
            // analytics event and then opens CareSchedulingActivity.
            scheduleAppointmentButton.setOnClickListener {
                Analytics.trackAction(
                    "new appointment clicks",
                    hashMapOf<AdobeVariables, String>().apply {
                        put(AdobeVariables.EventType, "click")
                        put(AdobeVariables.EventAction, "track")
                        put(AdobeVariables.EventName, "new appointment clicks")
                        put(AdobeVariables.RelatedSiteSectionL1, "online scheduling")
                        // LinkName and TargetUrl both record the button's current label.
                        put(AdobeVariables.LinkName, scheduleAppointmentButton.text.toString())
                        put(AdobeVariables.LinkRegion, "appointments:new appointment")
                        put(AdobeVariables.TargetUrl, scheduleAppointmentButton.text.toString())
                    }
                )
                CareSchedulingActivity.start(context)
            }
        }
    }

    /**
     * The click action dials through the stored activity. LinkMovementMethod is needed for
     * clickable spans in the TextView to receive taps, and the transparent highlight avoids a
     * colored flash when the link is pressed.
     */
    private fun spannablePhoneText(fullText: String, phoneNumber: String) {
        val spannedText = SpannableString(fullText)
        spannedText.link(phoneNumber, false) { activity.dialPhoneNumber(phoneNumber) }
        with(binding) {
            careSchedulingBody.text = spannedText
            careSchedulingBody.movementMethod = LinkMovementMethod.getInstance()
            careSchedulingBody.setHighlightColor(Color.TRANSPARENT)
        }
    }
}
