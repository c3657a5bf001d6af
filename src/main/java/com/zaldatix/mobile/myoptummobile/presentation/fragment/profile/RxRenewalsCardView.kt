/*
 * A card view that, when tapped, highlights its row, asks the host to add a MedicationsFragment,
 * and reports a home click to Analytics. Only the five-argument constructor stores the lifecycle
 * owner, credentials and listener and inflates the layout. The other three constructors just chain
 * down to ConstraintLayout and leave the card empty. adobeTracking builds its own event map under
 * a different action name and is not called from the click listener.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zaldatix.mcoe.login.authentication.Credentials
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeVariables
import com.zaldatix.mobile.myoptummobile.core.analytics.Analytics
import com.zaldatix.mobile.myoptummobile.core.utils.UIUtils
import com.zaldatix.mobile.myoptummobile.core.utils.setAccessibilityRole
import com.zaldatix.mobile.myoptummobile.databinding.CardRxRenewalsBinding
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsFragment
import java.util.HashMap

class RxRenewalsCardView : ConstraintLayout {
  private lateinit var binding: CardRxRenewalsBinding
    private lateinit var lifeCycleOwner: LifecycleOwner
    private lateinit var credentials: Credentials
    /**
     * Lateinit and set only by the five-argument constructor; reading it on a card built any other
     * way throws UninitializedPropertyAccessException.
     */
    private lateinit var addFragmentListener: AddFragmentListener

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context,
      attrs,
      defStyleAttr
  )

  /**
   * Chains through this(context, null) and then the three-argument constructor, so super runs with
   * null attrs and style 0 before any field here is assigned. The fields are then set ahead of
   * initializeView.
   */
  constructor(
      context: Context,
      activity: FragmentActivity,
      lifeCycleOwner: LifecycleOwner,
      credentials: Credentials,
      addFragmentListener: AddFragmentListener
  ) :
      this(context, null) {
    this.lifeCycleOwner = lifeCycleOwner
    this.credentials = credentials
    this.addFragmentListener = addFragmentListener
    initializeView(context, activity)
  }

  private fun initializeView(context: Context, activity: FragmentActivity) {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Passing this as the root attaches the inflated views as children of the card itself, and
    // bind then looks them up by id from that root.
    val rootView = inflater.inflate(R.layout.card_rx_renewals, this)
    binding = CardRxRenewalsBinding.bind(rootView)

    binding.rxrenewalsCardView.setAccessibilityRole("button")
    binding.rxrenewalsCardView.setOnClickListener {
      UIUtils.selectedRowBackgroundColor(
        activity, binding.rxrenewalsCardView, binding.rxRenewalsTitle, binding.arrowImageView
      )
      // Each click builds a new MedicationsFragment instance and hands it to the listener.
      addFragmentListener.addFragment(
        MedicationsFragment(), true
      )
      // Reported as a home-section click with link name "rx renewals" and an empty link region.
      Analytics.trackAction(
        "home clicks", hashMapOf(
          AdobeVariables.EventType to "click",
          AdobeVariables.EventAction to "track",
          AdobeVariables.EventName to "home clicks",
          AdobeVariables.RelatedSiteSectionL1 to "home",
          AdobeVariables.LinkName to "rx renewals",
          AdobeVariables.LinkRegion to ""
        )
      )
    }
  }

    /**
     * Sends six fixed entries under "rx renewals clicks". The site section is "rx renewals", and
     * the link region joins that section and the link name with a colon: "rx renewals:view my
     * health".
     */
    fun adobeTracking(){
        val adobeMap = HashMap<AdobeVariables, String>()
        adobeMap[AdobeVariables.EventType] = "click"
        adobeMap[AdobeVariables.EventName] = "home clicks"
        adobeMap[AdobeVariables.EventAction] = "track"
        adobeMap[AdobeVariables.RelatedSiteSectionL1] = "rx renewals"
        adobeMap[AdobeVariables.LinkName] = "view my health"
        adobeMap[AdobeVariables.LinkRegion] = "rx renewals:view my health"
        Analytics.trackAction("rx renewals clicks", adobeMap)
    }

}
