/*
 * Provides a home screen card that opens lab results. Only the four-argument constructor stores
 * the activity, navigation listener and config repository and then inflates the layout. Views made
 * through the other constructors therefore get no content and no click handler. A tap records an
 * analytics action tagged with the care recipient's MRN, highlights the row, and hands a new
 * LabResultsFragment to the navigation bar listener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults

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
import com.zaldatix.mobile.myoptummobile.databinding.CardLabresultsBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.NavigationBarFragment

class LabResultsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: CardLabresultsBinding
    private lateinit var activity: FragmentActivity
    private lateinit var navigationBarListener: NavigationBarFragment.NavigationBarListener
    private lateinit var configRepository: ConfigRepository

    constructor(
        context: Context,
        activity: FragmentActivity,
        navigationBarListener: NavigationBarFragment.NavigationBarListener,
        configRepository: ConfigRepository
    ) : this(context) {
        // These lateinit fields are read later by the click handler and by getUserMRN. They must
        // be set here, because no other path assigns them.
        this.activity = activity
        this.navigationBarListener = navigationBarListener
        this.configRepository = configRepository
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this card as root attaches the layout to the card, and bind then looks up
        // the child views within it.
        binding = CardLabresultsBinding.bind(inflater.inflate(R.layout.card_labresults, this))
        setAccessibilityRole(binding.labresultsCardView, "button")
        binding.labresultsCardView.setOnClickListener {
            // The MRN is read when the click happens, so it reflects the delegate selected at that
            // moment, and LinkRegion is sent as an empty value.
            val trackActionMap: HashMap<AdobeVariables, String> = hashMapOf(
                AdobeVariables.EventType to "click",
                AdobeVariables.EventAction to "track",
                AdobeVariables.EventName to "home clicks",
                AdobeVariables.RelatedSiteSectionL1 to "home",
                AdobeVariables.LinkName to "lab results",
                AdobeVariables.LinkRegion to "",
                AdobeVariables.TargetUrl to "lab results",
                AdobeVariables.CareRecipientMrn to getUserMRN()
            )
            Analytics.trackAction("home clicks", trackActionMap)
            UIUtils.selectedRowBackgroundColor(activity, binding.labresultsCardView,binding.labresultsTitleTextView,binding.arrowImageView)
            navigationBarListener.addNavigationBarFragment(LabResultsFragment(), true)
        }
    }
    // MRN of the selected care recipient; empty when acting for oneself
    private fun getUserMRN(): String {
        // If there is no selected delegate, or its mrn is null, the result is also an empty
        // string. Any access type other than SELF returns the delegate's mrn.
        return if (configRepository.selectedDelegate?.accessType == "SELF") "" else configRepository.selectedDelegate?.mrn
            ?: ""
    }
}
