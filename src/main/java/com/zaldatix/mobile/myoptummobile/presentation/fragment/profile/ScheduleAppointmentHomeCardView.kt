/*
 * A card view that, when tapped, logs a home click, highlights its row and then starts
 * CareSchedulingActivity. Only the (context, activity) constructor stores the activity and
 * inflates the layout. The other constructors chain down to ConstraintLayout without inflating,
 * which leaves binding and activity unset.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile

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
import com.zaldatix.mobile.myoptummobile.databinding.CardHomeScheduleAppointmentBinding
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingActivity

class ScheduleAppointmentHomeCardView : ConstraintLayout {

    private lateinit var binding: CardHomeScheduleAppointmentBinding
    /**
     * Passed to the row highlight on click; lateinit, and assigned only by the (context, activity)
     * constructor.
     */
    private lateinit var activity: FragmentActivity

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Goes through this(context, null) and then the three-argument constructor, so the view is
     * created with null attrs and style 0. The activity is stored before initializeView builds the
     * listener.
     */
    constructor(context: Context, activity: FragmentActivity) : this(context, null) {
        this.activity = activity
        initializeView(context)
    }

    private fun initializeView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root makes the card's layout children of this view, and bind
        // finds the views by id from there.
        val rootView = inflater.inflate(R.layout.card_home_schedule_appointment, this)
        binding = CardHomeScheduleAppointmentBinding.bind(rootView)

        binding.scheduleApptCard.setAccessibilityRole("button")
        // The order is analytics, then the highlight, then navigation, so the event is logged
        // before the new screen starts.
        binding.scheduleApptCard.setOnClickListener {
            Analytics.trackAction(
                "home clicks", hashMapOf(
                    AdobeVariables.EventType to "click",
                    AdobeVariables.EventAction to "track",
                    AdobeVariables.EventName to "home clicks",
                    AdobeVariables.RelatedSiteSectionL1 to "home",
                    AdobeVariables.LinkName to "schedule appointments",
                    AdobeVariables.LinkRegion to ""
                )
            )

            UIUtils.selectedRowBackgroundColor(
                activity, binding.scheduleApptCard, binding.careSchedulingTitle, binding.arrowImageView
            )
            // Started with the context given to the constructor rather than the stored activity.
            CareSchedulingActivity.start(context)
        }
    }
}
